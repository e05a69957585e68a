/*
 * Shows one user's profile, loaded once in onCreate from the id in the "user_id" extra. An options
 * menu offers message, remove, add to group and view friends. The friend field stays null until
 * getUserInfo succeeds. createChat, remove and the view-friends item each return early while it is
 * null, so they only work after the profile has loaded.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.SelectGroupDialog;
import com.dralenix.android.databinding.UserInfoActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import org.json.JSONObject;

public class UserInfoActivity extends Activity {

    private UserInfoActivityBinding binding;
    private KnowWake application;
    /**
     * Set only by a successful getUserInfo; it supplies the user id and vessel details for the
     * later actions.
     */
    private Friend friend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        application = KnowWake.getInstance();

        DisplayMetrics metrics = new DisplayMetrics();
        UserInfoActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int widthPerUnit = metrics.widthPixels / 100;

        // This screen reads "user_id", while UserFriendActivity reads "userId"; callers must use
        // the matching key.
        String friend_id = getIntent().getStringExtra("user_id");
        binding.ibBack.setOnClickListener(view -> {
            finish();
            // Uses the same exit animation as onBackPressed, so both ways out look alike.
            overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);

        });
        binding.tvOptions.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(this, binding.tvOptions);
            popup.inflate(R.menu.menu_user);
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_message:
                        createChat();
                        return true;
                    case R.id.menu_remove:
                        remove();
                        return true;
                    case R.id.menu_add_group:
                        // Uses the id from the intent rather than the friend field, so this item
                        // works before the profile has loaded.
                        new SelectGroupDialog(this, friend_id);
                        return true;
                    case R.id.menu_view_friends:
                        if (friend == null) return true;
                        Intent intent = new Intent(UserInfoActivity.this, UserFriendActivity.class);
                        // Passes the loaded friend's own id and vessel name under the keys
                        // UserFriendActivity reads.
                        intent.putExtra("userId", friend.getUser_id());
                        intent.putExtra("vesselName", friend.getVesselName());
                        startActivity(intent);
                        return true;
                    default:
                        return false;
                }
            });

            popup.show();
        });

        getUserInfo(friend_id);
    }

    /**
     * Parses the "details" object into a Friend, stores it, and fills the views. On an error or a
     * parse exception, friend stays null and the screen stays empty.
     */
    void getUserInfo(String friend_id) {
        new HttpRequest(this,
                "getUserInfo",
                HttpParamBuilder.getUserInfoURL(friend_id),
                (name, response, error) -> {

                    if (response != null && error == null) {

                        try {
                            JSONObject object = response.getJSONObject("details");
                            friend = new Friend(object);
                            setUserInfo(friend);
                        } catch (Exception ignored) {

                        }

                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }


    /**
     * Uses the delete-friend URL built from the logged-in user's id and the friend's id. A
     * successful reply closes this screen, and nothing is shown on failure.
     */
    void remove() {
        if (friend == null) return;
        new HttpRequest(this,
                "rejectRequest",
                HttpParamBuilder.getDeleteFriendURL(application.getUser_2().getUserId(), friend.getUser_id()),
                (name, response, error) -> {

                    if (response != null && error == null) {
                        finish();
                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Composes the same two vessel lines as the friend card in UserFriendActivity. For example,
     * year "2015" with make missing gives "2015", and length "24" with size "250" gives "24
     * 250HP".
     */
    private void setUserInfo(Friend friend) {

        binding.tvText.setText(friend.getVesselName());
        binding.tvName.setText(friend.getName());
        Utils.setVesselImage(this, friend.getUser_avatar_profile(), binding.ivImage);
        String year = "";
        String model = "";

        if (!Utils.isEmpty(friend.getVessalYear())) {
            year = friend.getVessalYear();
        }
        if (!Utils.isEmpty(friend.getVessalMake())) {
            if (year.isEmpty()) {
                year = friend.getVessalMake();
            } else {
                year += " " + friend.getVessalMake();
            }
        }
        if (!Utils.isEmpty(friend.getVessalLength())) {
            model = friend.getVessalLength();
        }
        if (!Utils.isEmpty(friend.getVessalEngineMake())) {
            if (model.isEmpty()) {
                model = friend.getVessalEngineMake();
            } else {
                model += " | " + friend.getVessalEngineMake();
            }
        }
        if (!Utils.isEmpty(friend.getVessalEngineSize())) {
            model += " " + friend.getVessalEngineSize() + "HP";
        }
        binding.tvEngineDetail.setText(year);
        binding.tvModel.setText(model);


    }

    /**
     * Mirrors UserFriendActivity.createChat: it opens a thread with "Hi" and starts ChatActivity
     * with the returned threadID and the friend's details.
     */
    void createChat() {
        if (friend == null) return;
        new HttpRequest(this,
                "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), friend.getUser_id(), "Hi"),
                (name, response, error) -> {

                    if (response != null && error == null) {

                        try {
                            JSONObject details = response.getJSONObject("details");
                            String threadId = details.getString("threadID");

                            Intent intent = new Intent(this, ChatActivity.class);
                            intent.putExtra("name", friend.getVesselName());
                            intent.putExtra("vesselType", friend.getUser_avatar_profile());
                            intent.putExtra("threadID", threadId);
                            intent.putExtra("userId", friend.getUser_id());
                            startActivity(intent);
                        } catch (Exception ignored) {

                        }
                    }
                },
                true,
                getString(R.string.please_wait)).execute();
    }
}
