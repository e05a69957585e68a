/*
 * Shows a bottom dialog for one Breadcrumb trip with its name, formatted date, start and stop
 * times, and distance. position is the trip's index in MapActivity.breadcrumbArrayList, or -1 when
 * there is no list entry, and it controls both Back and removal. The options menu can edit the
 * name, turn the trip off, remove it after confirmation, or close the dialog. Removal goes through
 * remove, which asks the server to delete the trip and, on success, removes the entry at position
 * from the static list.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.R;
import com.dralenix.android._views.activities.BreadcrumbsActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.databinding.TripDetailDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.utils.DateTimeUtils;

public class TripDetailDialog {

    private Dialog dialog;
    private TripDetailDialogBinding dialogBinding;
    /**
     * Package-private and kept for remove, which needs a context for its request.
     */
    Activity activity;

    public TripDetailDialog(Activity activity, Breadcrumb breadCrumb, int position) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.trip_detail_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialogBinding.tripName.setText(breadCrumb.getName());
        dialogBinding.tvDateTime.setText(DateTimeUtils.toMonthDayYear(breadCrumb.getDatetime()));
        dialogBinding.tvstartTime.setText(breadCrumb.getStart_time());
        dialogBinding.tvStopTime.setText(breadCrumb.getStop_time());
        dialogBinding.tvDistance.setText(breadCrumb.getDistance());
        // With a list position, Back opens BreadcrumbsActivity for a result with
        // MapActivity.REQUEST_CODE_SELECT_POI. Either way the dialog is then dismissed.
        dialogBinding.ibBack.setOnClickListener(v -> {
            // position -1 means the dialog was opened outside the trips list
            if (position == -1)
                activity.finish();
            else
                activity.startActivityForResult(new Intent(activity, BreadcrumbsActivity.class), MapActivity.REQUEST_CODE_SELECT_POI);
            dialog.dismiss();
        });
        dialogBinding.tvOptions.setOnClickListener(v -> {
            PopupMenu popupMenu = new PopupMenu(activity, dialogBinding.tvOptions);
            popupMenu.inflate(R.menu.menu_trip_detail);
            popupMenu.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_edit:
                        EditTripDialog editTripDialog = new EditTripDialog(activity, breadCrumb);
                        // The lambda's dialog parameter hides the field. The name is re-read from
                        // the same breadCrumb object, so it shows any change made to that object
                        // before EditTripDialog closed.
                        editTripDialog.setDialogDismiss(dialog -> dialogBinding.tripName.setText(breadCrumb.getName()));
                        return true;
                    case R.id.menu_off:
                        // A trip may have no polyline. Turning it off removes the line from the
                        // map and marks the trip disabled without deleting it.
                        if (breadCrumb.getPolyLine() != null)
                            breadCrumb.getPolyLine().remove();
                        breadCrumb.setEnable(false);
                        return true;
                    case R.id.menu_remove:
                        // With no list index there is nothing to remove, so the item is consumed
                        // silently.
                        if (position == -1) return true;
                        ConfirmationDialog confirmationDialog = new ConfirmationDialog(activity, "Are you sure you want to remove this trip?");
                        confirmationDialog.setPositiveButton("REMOVE", view -> remove(breadCrumb, position));
                        confirmationDialog.setNegativeButton("CANCEL", null);
                        confirmationDialog.show();
                        return true;
                    case R.id.menu_share:
                        return true;
                    case R.id.menu_close:
                        dialog.dismiss();
                        return true;
                }
                // Item ids not handled above return false, so the menu does not consume them.
                return false;
            });
            popupMenu.show();
        });

        dialog.show();
    }

    /**
     * Runs only after the user confirms. The position was captured when the dialog was built, so
     * position 2 removes the third entry of the static list once the server replies successfully.
     */
    private void remove(Breadcrumb crumb, int position) {
        // The server is told which trip to delete by owner id and trip id.
        String url = HttpParamBuilder.getDeleteBreadcrumbURL(crumb.getUser_id(), crumb.getId());
        HttpRequest httpRequest = new HttpRequest(activity, "DeleteTrip", url, (tag, response, error) -> {
            if (response != null && error == null) {
                MapActivity.breadcrumbArrayList.remove(position);
            }
        }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * show and hide check isShowing first, so repeated calls do nothing more.
     */
    public void show() {
        if (!dialog.isShowing())
            dialog.show();
    }

    public void hide() {
        if (dialog.isShowing())
            dialog.dismiss();
    }
}
