/*
 * Lets the user enter a phone number and ask the server to send an SMS verification code to it.
 * The field formats digits as they are typed, and tapping send validates the text, strips that
 * formatting and fires an HttpRequest. The activity passes itself as the HttpResponseHandler, and
 * onHttpRequestComplete picks the reply by request name and shows a success or failure toast. The
 * back button simply finishes the activity.
 */
package com.dralenix.android._views.activities;

import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.dralenix.android.R;
import com.dralenix.android.databinding.AccountVerificationActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;

import org.json.JSONObject;

/**
 * Lets the user request an SMS verification code for a phone number.
 */
public class AccountVerificationActivity extends FragmentActivity implements View.OnClickListener, HttpResponseHandler {

    /**
     * View binding for the layout, assigned in onCreate; every click handler reads the number
     * field through it.
     */
    private AccountVerificationActivityBinding binding;
    /**
     * The entered number with formatting characters removed, rebuilt on each valid send tap.
     */
    private String originalString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, so this comes before the binding
        // is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On API 19 and newer the window may extend beyond the screen bounds.
        if (Build.VERSION.SDK_INT >= 19) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_verification);

        binding.sendSMS.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        // The watcher inserts parentheses, dashes and spaces while the user types, which is why
        // onClick strips them out again before sending.
        binding.ednumber.addTextChangedListener(new PhoneNumberFormattingTextWatcher());

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backButton:
                finish();
                break;

            case R.id.sendSMS:
                // Empty input is checked first, so the two snackbars report different problems:
                // nothing entered versus a malformed number.
                if(!TextUtils.isEmpty(binding.ednumber.getText().toString())) {
                    if (Patterns.PHONE.matcher(binding.ednumber.getText().toString()).matches()) {
                        // Stripping is applied in sequence, e.g. "(555) 123-4567" becomes "555
                        // 1234567" after the bracket and dash passes, then "5551234567" once the
                        // space is removed.
                        originalString = binding.ednumber.getText().toString();

                        if(originalString.contains("("))
                            originalString = originalString.replaceAll("\\(", "");
                        if(originalString.contains(")"))
                            originalString = originalString.replaceAll("\\)", "");
                        if(originalString.contains("-"))
                            originalString = originalString.replaceAll("-", "");
                        if(originalString.contains(" "))
                            originalString = originalString.replaceAll(" ", "");

                        // "+1" is prepended unless the number already starts with "+", so "5551234567"
                        // is sent as "+15551234567". The request name must match the case in
                        // onHttpRequestComplete.
                        new HttpRequest(this,
                                "resendSMSVerification",
                                HttpParamBuilder.getResendSmSVerificationURL(originalString.startsWith("+") ? originalString : "+1" + originalString),
                                this,
                                true,
                                getString(R.string.please_wait)).execute();
                    } else {
                        // Validation errors appear as a short snackbar anchored to mainLayout, and
                        // no request is sent.
                        Snackbar snackbar = Snackbar.make(findViewById(R.id.mainLayout),
                                "Please enter valid phone number", Snackbar.LENGTH_SHORT);
                        snackbar.show();
                    }
                } else {
                    Snackbar snackbar = Snackbar.make(findViewById(R.id.mainLayout),
                            "Please enter number to verify", Snackbar.LENGTH_SHORT);
                    snackbar.show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHttpRequestComplete(String requestName, JSONObject response, VolleyError error) {
        // The switch is keyed on the name given to the HttpRequest in onClick; any other name is
        // ignored.
        switch (requestName) {
            case "resendSMSVerification":
                // A success toast appears only when there is a response and no error; otherwise
                // a failure toast is shown.
                if (response != null && error == null) {
                    Toast.makeText(this, "SMS verification code has been sent successfully", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this, "SMS verification code could not be sent, please try again", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }
}
