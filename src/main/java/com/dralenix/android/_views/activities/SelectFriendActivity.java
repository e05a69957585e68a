/*
 * Shows the user's friends in a filterable list and, until the user opts out, a hint dialog.
 * onCreate hides the selector, divider line and share button, requests the friend list, then shows
 * the dialog. The reply fills friendArrayList and jsonArrayFriends in step and passes the friends
 * to setUpList. setUpList marks each friend whose id is among the user's friend IDs and creates
 * the adapter. Typing in the search view filters that adapter once it exists.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.SelectFriendAdapter;
import com.dralenix.android.databinding.ActivitySelectFriendsBinding;
import com.dralenix.android.databinding.SelectFriendDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectFriendActivity extends Activity {
    private KnowWake application;
    private ActivitySelectFriendsBinding binding;

    SelectFriendAdapter friendAdapter;
    /**
     * Filled only by the friends reply; the adapter receives this same list object.
     */
    ArrayList<Friend> friendArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_friends);
        application = KnowWake.getInstance();

        binding.rgSelector.setVisibility(View.GONE);
        binding.line.setVisibility(View.GONE);
        binding.btnShare.setVisibility(View.GONE);

        binding.ibBack.setOnClickListener(v -> finish());

        // Reaches the SearchView's inner text field through the AppCompat view id, so a
        // stop-typing watcher can be attached alongside the query listener.
        EditText searchEditText = ( (EditText) binding.searchView.findViewById(androidx.appcompat.R.id.search_src_text));
        Utils.addStopTypingTextWatcher(searchEditText, () -> searchTextChanged(searchEditText.getText().toString()));

        // Filters the friend list as the user types

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                return false;
            }

            // Until the friends reply arrives, friendAdapter is null and typing filters nothing.
            // Returning true marks the change as handled.
            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter data

                if (friendAdapter != null) {
                    friendAdapter.getFilter().filter(newText);
                }

                return true;
            }
        });

        getFriends();
        showSearchDialog();
    }

    void getFriends() {

        new HttpRequest(this, "friends", HttpParamBuilder.getFriendURL(application.getUser_2().getUserId()), (taskName, jsonObject, error) -> {
            // A failed request or null body leaves the list unset and friendAdapter null.
            if (jsonObject!= null && error ==null)
            {
                try {
                    for (int i = 0; i < jsonObject.getJSONArray("details").length(); i++) {
                        try {
                            JSONObject object = jsonObject.getJSONArray("details").getJSONObject(i);
                            Friend friend = new Friend(object);
                            // Every entry from this endpoint is tagged with the status "Friend".
                            friend.setStatus("Friend");


                            // Both lists grow together, so index i in jsonArrayFriends holds the
                            // raw JSON for friend i.
                            jsonArrayFriends.add(object);
                            friendArrayList.add(friend);
                        } catch (Exception ignoredEntry) {
                            // An entry that fails to parse is skipped; the rest are still listed.
                        }
                    }

                    // Runs once after the loop, so the adapter gets every entry that parsed. If
                    // reading "details" fails, this line is skipped.
                    setUpList(friendArrayList);

                } catch (Exception ignored) {

                }
            }

        },true,getString(R.string.please_wait)).execute();
    }

    private boolean isSelected(Friend friend) {

        // Linear scan over the user's friend IDs that returns on the first match. Marking n
        // friends against m IDs therefore takes up to n times m comparisons.
        for (String id : application.getUser_2().getFriendsID()) {
            if (friend.getUser_id().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void setUpList(List<Friend> list) {
        // An empty reply leaves the RecyclerView without an adapter and friendAdapter null, which
        // the filter listener checks for.
        if (list == null || list.size() < 1)
            return;

        for (Friend f : list) {
            f.setSelected(isSelected(f));
        }

        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        friendAdapter = new SelectFriendAdapter(this, list);
        binding.rvFriends.setAdapter(friendAdapter);

    }





    ArrayList<JSONObject> jsonArrayFriends = new ArrayList<>();

    private void searchTextChanged(String keyword) {


    }



    private void showSearchDialog() {
        // Once the user ticks the checkbox and presses OK, this flag makes later calls return here
        // without showing the dialog.
        if (application.isFriendSelectDontShow())
            return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // The integer division runs first. For a screen 1080 pixels wide, 1080 / 100 = 10, and 10
        // times 70 = 700 pixels rather than 756.
        int width = (displaymetrics.widthPixels / 100) * 70;

        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog can't be cancelled, so the OK button is the only way to close it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SelectFriendDialogBinding dialogV33Binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_select_friends, null, false);
        dialog.setContentView(dialogV33Binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // Logs the event "friend_select_popup" each time the dialog is actually shown.
        Utils.logEvent(this,"friend_select_popup",null);

        dialogV33Binding.btnOk.setOnClickListener(v -> {
            if (dialogV33Binding.cbAR.isChecked()){
                application.setFriendSelectDontShow(true);
            }

            dialog.dismiss();
        });

    }


}
