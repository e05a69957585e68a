/*
 * Shows the user's chat threads and reloads them from the server on every resume and on each
 * incoming notification, and offers a user search on the same screen. getChatThreads fetches the
 * threads, stores the unread and friend-request totals in MapActivity's static counters, and
 * passes the parsed threads to setUpList, which switches between the empty splash and the list and
 * sends row taps to ChatActivity. Search text, debounced by Utils.addStopTypingTextWatcher, flows
 * through searchTextChanged to searchUsers and setUpSearchList, which hide the thread list while
 * results show. Focusing the search box first shows a hint dialog unless the user opted out.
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.ChatThreadAdapter;
import com.dralenix.android.adapters.SearchAdapter;
import com.dralenix.android.databinding.ActivityChatThreadsBinding;
import com.dralenix.android.databinding.SearchFriendDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.ChatThread;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChatThreadActivity extends KnowWakeBaseActivity {

    private ActivityChatThreadsBinding binding;
    private KnowWake application;
    /**
     * Created on the first non-empty thread list and kept for later refreshes, so the
     * RecyclerView's layout manager and divider are attached only once.
     */
    private ChatThreadAdapter chatThreadAdapter;

    @Override
    protected void onNotificationReceived(Intent intent) {
        super.onNotificationReceived(intent);
        // A notification may mean new messages, so the list is reloaded without the progress
        // dialog that onResume shows.
        getChatThreads(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_threads);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(view -> {
            finish();
        });

        binding.btnFriends.setOnClickListener(view -> {
            // When this screen was opened from the friends screen, finishing returns there instead
            // of stacking a second FriendActivity, and no isGroup flag is sent in that case.
            if (getIntent().hasExtra("fromFriend")) {
                finish();
            } else {
                Intent intent = new Intent(ChatThreadActivity.this, FriendActivity.class);
                intent.putExtra("isGroup", false);
                startActivity(intent);
            }
        });

        binding.btnGroup.setOnClickListener(view -> {
            if (getIntent().hasExtra("fromFriend")) {
                finish();
            } else {
                Intent intent = new Intent(ChatThreadActivity.this, FriendActivity.class);
                intent.putExtra("isGroup", true);
                startActivity(intent);
            }
        });

        binding.btnNewMessage.setOnClickListener(view -> {
            startActivity(new Intent(ChatThreadActivity.this, NewMessageActivity.class));
        });

        // The text field inside the SearchView is looked up by its search_src_text id so a
        // debounced watcher and a focus listener can be attached to it directly.
        EditText searchText = binding.searchView.findViewById(R.id.search_src_text);
        Utils.addStopTypingTextWatcher(searchText, () -> {
            searchTextChanged(searchText.getText().toString());
        });

        // Only gaining focus opens the dialog, and showSearchDialog returns at once after the user
        // has ticked its opt-out box.
        searchText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showSearchDialog();
            }
        });

        Utils.logEvent(this, "message_view", null);
    }

    /**
     * onResume passes true to show a progress dialog and notifications pass false. A failed
     * request or null response does nothing, so the list already on screen stays.
     */
    void getChatThreads(boolean showProgress) {
        new HttpRequest(ChatThreadActivity.this, "chatThreads", HttpParamBuilder.getChatThreadsURL(application.getUser_2().getUserId()),
                (tag, response, error) -> {
                    if (response != null && error == null) {
                        List<ChatThread> threads = new ArrayList<>();
                        try {
                            // Parsing stops at the first missing key or bad entry, and the catch
                            // then passes on whatever threads were added so far; for example a
                            // response without totalunReadCounts leads to an empty list and the
                            // splash.
                            int totalUnreadCounts = response.getInt("totalunReadCounts");
                            // These counters are static fields on MapActivity shared with other
                            // screens; onResume reads FRIEND_REQUESTS_COUNT back to draw the badge
                            // before this request returns.
                            MapActivity.FRIEND_REQUESTS_COUNT = response.getInt("totalFriendsRequests");
                            binding.notification.setVisibility(MapActivity.FRIEND_REQUESTS_COUNT > 0 ? View.VISIBLE : View.GONE);
                            binding.notification.setText(String.valueOf(MapActivity.FRIEND_REQUESTS_COUNT));

                            MapActivity.MESSAGES_COUNT = totalUnreadCounts;

                            if (response.getJSONArray("details").length() > 0) {
                                for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                                    JSONObject object = response.getJSONArray("details").getJSONObject(i);
                                    threads.add(new ChatThread(object));
                                }
                            }
                        } catch (Exception ignored) {

                        }

                        setUpList(threads);
                    }
                }, showProgress, getString(R.string.please_wait)).execute();
    }

    private void setUpList(List<ChatThread> threads) {
        // An empty list detaches the adapter rather than emptying it, and searchTextChanged later
        // treats a null adapter as the sign to show the splash again.
        if (threads == null || threads.size() < 1) {
            binding.recyclerView.setAdapter(null);
            binding.messageSplash.setVisibility(View.VISIBLE);
            return;
        }

        binding.messageSplash.setVisibility(View.GONE);

        // The layout manager and divider are attached once, with the first adapter. Later
        // refreshes swap the data and reattach the adapter if the empty state dropped it.
        if (chatThreadAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(ChatThreadActivity.this));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(ChatThreadActivity.this, DividerItemDecoration.VERTICAL));

            chatThreadAdapter = new ChatThreadAdapter(ChatThreadActivity.this, threads);
            binding.recyclerView.setAdapter(chatThreadAdapter);
        } else {
            chatThreadAdapter.setChats(threads);
            if (binding.recyclerView.getAdapter() == null) {
                binding.recyclerView.setAdapter(chatThreadAdapter);
            }
        }

        // The listener is set again on every refresh so the threads list it captures is the one
        // just shown, and position indexes into that list.
        chatThreadAdapter.setClickListener((view, position) -> {
            Intent intent = new Intent(ChatThreadActivity.this, ChatActivity.class);
            intent.putExtra("threadID", threads.get(position).getThreadID());
            intent.putExtra("groupID", threads.get(position).getGroup_id());
            intent.putExtra("groupOwnerID", threads.get(position).getGroup_owner_id());

            // A positive group_id marks a group thread, which sends the group name with blank
            // vesselType and userId. Otherwise the first user supplies name, avatar and id, and a
            // thread with no users sends only the three ids.
            if (threads.get(position).getGroup_id() > 0) {
                intent.putExtra("name", threads.get(position).getGroup_name());
                intent.putExtra("vesselType", "");
                intent.putExtra("userId", "");
            } else if (threads.get(position).getUsers() != null && threads.get(position).getUsers().size() > 0) {
                intent.putExtra("name", threads.get(position).getUsers().get(0).getUser_vesselName());
                intent.putExtra("vesselType", threads.get(position).getUsers().get(0).getUser_avatar_profile());
                intent.putExtra("userId", threads.get(position).getUsers().get(0).getUser_id());
            }
            startActivity(intent);
        });
    }

    private void searchTextChanged(String term) {
        // Terms under two characters, including a cleared field, bring back the thread list
        // instead of searching: typing 'a' sends nothing, 'ab' calls searchUsers.
        if (term.length() < 2) {
            binding.rvSearch.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (binding.recyclerView.getAdapter() == null) {
                binding.messageSplash.setVisibility(View.VISIBLE);
            }
        } else {
            searchUsers(term);
        }
    }

    void searchUsers(String term) {
        // Shows a progress dialog. A failed request or parse error leaves the current results and
        // visibility as they were.
        new HttpRequest(ChatThreadActivity.this, "searchUser", HttpParamBuilder.getSearchFriendURL(application.getUser_2().getUserId(), term),
                (tag, response, error) -> {
                    if (response != null && error == null) {
                        try {
                            List<Friend> friends = new ArrayList<>();
                            if (response.getJSONArray("details").length() > 0) {
                                for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                                    JSONObject object = response.getJSONArray("details").getJSONObject(i);
                                    friends.add(new Friend(object));
                                }
                            }
                            setUpSearchList(friends);
                        } catch (Exception ignored) {

                        }
                    }
                }, true, getString(R.string.please_wait)).execute();
    }

    private void setUpSearchList(List<Friend> friends) {
        // No results clears the search adapter but does not change which list is visible.
        if (friends == null || friends.size() < 1) {
            binding.rvSearch.setAdapter(null);
            return;
        }

        binding.rvSearch.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.messageSplash.setVisibility(View.GONE);
        // A new layout manager is set on each search, but the divider is added only while none
        // exists, so repeated searches don't stack dividers.
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(ChatThreadActivity.this));
        if (binding.rvSearch.getItemDecorationCount() == 0) {
            binding.rvSearch.addItemDecoration(new DividerItemDecoration(ChatThreadActivity.this, DividerItemDecoration.VERTICAL));
        }

        SearchAdapter adapter = new SearchAdapter(ChatThreadActivity.this, friends);
        binding.rvSearch.setAdapter(adapter);
    }

    private void showSearchDialog() {
        if (application.isFriendSearchDontShow()) {
            return;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayWidth = displayMetrics.widthPixels;
        // Integer division runs before the multiply, so the width moves in whole-percent steps:
        // 1080 pixels gives 10 * 70 = 700, not 756.
        int dialogWindowWidth = (displayWidth / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps can't close the dialog, so the OK button is the only way out, and
        // it saves the opt-out when the box is ticked.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SearchFriendDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(dialogWindowWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Utils.logEvent(this, "friend_search_popup", null);

        dialogBinding.btnOk.setOnClickListener(view -> {
            if (dialogBinding.cbAR.isChecked()) {
                application.setFriendSearchDontShow(true);
            }
            dialog.dismiss();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the last known friend-request count at once, then reloads threads with a progress
        // dialog, which refreshes that count too.
        binding.notification.setVisibility(MapActivity.FRIEND_REQUESTS_COUNT > 0 ? View.VISIBLE : View.GONE);
        binding.notification.setText(String.valueOf(MapActivity.FRIEND_REQUESTS_COUNT));
        getChatThreads(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
