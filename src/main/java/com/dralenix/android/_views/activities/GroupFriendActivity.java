/*
 * Shows the members of one group identified by the launching intent's extras, and lets the group
 * owner add members, edit the group or open its chat, while anyone can search users. onResume
 * calls getFriends, which empties friendArrayList and refetches it, so the list reloads every time
 * the screen is shown. The same list object is passed to GroupDialog when adding members, and it
 * is refetched when that dialog closes. Owner-only controls are decided by comparing the current
 * user id with the "groupOwnerID" extra.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.CreateGroupDialog;
import com.dralenix.android._views.dialogs.GroupDialog;
import com.dralenix.android.adapters.GroupFriendAdapter;
import com.dralenix.android.adapters.SearchAdapter;
import com.dralenix.android.databinding.ActivityGroupFriendsBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.model.GroupFriend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupFriendActivity extends Activity {

    private KnowWake application;
    private ActivityGroupFriendsBinding binding;
    /**
     * Read from the intent extras. groupName and shareLocation are overwritten after the edit
     * dialog closes.
     */
    private String groupId, groupName, groupOwnerID;
    private boolean shareLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_friends);
        application = KnowWake.getInstance();

        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        groupOwnerID = getIntent().getStringExtra("groupOwnerID");
        shareLocation = getIntent().getBooleanExtra("shareLocation", false);

        // Only the group owner may add friends, message or edit the group
        if (!application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID))) {
            // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout.
            binding.btnAddFriend.setVisibility(View.INVISIBLE);
            binding.btnMessage.setVisibility(View.INVISIBLE);
            binding.btnEdit.setVisibility(View.INVISIBLE);
        }

        binding.title.setText(groupName);

        binding.ibBack.setOnClickListener(view -> finish());
        // GroupDialog receives the current member list. Dismissing it refetches the members.
        binding.btnAddFriend.setOnClickListener(view -> new GroupDialog(this, groupId, friendArrayList)
                .setDialogDismiss(dialog -> getFriends()));

        binding.btnMessage.setOnClickListener(view -> createGroupChat());
        binding.btnEdit.setOnClickListener(view -> {
            CreateGroupDialog createGroupDialog = new CreateGroupDialog(this, groupName, groupId, shareLocation);
            // Copying the dialog's name and sharing state back means a later edit opens with the
            // updated values, and the title shows the new name.
            createGroupDialog.setDialogDismiss(dialog -> {
                groupName = createGroupDialog.getGroupName();
                shareLocation = createGroupDialog.isShareLocation();
                binding.title.setText(groupName);
            });
        });

        EditText searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        Utils.addStopTypingTextWatcher(searchEditText,
                () -> searchTextChanged(searchEditText.getText().toString()));
    }

    /**
     * Queries under two characters restore the member list without a server call. For example, "a"
     * hides rvSearch, while "ab" triggers searchUsers.
     */
    private void searchTextChanged(String text) {
        if (text.length() < 2) {
            binding.rvSearch.setVisibility(View.GONE);
            binding.rvFriends.setVisibility(View.VISIBLE);
        } else {
            searchUsers(text);
        }
    }

    ArrayList<GroupFriend> friendArrayList = new ArrayList<>();

    /**
     * Clears the list and notifies first, so the attached adapter never shows stale rows. An empty
     * response leaves the previous adapter attached over the emptied list.
     */
    void getFriends() {
        friendArrayList.clear();
        if (binding.rvFriends.getAdapter() != null) {
            binding.rvFriends.getAdapter().notifyDataSetChanged();
        }
        HttpRequest request = new HttpRequest(this, "friends", HttpParamBuilder.getGroupFriendURL(groupId), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        JSONObject object = response.getJSONArray("data").getJSONObject(i);
                        GroupFriend friend = new GroupFriend(object);
                        friendArrayList.add(friend);
                    }
                    setUpList(friendArrayList);
                } catch (Exception e) {
                }
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Builds a local result list that shadows the member list, then hands it to setUpSearchList.
     */
    void searchUsers(String text) {
        HttpRequest request = new HttpRequest(this, "searchUser", HttpParamBuilder.getSearchUserURL(application.getUser_2().getUserId(), text), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    ArrayList<Friend> friendArrayList = new ArrayList<>();
                    for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                        JSONObject object = response.getJSONArray("details").getJSONObject(i);
                        friendArrayList.add(new Friend(object));
                    }
                    setUpSearchList(friendArrayList);
                } catch (Exception e) {
                }
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Remove buttons are shown only when the current user owns the group. An empty list leaves the
     * view as it was, with no splash.
     */
    private void setUpList(List<GroupFriend> friendArrayList) {
        if (friendArrayList != null && friendArrayList.size() >= 1) {
            binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
            if (binding.rvFriends.getItemDecorationCount() == 0) {
                binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }
            GroupFriendAdapter friendAdapter = new GroupFriendAdapter(this, friendArrayList);
            friendAdapter.setShowRemove(application.getUser_2().getUserId().equals(String.valueOf(groupOwnerID)));
            binding.rvFriends.setAdapter(friendAdapter);
        }
    }

    /**
     * Shows results and hides members when there are hits. An empty or null list only detaches the
     * search adapter.
     */
    private void setUpSearchList(List<Friend> friendArrayList) {
        if (friendArrayList != null && friendArrayList.size() >= 1) {
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.rvFriends.setVisibility(View.GONE);
            binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            if (binding.rvSearch.getItemDecorationCount() == 0) {
                binding.rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            }
            SearchAdapter searchAdapter = new SearchAdapter(this, friendArrayList);
            binding.rvSearch.setAdapter(searchAdapter);
        } else {
            binding.rvSearch.setAdapter(null);
        }
    }

    /**
     * Uses the fields, so a rename made in the edit dialog is the name passed to ChatActivity. A
     * non-numeric id makes parseInt throw, and the catch then opens no chat.
     */
    void createGroupChat() {
        HttpRequest request = new HttpRequest(this, "createChat", HttpParamBuilder.getCreateGroupChatURL(application.getUser_2().getUserId(), groupId, "Hi"), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    String threadID = response.getJSONObject("details").getString("threadID");
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("name", groupName);
                    intent.putExtra("threadID", threadID);
                    // ChatActivity tells a group thread by these two ints, as ChatThreadActivity sends them.
                    intent.putExtra("groupID", Integer.parseInt(groupId));
                    intent.putExtra("groupOwnerID", Integer.parseInt(groupOwnerID));
                    intent.putExtra("userId", "");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Members are refetched on every resume, including after returning from ChatActivity.
        getFriends();
    }
}
