/*
 * Shows a centered dialog that lets the user rename an existing trip (a Breadcrumb) and sends the
 * new name to the server. The constructor builds and shows the dialog at once, filling the text
 * field with the current name. The save button calls updateGroup, which checks the name, writes it
 * into the Breadcrumb and sends a request built from that object. The dialog closes only on a
 * successful response or through the close icon, so callers that must react register through
 * setDialogDismiss.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.EditTripDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Breadcrumb;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

public class EditTripDialog {
    private EditTripDialogBinding dialogBinding;
    private Dialog dialog;
    private Activity activity;
    private KnowWake application = KnowWake.getInstance();

    public EditTripDialog(final Activity activity, final Breadcrumb breadcrumb) {
        Utils.logEvent(activity, "edit_trip", null);
        this.activity = activity;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Dialog takes 80% of the screen width
        int width = (displayMetrics.widthPixels / 100) * 80;
        dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_edit_trip, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        // Width comes from the integer calculation above: a 1080 px screen gives 1080 / 100 = 10,
        // times 80 = 800 px. Height follows the content.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogBinding.ivClose.setOnClickListener(view -> {
            Utils.logEvent(activity, "group_cancel", null);
            dialog.dismiss();
        });
        dialogBinding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateGroup(breadcrumb);
            }
        });
        dialogBinding.tripName.setText(breadcrumb.getName());
        dialog.show();
    }

    /**
     * Blank or whitespace-only input is rejected with a toast and nothing is sent. Otherwise the
     * caller's Breadcrumb is renamed before the URL is built from it, so that object keeps the new
     * name whether or not the request succeeds.
     */
    private void updateGroup(Breadcrumb breadcrumb) {
        String name = dialogBinding.tripName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            KWToast.showErrorMessage(activity, "Trip Name is Required");
            return;
        }
        breadcrumb.setName(name);
        String url = HttpParamBuilder.getUpdateBreadcrumbURL(breadcrumb);
        // When the JSON body is null or there is an error, the dialog stays open so the user can
        // retry.
        new HttpRequest(activity, "UpdateTrip", url, (result, jsonObject, error) -> {
            if (jsonObject != null && error == null) {
                dialog.dismiss();
            }
        }, true, activity.getString(R.string.please_wait)).execute();
    }

    /**
     * Replaces any earlier listener. It fires on every dismissal, whether after a successful save
     * or from the close icon.
     */
    public void setDialogDismiss(DialogInterface.OnDismissListener setDialogDismiss) {
        dialog.setOnDismissListener(setDialogDismiss);
    }
}
