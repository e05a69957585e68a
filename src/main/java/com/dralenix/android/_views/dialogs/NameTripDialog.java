/*
 * Asks the user to name a trip drawn on the map as a Polyline, then saves it as breadcrumbs. The
 * bottom sheet offers cancel, which removes the line from the map and closes the sheet. It also
 * offers save, which checks the name, simplifies the line's points and posts them with the name
 * and the current user's ID. On success the hosting MapActivity reloads its breadcrumbs and the
 * dialog closes. The drawn line is removed after any response.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.maps.android.PolyUtil;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.databinding.NameTripDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.utils.KWToast;

import java.util.ArrayList;
import java.util.List;

public class NameTripDialog {
    private NameTripDialogBinding dialogBinding;
    private Dialog dialog;
    private Activity activity;
    private KnowWake application = KnowWake.getInstance();

    public NameTripDialog(final Activity activity, final Polyline polyLine) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.name_trip_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The temporary line is taken off the map before closing, so cancelling leaves
                // nothing of the drawing behind.
                polyLine.remove();
                dialog.dismiss();
            }
        });
        dialogBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveTrip(polyLine);
            }
        });
        dialog.show();
    }

    private void saveTrip(Polyline polyLine) {
        String name = dialogBinding.edName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            KWToast.showErrorMessage(activity, "Trip Name is Required");
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard from the view in the dialog that holds focus before the request
        // starts.
        imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        // PolyUtil.simplify drops points that lie within 5 meters of the simplified path, which
        // shrinks what is posted. A null line sends an empty point list.
        List<LatLng> simplifyPoints = polyLine == null ? new ArrayList<>() : PolyUtil.simplify(polyLine.getPoints(), 5.0);

        // On success the callback casts the activity to MapActivity, so this dialog must be opened
        // from a MapActivity or the cast throws.
        new HttpPostRequest(activity, "saveTrip", HttpParamBuilder.getBulkBreadcrumbsURL(), (result, jsonObject, error) -> {
            if (jsonObject != null && error == null) {
                KWToast.showSuccessMessage(activity, "Trip Saved Successfully");
                ((MapActivity) activity).fetchBreadcrumbs();
                dialog.dismiss();
            }
            // Runs after success and failure alike. A failed save still clears the line from the
            // map, while the dialog stays open with the typed name.
            if (polyLine != null)
                polyLine.remove();
        }, true, activity.getString(R.string.please_wait), HttpParamBuilder.getBreadcrumbsJSON(name, application.getUser_2().getUserId(), simplifyPoints)).execute();
    }

    public void setDialogDismiss(DialogInterface.OnDismissListener setDialogDismiss) {
        dialog.setOnDismissListener(setDialogDismiss);
    }
}
