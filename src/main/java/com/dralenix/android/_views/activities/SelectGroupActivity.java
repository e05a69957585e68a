/*
 * Lists the groups for the signed-in user together with a given friend. onCreate reads the friend
 * id from the intent and requests the group list. Each entry of the reply's "data" array becomes a
 * Group. The groups are shown through a GroupAdapter that also receives the user's id.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.GroupAdapter;
import com.dralenix.android.databinding.ActivitySelectGroupBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Group;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectGroupActivity extends Activity {
    private KnowWake application;
    private ActivitySelectGroupBinding binding;
    /**
     * Overwritten in onCreate by the "friend_id" extra, which is null when the caller did not set
     * it.
     */
    private String friendId = "";

    private GroupAdapter groupAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        application = KnowWake.getInstance();
        friendId = getIntent().getStringExtra("friend_id");
        binding.ibBack.setOnClickListener(v -> finish());
        getGroups();
    }

    void getGroups() {
        // The task is named "getGroupList", and its URL combines the user's id with friendId.
        new HttpRequest(this,
                "getGroupList",
                HttpParamBuilder.getGroupsURL(application.getUser_2().getUserId(), friendId)
                , (tag, object, error) -> {
            // A failed request or null body leaves the screen with no list at all.
            if (object != null && error == null) {
                ArrayList<Group> groups = new ArrayList<>();
                try {
                    for (int i = 0; i < object.getJSONArray("data").length(); i++) {
                        try {
                            JSONObject jsonObject = object.getJSONArray("data").getJSONObject(i);
                            Group group = new Group(jsonObject);
                            groups.add(group);
                        } catch (Exception e) {
                            // A bad entry is logged with its index and skipped; the loop continues
                            // with the next one.
                            Log.e("SelectGroupActivity", "Could not parse group entry " + i, e);
                        }
                    }

                } catch (Exception e) {
                    // Reached when "data" is missing or is not an array. In that case groups stays
                    // empty and an empty list is shown.
                    Log.e("SelectGroupActivity", "Could not read group list", e);
                }

                // This runs outside the try, so every group that parsed is still shown even
                // when an entry fails. An empty list gives an empty adapter.
                setUpGroupList(groups);

            }
        },true,getString(R.string.please_wait)).execute();


    }

    private void setUpGroupList(List<Group> groups) {
        binding.rvFriends.setLayoutManager(new LinearLayoutManager(this));
        // Adds a divider on each call. The method runs once per reply, so one load gives one
        // divider.
        binding.rvFriends.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        groupAdapter = new GroupAdapter(this, groups, application.getUser_2().getUserId());
        binding.rvFriends.setAdapter(groupAdapter);
        groupAdapter.setClickListener((view, position) -> {

        });

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onPause() {

        super.onPause();
    }




}
