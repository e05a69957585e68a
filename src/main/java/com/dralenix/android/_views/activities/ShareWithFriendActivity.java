/*
 * Lets the user pick friends or groups and send a share request for the item named by the
 * "type_id" and "type" intent extras. onCreate wires the back button, search box, share button and
 * a friend/group radio toggle, then loads friends and may show a hint dialog. Both lists are
 * fetched from the server into the same RecyclerView, and each load replaces the adapter, so
 * friendAdapter and groupAdapter stay null until their first load finishes. share() reads the
 * selected ids from the adapter matching the checked radio button and closes the screen once the
 * server answers successfully.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.ChooseFriendAdapter;
import com.dralenix.android.adapters.ChooseGroupAdapter;
import com.dralenix.android.databinding.ActivitySelectFriendsBinding;
import com.dralenix.android.databinding.SelectFriendDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.model.Group;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ShareWithFriendActivity extends Activity {


    private ActivitySelectFriendsBinding binding;
    private KnowWake application;
    private ChooseFriendAdapter friendAdapter;
    private ChooseGroupAdapter groupAdapter;
    /**
     * Reused for every friend load: getFriends clears it before each request, and setUpList hands
     * it to the new adapter.
     */
    ArrayList<Friend> friendArrayList = new ArrayList<>();

    /**
     * Identify the shared item. Both are copied from the launching intent and sent unchanged with
     * the share request; type also picks the dialog text and its don't-show flag.
     */
    private String type_id = "";
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_friends);
        application = KnowWake.getInstance();
        binding.title.setText("Select & Share");

        type_id = getIntent().getStringExtra("type_id");
        type = getIntent().getStringExtra("type");

        binding.ibBack.setOnClickListener(v -> finish());

        // The SearchView's inner text field is looked up so a typing-pause watcher can be
        // attached; when typing pauses, the current text filters whichever list is active.
        EditText searchView = binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        Utils.addStopTypingTextWatcher(searchView, () -> {
            String getKeyword = searchView.getText().toString();
            searchTextChanged(getKeyword);
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            // Filters friends on every keystroke. Groups are filtered only through the pause
            // watcher above. The null check covers typing before the first friend load completes.
            @Override
            public boolean onQueryTextChange(String s) {
                if (friendAdapter != null)
                    friendAdapter.getFilter().filter(s);
                return true;
            }
        });

        binding.btnShare.setOnClickListener(v -> share());

        // Each switch reloads the chosen list from the server instead of reusing an earlier
        // result.
        binding.rgSelector.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_friend) {
                getFriends();
                binding.searchView.setQueryHint("Find Friends");

            } else {
                getGroups();
                binding.searchView.setQueryHint("Find Groups");
            }
        });

        // The radio listener does not fire at startup, so this call does the initial load.
        getFriends();
        showSearchDialog();
    }

    /**
     * Sends the keyword to the adapter for the checked radio button, and does nothing if that
     * adapter does not exist yet.
     */
    private void searchTextChanged(String key) {
        if (binding.rbFriend.isChecked()) {
            if (friendAdapter != null)
                friendAdapter.getFilter().filter(key);
        } else {
            if (groupAdapter != null)
                groupAdapter.getFilter().filter(key);
        }
    }

    /**
     * Parses the "details" array into Friend objects, each with status "Friend". If parsing throws
     * partway, a toast is shown and the list is not rebound, so the previous adapter stays. A null
     * result or an error skips the callback body.
     */
    void getFriends() {
        friendArrayList.clear();
        new HttpRequest(this, "friends", HttpParamBuilder.getFriendURL(application.getUser_2().getUserId()), (tag, result, error) -> {
            if (result != null && error == null) {
                try {
                    for (int i = 0; i < result.getJSONArray("details").length(); i++) {
                        JSONObject data = result.getJSONArray("details").getJSONObject(i);
                        Friend friend = new Friend(data);
                        friend.setStatus("Friend");
                        friendArrayList.add(friend);
                    }
                    setUpList(friendArrayList);
                } catch (Exception e) {
                    Toast.makeText(ShareWithFriendActivity.this, "Unable to load friends", Toast.LENGTH_SHORT).show();
                }
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Builds a fresh list on each call. setUpGroupList runs even after a parse exception and binds
     * whatever was read before it, for example two of five groups if the third entry throws.
     */
    void getGroups() {
        new HttpRequest(this, "getGroupList", HttpParamBuilder.getGroupsURL(application.getUser_2().getUserId()), (tag, result, error) -> {
            if (result != null && error == null) {
                ArrayList<Group> groups = new ArrayList<>();
                try {
                    for (int i = 0; i < result.getJSONArray("data").length(); i++) {
                        JSONObject data = result.getJSONArray("data").getJSONObject(i);
                        Group group = new Group(data);
                        groups.add(group);
                    }
                } catch (Exception e) {
                    Toast.makeText(ShareWithFriendActivity.this, "Unable to load groups", Toast.LENGTH_SHORT).show();
                }
                setUpGroupList(groups);
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * The old adapter is detached before the layout manager is replaced. A divider is added only
     * when none exists, because decorations survive adapter swaps; without the check, each tab
     * switch would stack another divider.
     */
    private void setUpGroupList(List<Group> friendArrayList) {
        binding.rvFriends.setAdapter(null);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        if (binding.rvFriends.getItemDecorationCount() == 0)
            binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        groupAdapter = new ChooseGroupAdapter(this, friendArrayList);
        binding.rvFriends.setAdapter(groupAdapter);
    }


    /**
     * Only the id string for the checked radio button is filled; the other stays empty, and both
     * go to the URL builder. A missing adapter or an empty selection ends with a toast before any
     * request is sent.
     */
    void share() {
        String friendIds = "";
        String groupIds = "";
        if (binding.rbFriend.isChecked()) {
            if (friendAdapter == null) {
                Toast.makeText(this, "You have no friend", Toast.LENGTH_SHORT).show();
                return;
            }
            friendIds = friendAdapter.getSelectedIds();
            if (TextUtils.isEmpty(friendIds)) {
                Toast.makeText(ShareWithFriendActivity.this, "Select friends to share", Toast.LENGTH_SHORT).show();
                return;
            }

        } else {
            if (groupAdapter == null) {
                Toast.makeText(this, "You have no group", Toast.LENGTH_SHORT).show();
                return;
            }

            groupIds = groupAdapter.getSelectedIds();
            if (TextUtils.isEmpty(groupIds)) {
                Toast.makeText(ShareWithFriendActivity.this, "Select groups to share", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        new HttpRequest(this, "share", HttpParamBuilder.getShareURL(application.getUser_2().getUserId(), friendIds, groupIds, type_id, type),
                (tag, result, error) -> {
                    if (result != null && error == null) {
                        Toast.makeText(ShareWithFriendActivity.this, "Shared successfully", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Mirrors setUpGroupList with a ChooseFriendAdapter; assigning friendAdapter here is what
     * makes filtering and sharing of friends possible.
     */
    private void setUpList(List<Friend> friendArrayList) {
        binding.rvFriends.setAdapter(null);
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        if (binding.rvFriends.getItemDecorationCount() == 0)
            binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        friendAdapter = new ChooseFriendAdapter(this, friendArrayList);
        binding.rvFriends.setAdapter(friendAdapter);
    }

    /**
     * Skipped once the user has ticked the checkbox for this type. The width divides before
     * multiplying: a 1080-pixel screen gives 1080 / 100 = 10, then 10 * 70 = 700, slightly under
     * the exact 756.
     */
    private void showSearchDialog() {
        if (application.isDontShow(type)) return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int newScreenWidth = (screenWidth / 100) * 70;
        Dialog dialog = new Dialog(ShareWithFriendActivity.this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so OK is the only way out; when the checkbox is ticked, OK stores the
        // don't-show flag for this type.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = LayoutInflater.from(ShareWithFriendActivity.this);
        final SelectFriendDialogBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_friends, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(newScreenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

        // Any other type keeps the layout's default text.
        switch (type) {
            case "trip":
                dialogBinding.textView2.setText(R.string.select_friends_share_trip);
                break;
            case "poi":
                dialogBinding.textView2.setText(R.string.select_friends_share_poi);
                break;
            case "location":
                dialogBinding.textView2.setText(R.string.select_friends_share_location);
                break;
        }
        dialog.show();
        dialogBinding.btnOk.setOnClickListener(v -> {
            if (dialogBinding.cbAR.isChecked()) {
                application.setDontShow(type);
            }
            dialog.dismiss();
        });
    }
}
