/*
 * Shows a full-width dialog at the bottom of the screen for adding the friend given by friendId to
 * one of the current user's groups. The constructor builds and shows the dialog, then getGroups
 * requests the group list, and only its callback fills the list through setUpGroupList. The
 * response's "data" entries are kept only when their owner id matches the current user, and
 * "friendJoinGroups" is stored for isAlreadyJoined to check on each tap. Tapping a group the
 * friend is not yet in calls addMembers, which posts the add request and closes the dialog on
 * success.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.GroupAdapter;
import com.dralenix.android.databinding.SelectGroupDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Group;
import com.dralenix.android.utils.KWToast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectGroupDialog {

    private Dialog dialog;
    private String friendId;
    private Activity activity;
    /**
     * Read once when the object is created, and used for the current user id in the fetch, the
     * filter and the adapter.
     */
    private KnowWake application = KnowWake.getInstance();
    private SelectGroupDialogBinding dialogBinding;
    /**
     * Package-private and null until a response carrying "friendJoinGroups" arrives;
     * isAlreadyJoined treats null as no groups joined.
     */
    JSONArray friendJoinGroups;

    public SelectGroupDialog(Activity activity, String friendId) {
        this.friendId = friendId;
        this.activity = activity;
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is made transparent so that only the inflated layout's own
        // background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_select_group, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Set after setContentView: full width, height wrapping the content, and pinned to the
        // bottom by the gravity below.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

        // The rows come only from the request callback, so the dialog can be on screen before the
        // list has any rows.
        getGroups();
        dialog.show();
    }

    void getGroups() {
        HttpRequest httpRequest = new HttpRequest(activity, "getGroupList", HttpParamBuilder.getGroupsURL(application.getUser_2().getUserId(), friendId), (tag, response, error) -> {
            // On an error or a null response the callback does nothing: no adapter is set and no
            // message is shown.
            if (response != null && error == null) {
                ArrayList<Group> groups = new ArrayList<>();
                try {
                    // Any exception in this block stops parsing. Groups gathered so far are still
                    // shown; for example, if the third entry fails, the first two are listed.
                    for (int i = 0; i < response.getJSONArray("data").length(); i++) {
                        JSONObject jsonObject = response.getJSONArray("data").optJSONObject(i);
                        // Entries that are not JSON objects are skipped, not treated as errors.
                        if (jsonObject == null) continue;
                        Group group = new Group(jsonObject);
                        // only groups owned by the current user are offered
                        if (group.getUser_id().equals(application.getUser_2().getUserId())) {
                            groups.add(group);
                        }
                    }
                    // If the key is absent, the field keeps its earlier value, which is null on
                    // the first load.
                    if (response.has("friendJoinGroups"))
                        friendJoinGroups = response.getJSONArray("friendJoinGroups");
                } catch (Exception e) {
                }

                // This sits outside the try, so it runs on every successful response, even one
                // whose parsing failed.
                setUpGroupList(groups);
            }
        }, false, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    private void setUpGroupList(List<Group> groups) {

        dialogBinding.rvGroups.setLayoutManager(new LinearLayoutManager(activity));
        dialogBinding.rvGroups.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        GroupAdapter groupAdapter = new GroupAdapter(activity, groups, application.getUser_2().getUserId());
        groupAdapter.setShowOptions(false);
        dialogBinding.rvGroups.setAdapter(groupAdapter);

        // The handler indexes the same list it passed to the adapter, so each adapter position
        // maps to the group that was tapped.
        groupAdapter.setClickListener((view, position) -> {
            if (isAlreadyJoined(groups.get(position).getGroup_id())) {
                KWToast.showInfoMessage(activity, "Already Joined");
            } else
                addMembers(groups.get(position).getGroup_id());
        });
    }

    /**
     * Compares ids as text. Each array entry is read as an int and turned back into a string, so
     * an entry 42 matches "42" but not "042". Entries that cannot be read as ints are skipped.
     */
    private boolean isAlreadyJoined(String checkIntGroupId) {

        if (friendJoinGroups == null)
            return false;
        for (int i = 0; i < friendJoinGroups.length(); i++) {
            try {
                if (checkIntGroupId.equals(String.valueOf(friendJoinGroups.getInt(i))))
                    return true;
            } catch (JSONException e) {
            }
        }

        return false;
    }

    /**
     * Sends a one-element member list holding only friendId. The request body comes from
     * getAddBulkFriendJSON. On failure the dialog stays open.
     */
    private void addMembers(String groupId) {
        ArrayList<String> member = new ArrayList<>();
        member.add(friendId);
        HttpPostRequest httpRequest = new HttpPostRequest(activity, "addFriends", HttpParamBuilder.getBulkFriendURL(), (tag, response, error) -> {
            if (response != null && error == null) {
                KWToast.showSuccessMessage(activity, "Added to group successfully.");
                dialog.dismiss();
            }
        }, true, activity.getString(R.string.please_wait), HttpParamBuilder.getAddBulkFriendJSON(groupId, member));
        httpRequest.execute();
    }

    /**
     * Replaces any earlier listener. It fires for the close icon and after a successful add.
     */
    public void setDialogDismiss(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }
}
