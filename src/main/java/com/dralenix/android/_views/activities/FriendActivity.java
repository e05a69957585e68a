/*
 * Shows the signed-in user's friends or groups in one list, switching between the two modes with a
 * toggle button, and lets the user search users, start chats and manage groups. In friends mode,
 * getPendingRequest loads pending requests into the shared friendArrayList and, on success, chains
 * into getFriends, which appends accepted friends and builds the FriendAdapter. In groups mode,
 * getGroups parses a fresh list and hands it to setUpGroupList, whose row listeners drive the
 * delete, leave, edit, message and add-member calls. onResume applies the optional "isGroup" extra
 * and calls onSelect, so the current mode's data is reloaded each time the screen returns. Every
 * server call goes through HttpRequest with a callback that acts only when a response arrives with
 * no error, and exceptions thrown while reading the JSON are caught with no further action.
 */
package com.dralenix.android._views.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.CreateGroupDialog;
import com.dralenix.android._views.dialogs.GroupDialog;
import com.dralenix.android._views.dialogs.SelectGroupDialog;
import com.dralenix.android.adapters.FriendAdapter;
import com.dralenix.android.adapters.GroupAdapter;
import com.dralenix.android.adapters.SearchAdapter;
import com.dralenix.android.databinding.ActivityFriendsBinding;
import com.dralenix.android.databinding.SearchFriendDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.model.Group;
import com.dralenix.android.model.GroupFriend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FriendActivity extends KnowWakeBaseActivity {

    /**
     * Application singleton; it supplies the current user id used in every request URL and holds
     * the search-hint opt-out flag.
     */
    private KnowWake application;
    private ActivityFriendsBinding binding;
    /**
     * True means groups mode. The button flips it, and onResume may overwrite it from the
     * "isGroup" extra before onSelect reloads.
     */
    private boolean isGroupSelected = false;
    /**
     * Kept as a field so deleteGroup and leaveGroup can post removal notifications to it. It is
     * replaced each time setUpGroupList receives a non-empty list.
     */
    private GroupAdapter groupAdapter;

    /**
     * Count of pending requests at the head of friendArrayList, set by getPendingRequest.
     * getFriends keeps that many entries and drops the rest before appending. For example, with 2
     * pending and 5 entries left from an earlier load, indices 2 to 4 are removed.
     */
    int requests = 0;

    @Override
    protected void onNotificationReceived(Intent extra) {
        super.onNotificationReceived(extra);
        // A push refreshes the friend list (in friends mode only) and the unread badge with no
        // loader, so the user is not interrupted.
        if (!isGroupSelected)
            getPendingRequest(false);
        getChatThreads(false);
    }

    /**
     * Builds the binding and wires every listener. No data is loaded here, because onResume runs
     * afterwards and calls onSelect.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, or Android throws when
        // setContentView has already run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(view -> finish());

        binding.btnFriendGroup.setOnClickListener(view -> {
            isGroupSelected = !isGroupSelected;
            onSelect();
        });

        binding.btnMessages.setOnClickListener(view -> {
            // When the screen was opened with an "isGroup" extra, this only finishes, returning to
            // whatever launched it. Otherwise it starts ChatThreadActivity flagged with
            // "fromFriend".
            if (getIntent().hasExtra("isGroup")) {
                finish();
            } else {
                Intent intent = new Intent(this, ChatThreadActivity.class);
                intent.putExtra("fromFriend", true);
                startActivity(intent);
            }
        });

        // Empty name and id with sharing on make CreateGroupDialog create a new group. No dismiss
        // listener is set on this path, unlike the edit path in setUpGroupList.
        binding.btnAddGroup.setOnClickListener(view -> new CreateGroupDialog(this, "", "", true));
        binding.btnCreateGroup.setOnClickListener(view -> new CreateGroupDialog(this, "", "", true));

        binding.btnSearch.setOnClickListener(view -> {
            // The blue tint on the search button marks the search view as open. Closing it clears
            // the tint.
            if (binding.searchView.getVisibility() == View.VISIBLE) {
                binding.searchView.setVisibility(View.GONE);
                binding.btnSearch.clearColorFilter();
            } else {
                binding.searchView.setVisibility(View.VISIBLE);
                binding.btnSearch.setColorFilter(ContextCompat.getColor(this, R.color.blue));
            }
        });

        // The SearchView's inner EditText is looked up by R.id.search_src_text so that the
        // stop-typing watcher can be attached to it. The watcher's callback reads the field's
        // current text and passes it to searchTextChanged.
        EditText searchEditText = binding.searchView.findViewById(R.id.search_src_text);
        Utils.addStopTypingTextWatcher(searchEditText,
                () -> searchTextChanged(searchEditText.getText().toString()));

        // Gaining focus shows the search hint dialog. showSearchDialog returns at once after the
        // user has opted out.
        searchEditText.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused)
                showSearchDialog();
        });
    }

    /**
     * Applies the current mode to both the UI and the data. Groups mode clears the query without
     * submitting it, hides search and loads groups. Friends mode reloads pending requests, which
     * go on to load friends, with a loader, and shows the search view. btnSearch is hidden in both
     * branches.
     */
    private void onSelect() {
        if (isGroupSelected) {
            Utils.logEvent(this, "group_view", null);
            binding.searchView.setQuery("", false);
            getGroups();

            binding.title.setText("My Groups");
            binding.btnFriendGroup.setText("FRIENDS");
            binding.btnSearch.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.GONE);
            binding.btnAddGroup.setVisibility(View.VISIBLE);
        } else {
            Utils.logEvent(this, "friend_view", null);
            getPendingRequest(true);

            binding.title.setText("My Friends");
            binding.btnFriendGroup.setText("GROUPS");
            binding.btnSearch.setVisibility(View.GONE);
            binding.searchView.setVisibility(View.VISIBLE);
            binding.btnAddGroup.setVisibility(View.GONE);
        }
    }

    private void searchTextChanged(String text) {
        // Queries under two characters hide the results and restore the main list without calling
        // the server. For example, "a" shows rvFriends again, while "ab" calls searchUsers.
        if (text.length() < 2) {
            binding.rvSearch.setVisibility(View.GONE);
            binding.rvFriends.setVisibility(View.VISIBLE);
        } else {
            searchUsers(text);
        }
    }

    /**
     * Shared list in which pending requests come first, followed by friends. Only
     * getPendingRequest and getGroupFriends clear it. getFriends drops entries after the pending
     * ones before appending.
     */
    ArrayList<Friend> friendArrayList = new ArrayList<>();

    /**
     * In this class it is called from getPendingRequest's success callback, once the pending
     * entries are in place. Each accepted friend is tagged "Friend" and appended after them, and
     * the list is then rebound through setUpList. optJSONObject yields null for entries that are
     * not objects, and those are skipped.
     */
    void getFriends() {
        HttpRequest request = new HttpRequest(this, "friends", HttpParamBuilder.getFriendURL(application.getUser_2().getUserId()), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    // subList returns a view of the list, so clearing it removes the tail in place
                    // and leaves the pending head untouched.
                    if (friendArrayList.size() > requests)
                        friendArrayList.subList(requests, friendArrayList.size()).clear();
                    for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                        JSONObject object = response.getJSONArray("details").optJSONObject(i);
                        if (object == null) continue;
                        Friend friend = new Friend(object);
                        friend.setStatus("Friend");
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
     * Issues two requests. The first loads pending requests and, on success, chains into
     * getFriends. The second, resetCount, is sent right after without waiting for the first; it
     * shows no loader and its response is ignored.
     */
    void getPendingRequest(boolean showLoader) {
        // Cleared before both loads and again when the response arrives, so a refresh never
        // duplicates entries.
        friendArrayList.clear();
        // Tells the attached adapter that its list was just emptied, so it does not lay out rows
        // that no longer exist.
        if (binding.rvFriends.getAdapter() != null)
            binding.rvFriends.getAdapter().notifyDataSetChanged();
        HttpRequest request = new HttpRequest(this, "pendingRequest", HttpParamBuilder.getPendingRequestsURL(application.getUser_2().getUserId()), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    friendArrayList.clear();
                    // Recorded before the loop, so getFriends knows where the pending block ends.
                    // For example, 3 pending requests occupy indices 0 to 2.
                    requests = response.getJSONArray("details").length();
                    for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                        JSONObject object = response.getJSONArray("details").getJSONObject(i);
                        Friend friend = new Friend(object);
                        friend.setStatus("Pending");
                        friendArrayList.add(friend);
                    }
                    if (binding.rvFriends.getAdapter() != null)
                        binding.rvFriends.getAdapter().notifyDataSetChanged();
                    getFriends();
                } catch (Exception e) {
                }
            }
        }, showLoader, getString(R.string.please_wait));
        request.execute();

        HttpRequest request1 = new HttpRequest(this, "resetCount", HttpParamBuilder.getResetPendingRequestsURL(application.getUser_2().getUserId()), (tag, response, error) -> {
        }, false, "");
        request1.execute();
    }

    /**
     * Reads the unread-message and friend-request totals into MapActivity's static counters, which
     * onResume also reads. It then shows the badge only for a count above zero.
     */
    void getChatThreads(boolean showLoader) {
        HttpRequest request = new HttpRequest(this, "chatThreads", HttpParamBuilder.getChatThreadsURL(application.getUser_2().getUserId()), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    int count = response.getInt("totalunReadCounts");
                    MapActivity.FRIEND_REQUESTS_COUNT = response.getInt("totalFriendsRequests");
                    MapActivity.MESSAGES_COUNT = count;
                    binding.notification.setVisibility(MapActivity.MESSAGES_COUNT > 0 ? View.VISIBLE : View.GONE);
                    binding.notification.setText(String.valueOf(MapActivity.MESSAGES_COUNT));
                } catch (Exception e) {
                }
            }
        }, showLoader, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Results go into a local list that shadows the field, so the shared friend list is never
     * touched by a search.
     */
    void searchUsers(String text) {
        HttpRequest request = new HttpRequest(this, "searchUser", HttpParamBuilder.getSearchFriendURL(application.getUser_2().getUserId(), text), (tag, response, error) -> {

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
     * Detaches the old adapter and builds a new layout manager and adapter on every call. An empty
     * or null list shows the friend splash instead.
     */
    private void setUpList(List<Friend> friendArrayList) {
        binding.rvFriends.setAdapter(null);
        binding.groupSplash.setVisibility(View.GONE);
        if (friendArrayList != null && friendArrayList.size() >= 1) {
            binding.friendSplash.setVisibility(View.GONE);
            binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
            // addItemDecoration adds one more divider on each call, so it is guarded to run only
            // once across repeated rebuilds.
            if (binding.rvFriends.getItemDecorationCount() == 0)
                binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            FriendAdapter friendAdapter = new FriendAdapter(this, friendArrayList);
            binding.rvFriends.setAdapter(friendAdapter);
            friendAdapter.setClickViewProfileListener((view, position) -> {
                try {
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    // Called from getFriends, the field and the parameter are the same list, so
                    // positions match the rows shown.
                    intent.putExtra("user_id", this.friendArrayList.get(position).getUser_id());
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            friendAdapter.setClickAddToGroupListener((view, position) -> new SelectGroupDialog(this, this.friendArrayList.get(position).getUser_id()));
            friendAdapter.setClickMessageListener((view, position) -> createChat(friendArrayList.get(position)));
        } else {
            binding.friendSplash.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty or null results clear the search list and leave the visibility unchanged.
     */
    private void setUpSearchList(List<Friend> friendArrayList) {
        if (friendArrayList != null && friendArrayList.size() >= 1) {
            binding.rvSearch.setVisibility(View.VISIBLE);
            binding.rvFriends.setVisibility(View.GONE);
            binding.friendSplash.setVisibility(View.GONE);
            binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
            // Same one-time divider guard as in setUpList.
            if (binding.rvSearch.getItemDecorationCount() == 0)
                binding.rvSearch.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            SearchAdapter searchAdapter = new SearchAdapter(this, friendArrayList);
            binding.rvSearch.setAdapter(searchAdapter);
        } else {
            binding.rvSearch.setAdapter(null);
        }
    }

    /**
     * Asks the server for a one-to-one thread seeded with "Hi". On success it opens ChatActivity
     * with the returned threadID. The friend's avatar profile travels under the key "vesselType".
     */
    void createChat(Friend friend) {
        HttpRequest request = new HttpRequest(this, "createChat", HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), friend.getUser_id(), "Hi"), (tag, response, error) -> {

            if (response != null && error == null) {
                try {
                    String threadID = response.getJSONObject("details").getString("threadID");
                    Intent intent = new Intent(this, ChatActivity.class);
                    intent.putExtra("name", friend.getVesselName());
                    intent.putExtra("threadID", threadID);
                    intent.putExtra("userId", friend.getUser_id());
                    intent.putExtra("vesselType", friend.getUser_avatar_profile());
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Each call parses into a new list. setUpGroupList runs even if parsing threw, with whatever
     * entries were read before the failure, so a broken response can still show the group splash.
     */
    void getGroups() {
        HttpRequest request = new HttpRequest(this, "getGroupList", HttpParamBuilder.getGroupsURL(application.getUser_2().getUserId()), (tag, response, error) -> {

            if (response != null && error == null) {
                List<Group> groupArrayList = new ArrayList<>();

                try {
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        JSONObject object = response.getJSONArray("data").optJSONObject(i);
                        if (object == null) continue;
                        groupArrayList.add(new Group(object));
                    }
                } catch (Exception e) {
                }

                setUpGroupList(groupArrayList);
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Mirrors setUpList for groups. Every listener captures this call's groupArrayList, so row
     * positions index it, and deleteGroup and leaveGroup remove entries from that same list.
     */
    private void setUpGroupList(List<Group> groupArrayList) {
        binding.rvFriends.setAdapter(null);
        binding.friendSplash.setVisibility(View.GONE);
        if (groupArrayList != null && groupArrayList.size() >= 1) {
            binding.groupSplash.setVisibility(View.GONE);
            binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
            if (binding.rvFriends.getItemDecorationCount() == 0)
                binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            groupAdapter = new GroupAdapter(this, groupArrayList, application.getUser_2().getUserId());
            binding.rvFriends.setAdapter(groupAdapter);
            groupAdapter.setClickListener((view, position) -> {
                Intent intent = new Intent(this, GroupFriendActivity.class);
                intent.putExtra("groupId", groupArrayList.get(position).getGroup_id());
                intent.putExtra("groupName", groupArrayList.get(position).getName());
                intent.putExtra("groupOwnerID", groupArrayList.get(position).getUser_id());
                intent.putExtra("shareLocation", groupArrayList.get(position).isShareLocation());
                startActivity(intent);
            });
            // Owners delete the group, other members leave it
            groupAdapter.setClickRemoveListener((view, position) -> {
                if (application.getUser_2().getUserId().equals(groupArrayList.get(position).getUser_id()))
                    deleteGroup(groupArrayList, position);
                else
                    leaveGroup(groupArrayList, position);
            });

            // Loads the group's members before GroupDialog opens, via getGroupFriends.
            groupAdapter.setClickAddFriendListener((view, position) -> getGroupFriends(groupArrayList.get(position).getGroup_id()));

            groupAdapter.setClickMessageListener((view, position) -> createGroupChat(groupArrayList.get(position).getGroup_id(), groupArrayList.get(position).getName(), groupArrayList.get(position).getUser_id()));

            // Dismissing the edit dialog reloads the groups, so the list reflects any rename or
            // sharing change.
            groupAdapter.setClickEditListener((view, position) -> {
                CreateGroupDialog createGroupDialog = new CreateGroupDialog(this,
                        groupArrayList.get(position).getName(),
                        groupArrayList.get(position).getGroup_id(),
                        groupArrayList.get(position).isShareLocation());
                createGroupDialog.setDialogDismiss(dialog -> getGroups());
            });
        } else {
            binding.groupSplash.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the shared friend list, then collects the members into a separate local list.
     * GroupDialog opens even when the request fails or the parse stops early, with whatever was
     * read. Dismissing it reloads the groups.
     */
    void getGroupFriends(String groupId) {
        this.friendArrayList.clear();
        HttpRequest request = new HttpRequest(this, "friends", HttpParamBuilder.getGroupFriendURL(groupId),
                (tag, response, error) -> {
                    ArrayList<GroupFriend> friendArrayList = new ArrayList<>();

                    if (response != null && error == null) {
                        try {
                            for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                                JSONObject object = response.getJSONArray("data").getJSONObject(i);
                                GroupFriend friend = new GroupFriend(object);
                                friendArrayList.add(friend);
                            }
                        } catch (Exception e) {
                        }
                    }
                    new GroupDialog(this, groupId, friendArrayList).setDialogDismiss(dialog -> getGroups());
                }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Integer.parseInt throws NumberFormatException for a non-numeric id. The surrounding catch
     * absorbs it, and no chat opens.
     */
    void createGroupChat(String groupId, String groupName, String groupOwnerID) {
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

    /**
     * On success, removes the row at the position captured when it was clicked and notifies only
     * that item. The group splash appears once the last group is gone.
     */
    void deleteGroup(List<Group> groupArrayList, int position) {
        HttpRequest request = new HttpRequest(this, "deleteGroup", HttpParamBuilder.getDeleteGroupURL(groupArrayList.get(position).getGroup_id()), (tag, response, error) -> {

            if (response != null && error == null) {
                groupArrayList.remove(position);
                groupAdapter.notifyItemRemoved(position);
                if (groupArrayList.size() == 0)
                    binding.groupSplash.setVisibility(View.VISIBLE);
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    /**
     * Same removal as deleteGroup, but the leave URL also carries the current user id.
     */
    void leaveGroup(List<Group> groupArrayList, int position) {
        String url = HttpParamBuilder.getLeaveGroupURL(application.getUser_2().getUserId(), groupArrayList.get(position).getGroup_id());
        HttpRequest request = new HttpRequest(this, "leaveGroup", url, (tag, response, error) -> {

            if (response != null && error == null) {
                groupArrayList.remove(position);
                groupAdapter.notifyItemRemoved(position);
                if (groupArrayList.size() == 0)
                    binding.groupSplash.setVisibility(View.VISIBLE);
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }

    private void showSearchDialog() {
        if (application.isFriendSearchDontShow())
            return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Width is measured from the default display metrics, in pixels.
        int screenWidth = displaymetrics.widthPixels;
        // Dialog takes about 70% of the screen width
        int width = screenWidth / 100 * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the OK button closes it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // This local binding shadows the activity's field. Its root becomes the dialog content.
        SearchFriendDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Utils.logEvent(this, "friend_search_popup", null);

        // Ticking the checkbox stores the opt-out on the application. The dialog closes either
        // way.
        binding.btnOk.setOnClickListener(view -> {
            if (binding.cbAR.isChecked())
                application.setFriendSearchDontShow(true);
            dialog.dismiss();
        });
    }

    /**
     * Re-reads "isGroup" on every resume. When that extra is present, a mode chosen with the
     * toggle resets to the extra's value on return. The badge is refreshed from the static
     * counters before onSelect reloads the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getIntent().hasExtra("isGroup"))
            isGroupSelected = getIntent().getBooleanExtra("isGroup", false);
        binding.notification.setVisibility(MapActivity.MESSAGES_COUNT > 0 ? View.VISIBLE : View.GONE);
        binding.notification.setText(String.valueOf(MapActivity.MESSAGES_COUNT));
        onSelect();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
