/*
 * Presents a full-width sheet at the bottom of the screen that lists the current user's friends
 * who are not yet in a given group, and adds the selected ones to it. The constructor starts a
 * friends request and shows the dialog. The request's callback filters out existing members and
 * then builds the list and its adapter in setUpList. The create button calls addMembers, which
 * reads the adapter's selected IDs and posts them with the groupId kept from construction.
 * friendAdapter stays null until a non-empty list arrives, and addMembers checks for that.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.FriendAdapter;
import com.dralenix.android.databinding.GroupDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.Friend;
import com.dralenix.android.model.GroupFriend;
import com.dralenix.android.utils.KWToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GroupDialog {
    private GroupDialogBinding dialogBinding;
    private Dialog dialog;
    private FriendAdapter friendAdapter;
    private Activity activity;
    private KnowWake application = KnowWake.getInstance();
    /**
     * Stored for addMembers, which runs later from a click.
     */
    private String groupId;

    public GroupDialog(Activity activity, String groupId, ArrayList<GroupFriend> groupFriends) {
        this.groupId = groupId;
        this.activity = activity;
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_group, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogBinding.createGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMembers();

            }
        });
        // The list is filled from the request callback, not here, so the dialog can appear before
        // any friends are listed.
        getFriends(groupFriends);
        dialog.show();
    }

    /**
     * Reads the "details" array of the response. Each entry becomes a Friend with status "Friend"
     * and is kept only if its user ID matches no group member. Any exception while parsing,
     * including a missing "details" key, stops the loop and shows a "Could not load friends" toast
     * instead of a list. A null body or a Volley error does nothing.
     */
    void getFriends(ArrayList<GroupFriend> groupFriends) {
        String url = HttpParamBuilder.getFriendURL(application.getUser_2().getUserId());
        new HttpRequest(activity, "friends", url, new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String result, JSONObject jsonObject, VolleyError error) {
                if (jsonObject != null && error == null) {
                    try {
                        ArrayList<Friend> mfriend = new ArrayList<>();
                        for (int i = 0; i < jsonObject.getJSONArray("details").length(); i++) {
                            JSONObject object = jsonObject.getJSONArray("details").getJSONObject(i);
                            Friend ifriend = new Friend(object);
                            ifriend.setStatus("Friend");
                            if (!isAlreadyFriend(groupFriends, ifriend)) {
                                mfriend.add(ifriend);
                            }
                        }
                        setUpList(mfriend);

                    } catch (Exception e) {
                        KWToast.showErrorMessage(activity, "Could not load friends");
                    }
                }
            }
        }, true, activity.getString(R.string.please_wait)).execute();
    }

    /**
     * A linear scan that compares user IDs with equals, so each friend costs one pass over the
     * group members. With an empty member list, every friend is kept.
     */
    private boolean isAlreadyFriend(ArrayList<GroupFriend> groupFriends, Friend iFriend) {
        for (GroupFriend groupFriend : groupFriends) {
            if (groupFriend.getUser_id().equals(iFriend.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty list leaves the RecyclerView without an adapter, so friendAdapter stays
     * null. Otherwise the adapter is created in edit mode before it is attached, and addMembers
     * later reads its getSelectedIds.
     */
    private void setUpList(List<Friend> data) {
        if (data == null || data.size() < 1)
            return;
        dialogBinding.rvFriends.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.rvFriends.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        friendAdapter = new FriendAdapter(activity, data);
        friendAdapter.setEditMode(true);
        dialogBinding.rvFriends.setAdapter(friendAdapter);
    }

    private void addMembers() {
        // Covers both cases, no list loaded and nothing selected. Either one shows a toast and
        // sends nothing.
        if (friendAdapter == null || friendAdapter.getSelectedIds().size() == 0) {
            KWToast.showErrorMessage(activity, "Select friend(s)" );
            return;
        }
        // Dismisses only on a non-null JSON body with no error. Otherwise the sheet stays open
        // with the selection intact.
        new HttpPostRequest(activity, "addFriends", HttpParamBuilder.getBulkFriendURL(), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String result, JSONObject jsonObject, VolleyError error) {
                if (jsonObject != null && error == null) {
                    dialog.dismiss();
                }
            }
        }, true, activity.getString(R.string.please_wait), HttpParamBuilder.getAddBulkFriendJSON(groupId, friendAdapter.getSelectedIds())).execute();
    }

    public void setDialogDismiss(DialogInterface.OnDismissListener dismiss) {
        dialog.setOnDismissListener(dismiss);
    }
}
