/*
 * Lists the friends of the user whose id arrives in the "userId" extra, with a search box that
 * filters the list as the text changes. The list is fetched again on every onResume through
 * getFriends, which parses the reply and hands it to setUpList to build a fresh adapter. Tapping a
 * row opens a card dialog for that friend. The card's buttons depend on the friendship status:
 * send a friend request with or without a note, open a chat, or open this same screen again for
 * that person's friends.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.UserFriendAdapter;
import com.dralenix.android.databinding.ActivityUserFriendsBinding;
import com.dralenix.android.databinding.UserInfoCardBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserFriendActivity extends Activity {
    private static final String TAG = UserFriendActivity.class.getSimpleName();
    private ActivityUserFriendsBinding binding;

    /**
     * Cleared at the start of every getFriends and refilled from the response; the same list is
     * handed to the adapter and indexed by the row click handler.
     */
    ArrayList<OnlineUser> friendArrayList = new ArrayList<>();
    /**
     * Stays null until the first non-empty response reaches setUpList, so the search listener must
     * null-check it.
     */
    UserFriendAdapter friendAdapter;
    private KnowWake application;
    /**
     * Whose friends are listed; this may differ from the logged-in user, whose id comes from the
     * application object.
     */
    private String userId;
    private String vesselName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_friends);
        application = KnowWake.getInstance();
        userId = getIntent().getStringExtra("userId");
        vesselName = getIntent().getStringExtra("vesselName");

        // The header shows the vessel name passed in by the caller rather than anything fetched.
        binding.title.setText(vesselName);

        binding.ibBack.setOnClickListener(v -> finish());

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on each keystroke below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing before the first list arrives is ignored, because no adapter exists yet
                // to filter.
                if (friendAdapter != null) {
                    friendAdapter.getFilter().filter(newText);

                }
                return false;
            }
        });

    }

    /**
     * Builds the request from the logged-in user's id and the viewed userId, and shows a blocking
     * "please wait" progress. Only a non-null response without an error is parsed. Any exception
     * while reading the "users" array skips setUpList, leaving the screen as it was.
     */
    void getFriends() {
        friendArrayList.clear();
        new HttpRequest(this,
                "friends",
                HttpParamBuilder.getUserFriendURL(application.getUser_2().getUserId(), userId),
                (name, response, error) -> {

                    if (response != null && error == null) {

                        try {
                            JSONObject details = response;
                            // Each element of "users" becomes one OnlineUser, in server order. For
                            // example, three entries give three rows.
                            for (int i = 0; i < details.getJSONArray("users").length(); i++) {
                                JSONObject object = details.getJSONArray("users").getJSONObject(i);
                                OnlineUser obj = new OnlineUser(object);
                                friendArrayList.add(obj);
                            }
                            setUpList(friendArrayList);
                        } catch (Exception ignored) {

                        }

                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }

    /**
     * Does nothing for a null or empty list, so an empty reply keeps whatever adapter was shown
     * before. Otherwise it replaces the layout manager and adapter on every call.
     */
    private void setUpList(List<OnlineUser> friendArrayList) {
        if (friendArrayList != null && friendArrayList.size() >= 1) {

            binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
            // Runs on every resume; add the divider only once
            if (binding.rvFriends.getItemDecorationCount() == 0) {
                binding.rvFriends.addItemDecoration(
                        new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }
            friendAdapter = new UserFriendAdapter(this, friendArrayList);
            binding.rvFriends.setAdapter(friendAdapter);

            // The click position is used to pick the OnlineUser from the list passed to this
            // method.
            friendAdapter.setClickListener((view, position) -> showUserMarkerInfoDialog(friendArrayList.get(position)));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here means changes made on screens opened from this one, such as a sent
        // request, show up on return.
        getFriends();
    }

    /**
     * Builds the dialog window first, then fills the bound views. Which buttons are visible and
     * wired depends on getIsFriend.
     */
    private void showUserMarkerInfoDialog(OnlineUser user) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);

        // No dimming plus a transparent background lets the card layout supply its own look over
        // the list.
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        UserInfoCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 48 is Gravity.TOP, so the card spans
        // the width at the top of the screen.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setGravity(48);
        dialog.show();

        dialogBinding.tvText.setText(user.getVesselName());
        dialogBinding.tvName.setText(user.getName());
        dialogBinding.tvMemberSince.setText("Member Since " + DateTimeUtils.toMonthYear(user.getMemberSince()));
        // All three action buttons start hidden, and the status check below reveals the ones that
        // apply. Any status other than 0, 1 or 2 leaves them all hidden.
        dialogBinding.btnMessage.setVisibility(View.GONE);
        dialogBinding.btnAddFriend.setVisibility(View.GONE);
        dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);

        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);

        } else if (user.getIsFriend() == 1) {
            dialogBinding.btnMessage.setVisibility(View.VISIBLE);

        } else if (user.getIsFriend() == 2) {
            dialogBinding.btnAddFriend.setText("Request Sent");
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
        }

        Utils.setVesselImage(this, user.getUser_avatar_profile(), dialogBinding.ivImage);

        // The send handlers are attached only for status 0. btnAddFriend sends an empty note,
        // while btnAddFriend2 sends the text typed in edNotes.
        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setOnClickListener(view -> {
                sendFriendRequest(dialog, user.getUserId(), "");
            });

            dialogBinding.btnAddFriend2.setOnClickListener(view -> {
                sendFriendRequest(dialog, user.getUserId(), dialogBinding.edNotes.getText().toString());
            });

        }

        // Switches the card into note-entry mode by showing detailView2 and hiding the two add
        // buttons. btnCancel below reverses exactly these three changes.
        dialogBinding.btnAddFriendWithMessage.setOnClickListener(view -> {
            dialogBinding.detailView2.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriend.setVisibility(View.GONE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
        });

        dialogBinding.btnCancel.setOnClickListener(view -> {
            dialogBinding.detailView2.setVisibility(View.GONE);
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);
        });

        dialogBinding.btnMessage.setOnClickListener(view -> createChat(user));
        // Starts another instance of this activity for the tapped user, so browsing friends of
        // friends stacks screens.
        dialogBinding.tvViewFriends.setOnClickListener(view -> {
            Intent intent = new Intent(UserFriendActivity.this, UserFriendActivity.class);
            intent.putExtra("userId", user.getUserId());
            intent.putExtra("vesselName", user.getVesselName());
            startActivity(intent);
        });

        // Builds two summary lines, joining only the non-empty parts. For example, year "2015",
        // make "Sea Ray", length "24", engine make "Mercury" and size "250" give "2015 Sea Ray"
        // and "24 | Mercury 250HP".
        String year = "";
        String model = "";

        if (!Utils.isEmpty(user.getVessalYear())) {
            year = user.getVessalYear();
        }
        if (!Utils.isEmpty(user.getVessalMake())) {
            if (year.isEmpty()) {
                year = user.getVessalMake();
            } else {
                year += " " + user.getVessalMake();
            }
        }
        if (!Utils.isEmpty(user.getVessalLength())) {
            model = user.getVessalLength();
        }
        if (!Utils.isEmpty(user.getVessalEngineMake())) {
            if (model.isEmpty()) {
                model = user.getVessalEngineMake();
            } else {
                model += " | " + user.getVessalEngineMake();
            }
        }
        if (!Utils.isEmpty(user.getVessalEngineSize())) {
            model += " " + user.getVessalEngineSize() + "HP";
        }
        dialogBinding.tvEngineDetail.setText(year);
        dialogBinding.tvModel.setText(model);
    }

    /**
     * The dialog is closed only when the server answers without error. The success toast shows the
     * server's "details" string as its text.
     */
    void sendFriendRequest(Dialog dialog, String friend_id, String message) {
        new HttpRequest(this,
                "sendRequest",
                HttpParamBuilder.getSendRequestURL(application.getUser_2().getUserId(), friend_id, message),
                (name, response, error) -> {

                    if (response != null && error == null) {

                        try {
                            dialog.dismiss();
                            JSONObject details = response;
                            KWToast.showSuccessMessage(this, details.getString("details"));
                        } catch (Exception ignored) {

                        }
                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }

    /**
     * Requests a chat thread with "Hi" as the third argument, then opens ChatActivity with the
     * returned "details.threadID". The avatar profile is passed under the "vesselType" key, and
     * the vessel name under "name".
     */
    void createChat(OnlineUser user) {
        new HttpRequest(this,
                "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), user.getUserId(), "Hi"),
                (name, response, error) -> {

                    if (response != null && error == null) {

                        try {
                            JSONObject details = response.getJSONObject("details");
                            String threadId = details.getString("threadID");

                            Intent intent = new Intent(this, ChatActivity.class);
                            intent.putExtra("name", user.getVesselName());
                            intent.putExtra("vesselType", user.getUser_avatar_profile());
                            intent.putExtra("threadID", threadId);
                            intent.putExtra("userId", user.getUserId());
                            startActivity(intent);
                        } catch (Exception ignored) {

                        }
                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }

}
