/*
 * Bottom-anchored dialog that offers to cancel, resume or save a recorded polyline under a name.
 * Cancel removes the polyline from the map, resume only sets a flag, and save simplifies the
 * points and posts them with the name. Callers register a dismiss listener with setDialogDismiss
 * and read isResume there to tell a resume apart from the other ways the dialog closes.
 */
package com.dralenix.android._views.dialogs;

import static android.content.Context.INPUT_METHOD_SERVICE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import com.dralenix.android.databinding.SaveTripDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.utils.KWToast;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("InflateParams")
public class SaveTripDialog {
    private SaveTripDialogBinding dialogBinding;
    private Dialog dialog;
    private Activity activity;
    /**
     * Set only by the resume button. It stays false when the dialog closes through cancel or a
     * successful save.
     */
    private boolean resume = false;

    private KnowWake application = KnowWake.getInstance();

    public SaveTripDialog(Activity activity, Polyline polyline) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.CustomDialog1);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.save_trip_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialogBinding.btnCancel.setOnClickListener((View) -> {
            if(polyline != null) {
                polyline.remove();
            }
            dialog.dismiss();
        });

        dialogBinding.btnResume.setOnClickListener((View) -> {
            // Resume leaves the polyline on the map.
            resume = true;
            dialog.dismiss();
        });

        dialogBinding.btnSave.setOnClickListener((View) -> {
            saveTrip(polyline);
        });
        dialog.show();
    }

    private void saveTrip(Polyline polyline){
        String trackName = dialogBinding.edName.getText().toString().trim();
        // An empty or whitespace-only name keeps the dialog open and shows an error.
        if(TextUtils.isEmpty(trackName)){
            KWToast.showErrorMessage(activity,"Track Name is Required");
            return;
        }

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard using the window token of the view that has focus in the dialog.
        imm.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        List<LatLng> positions;
        if(polyline == null){
            positions = new ArrayList<>();
        }else {
            // Douglas-Peucker simplification with a 5 metre tolerance drops points that barely
            // change the path's shape. A null polyline becomes an empty list.
            positions = PolyUtil.simplify(polyline.getPoints(), 5);
        }
        // A path needs at least two points, so an empty or single-point track is rejected and the
        // dialog stays open.
        if(positions.size() < 2){
            KWToast.showErrorMessage(activity,"You have not moved enough, trip cannot be saved.");
            return;
        }

        new HttpPostRequest(activity,"saveTrip",
                HttpParamBuilder.getBulkBreadcrumbsURL(),
                (result, response, error) -> {
                    // Only a successful save shows the toast, reloads the breadcrumbs on the map
                    // screen and closes the dialog; a failure leaves the dialog open.
                    if(response != null && error == null){
                        KWToast.showSuccessMessage(activity,"Trip Saved Successfully");
                        ((MapActivity)activity).fetchBreadcrumbs();
                        dialog.dismiss();
                    }
                    // The polyline is removed after any response, whether the save succeeded or
                    // failed.
                    if(polyline != null) {
                        polyline.remove();
                    }
                },
                true,
                activity.getString(R.string.please_wait),
                HttpParamBuilder.getBreadcrumbsJSON(trackName, application.getUser_2().getUserId(), positions)).execute();
    }

    public boolean isResume() {
        return resume;
    }

    public void setDialogDismiss(DialogInterface.OnDismissListener listener){
        dialog.setOnDismissListener(listener);
    }
}
