/*
 * Shows a dialog that either creates a new group or edits an existing one, using a name field and
 * a share-location checkbox. The constructor picks the mode from groupId and shows the dialog. The
 * button sends the matching request, and the dialog is dismissed only on a successful response.
 * After a create, the new group's id from the response is passed on to the screen for adding
 * members. Callers can read the current form values and set a dismiss listener, which also fires
 * after a successful save.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.GroupFriendActivity;
import com.dralenix.android.databinding.CreateGroupDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateGroupDialog {
    private Dialog dialog;
    private CreateGroupDialogBinding dialogBinding;
    private Activity activity;
    private KnowWake application = KnowWake.getInstance();

    public CreateGroupDialog(Activity context, String groupName, String groupId, boolean isShareLocation) {

        Utils.logEvent(context, "create_group", null);

        this.activity = context;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Integer division runs first, so a 1080 pixel wide screen gives 10 * 80 = 800 pixels.
        int width = (displaymetrics.widthPixels / 100) * 80;

        dialog = new Dialog(context, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_create_group, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.ivClose.setOnClickListener(v -> {

            Utils.logEvent(context, "group_cancel", null);

            dialog.dismiss();
        });

        // An empty groupId means create mode. Otherwise the button is relabelled "Save" and
        // updates that group. In both modes the name and checkbox are then prefilled from the
        // arguments.
        if (Utils.isEmpty(groupId)) {
            dialogBinding.createGroup.setOnClickListener(v -> createGroup());
        } else {
            dialogBinding.createGroup.setText("Save");
            dialogBinding.createGroup.setOnClickListener(v -> updateGroup(groupId));
        }

        dialogBinding.groupName.setText(groupName);
        dialogBinding.cbShareLocation.setChecked(isShareLocation);

        dialog.show();
    }

    /**
     * The name is trimmed and must not be empty; if it is, an error toast is shown and nothing is
     * sent. The checkbox is sent as "1" or "0".
     */
    private void createGroup() {

        Utils.logEvent(activity, "group_save", null);

        String grpName = dialogBinding.groupName.getText().toString().trim();

        if (TextUtils.isEmpty(grpName)) {
            KWToast.showErrorMessage(activity, "Group Name is Required");
            return;
        }

        String shareLocation = dialogBinding.cbShareLocation.isChecked()?"1":"0";

        String createGroupsURL = HttpParamBuilder.getCreateGroupsURL(application.getUser_2().getUserId(), grpName, shareLocation);

        new HttpRequest(activity, "ListReview", createGroupsURL, (requestName, responseObject, error) -> {

            // The dialog is dismissed first, then the response is expected to hold data.group_id.
            // If it is missing, the exception is only printed and the members screen is not
            // opened. That screen gets the id, the trimmed name, the current user as owner and the
            // checkbox state as a boolean.
            if (responseObject != null && error == null){
                dialog.dismiss();
                try {
                    JSONObject jsonObject = responseObject.getJSONObject("data");
                    String groupId = jsonObject.getString("group_id");
                    Intent addMembers = new Intent(activity, GroupFriendActivity.class);
                    addMembers.putExtra("groupId", groupId);
                    addMembers.putExtra("groupName", grpName);
                    addMembers.putExtra("groupOwnerID", application.getUser_2().getUserId());
                    addMembers.putExtra("shareLocation", dialogBinding.cbShareLocation.isChecked());
                    activity.startActivity(addMembers);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, true, activity.getString(R.string.please_wait)).execute();

    }


    /**
     * Uses the same validation and "1"/"0" flag as createGroup, but sends the existing groupId and
     * only closes the dialog on success.
     */
    private void updateGroup(String groupId) {

        Utils.logEvent(activity, "group_update", null);

        String grpName = dialogBinding.groupName.getText().toString().trim();

        if (TextUtils.isEmpty(grpName)) {
            KWToast.showErrorMessage(activity, "Group Name is Required");
            return;
        }

        String shareLocation = dialogBinding.cbShareLocation.isChecked()?"1":"0";

        String updateGroupsURL = HttpParamBuilder.getUpdateGroupsURL(groupId, grpName, shareLocation);

        new HttpRequest(activity, "ListReview", updateGroupsURL, (requestName, responseObject, error) -> {

            if (responseObject != null && error == null){
                dialog.dismiss();
            }

        }, true, activity.getString(R.string.please_wait)).execute();

    }

    /**
     * Returns the raw field text, without the trimming the requests apply.
     */
    public String getGroupName() {
        return dialogBinding.groupName.getText().toString();
    }

    public boolean isShareLocation() {
        return dialogBinding.cbShareLocation.isChecked();
    }

    /**
     * The listener runs on any dismissal, whether from the close icon or after a successful create
     * or update.
     */
    public void setDialogDismiss(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }


}
