/*
 * Lets the user change the account password. It validates three text fields and then sends the
 * current and new password with the user id in one HttpRequest. onCreate wires the back and update
 * buttons. onResume refreshes the vessel name and boat image from the application's user object
 * each time the screen returns. Back and the back button share the same exit animation. The screen
 * closes only when the request returns a non-null object with no error.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;

import androidx.databinding.DataBindingUtil;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.PasswordActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.utils.Utils;

public class ChangePasswordActivity extends Activity {
    private PasswordActivityBinding binding;
    private KnowWake application;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password);
        application = KnowWake.getInstance();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = (displayMetrics.widthPixels / 100);

        binding.ibBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
        });

        binding.update.setOnClickListener(view -> {
            // The event is logged before validation, so it is recorded for every tap, including
            // taps whose input fails the checks.
            Utils.logEvent(this, "password_change_request", null);
            if (validateFields()) {
                changePassword();
            }
        });
    }

    /**
     * All three checks always run, so every failing field shows its own error at once. The first
     * two only test for empty input. The third only compares the confirm field with the new one.
     * For example, an empty new password with an empty confirm marks only the new-password field.
     */
    private boolean validateFields() {
        boolean isValidate = true;
        if (binding.edPassword.getText().length() == 0) {
            binding.edPassword.setError("Enter Password");
            isValidate = false;
        }
        if (binding.edNewPassword.getText().length() == 0) {
            binding.edNewPassword.setError("Enter New Password");
            isValidate = false;

        }
        if (!binding.edConfirmNewPassword.getText().toString().equals(binding.edNewPassword.getText().toString())) {
            binding.edConfirmNewPassword.setError("Passwords are mismatch");
            isValidate = false;
        }
        return isValidate;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The name is set only when it is not empty, so a blank name leaves whatever the field
        // already shows.
        if (!Utils.isEmpty(application.getUser_2().getVesselName()))
            binding.vesselName.setText(application.getUser_2().getVesselName());

        Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.ivBoat);
    }

    void changePassword() {

        // The URL is built from the user id and the raw text of both fields. If the callback gets
        // a null object or any error, the screen stays open with the input intact.
        HttpRequest request = new HttpRequest(this, "UPD", HttpParamBuilder.getChangePasswordURL(application.getUser_2().getUserId(),
                binding.edPassword.getText().toString(), binding.edNewPassword.getText().toString()), (res, obj, err) -> {
            if (obj != null && err == null) {
                finish();
            }
        }, true, getString(R.string.please_wait));
        request.execute();
    }
}
