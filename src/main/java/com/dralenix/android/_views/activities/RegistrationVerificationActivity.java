/*
 * Verifies a phone number with an SMS code, using the phone, email and password that arrive as
 * intent extras. Typing in the code field hides six placeholder views one by one. Submit sends the
 * phone and code, and resend asks the server for a new code. Both responses return through
 * onHttpRequestComplete keyed by request name. A successful verification stores the returned user
 * and the credentials, enables wake and tow zones, sets the default map type and replaces this
 * screen with the map.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.RegistrationVerificationActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationVerificationActivity extends FragmentActivity implements HttpResponseHandler, View.OnClickListener {

    private RegistrationVerificationActivityBinding binding;

    private KnowWake application;
    private String phone,email,password;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On API 19 and above the window is laid out with no limits, so it can extend under the
        // system bars.
        if(Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        binding= DataBindingUtil.setContentView(this, R.layout.activity_registration_verification);

        application = KnowWake.getInstance();

        binding.submit.setOnClickListener(this);
        binding.resendSmSVerification.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);

        // Each extra is null if the launching intent did not supply it. Resend checks the phone
        // for null or empty; submit sends whatever value arrived.
        phone=getIntent().getStringExtra("phone");
        email=getIntent().getStringExtra("email");
        password=getIntent().getStringExtra("password");
        Log.e("email",""+email);
        binding.edSMSCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A code of length n hides the first n placeholders. For example, length 3 hides
                // One, Two and Three and leaves Four to Six visible. INVISIBLE keeps their space,
                // so the remaining placeholders do not shift. Lengths above 6 match no branch and
                // keep the last state.
                if(s.length()==0)
                {
                    binding.One.setVisibility(View.VISIBLE);
                    binding.Two.setVisibility(View.VISIBLE);
                    binding.Three.setVisibility(View.VISIBLE);
                    binding.Four.setVisibility(View.VISIBLE);
                    binding.Five.setVisibility(View.VISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==1)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.VISIBLE);
                    binding.Three.setVisibility(View.VISIBLE);
                    binding.Four.setVisibility(View.VISIBLE);
                    binding.Five.setVisibility(View.VISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==2)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.INVISIBLE);
                    binding.Three.setVisibility(View.VISIBLE);
                    binding.Four.setVisibility(View.VISIBLE);
                    binding.Five.setVisibility(View.VISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==3)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.INVISIBLE);
                    binding.Three.setVisibility(View.INVISIBLE);
                    binding.Four.setVisibility(View.VISIBLE);
                    binding.Five.setVisibility(View.VISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==4)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.INVISIBLE);
                    binding.Three.setVisibility(View.INVISIBLE);
                    binding.Four.setVisibility(View.INVISIBLE);
                    binding.Five.setVisibility(View.VISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==5)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.INVISIBLE);
                    binding.Three.setVisibility(View.INVISIBLE);
                    binding.Four.setVisibility(View.INVISIBLE);
                    binding.Five.setVisibility(View.INVISIBLE);
                    binding.Six.setVisibility(View.VISIBLE);
                }
                else if(s.length()==6)
                {
                    binding.One.setVisibility(View.INVISIBLE);
                    binding.Two.setVisibility(View.INVISIBLE);
                    binding.Three.setVisibility(View.INVISIBLE);
                    binding.Four.setVisibility(View.INVISIBLE);
                    binding.Five.setVisibility(View.INVISIBLE);
                    binding.Six.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Only emptiness is checked, so a code of any length is sent to the server.
     */
    private boolean validateFields() {
        boolean valid = true;
        if (binding.edSMSCode.getText().length() == 0) {
            binding.edSMSCode.setError(getString(R.string.error_phone_empty));
            valid = false;
        }
        return valid;
    }

    @Override
    public void onClick(View v) {
        // The same listener is registered on three views in onCreate, and the view id selects the
        // action.
        switch (v.getId()) {
            case R.id.submit:
                if (validateFields()) {
                    // The request sends the phone from the intent together with the typed code.
                    new HttpRequest(RegistrationVerificationActivity.this
                            , "sendSMSVerification"
                            , HttpParamBuilder.getSmSVerificationURL(phone
                            , binding.edSMSCode.getText().toString())
                            , RegistrationVerificationActivity.this, true
                            , getString(R.string.signing_in)).execute();
                }
                break;

            case R.id.resendSmSVerification:
                // equalsIgnoreCase("") catches the empty string, and the null check before it
                // prevents a NullPointerException.
                if(phone==null || phone.equalsIgnoreCase("")) {
                    KWToast.showErrorMessage(this, "Invalid Phone number");
                }
                    else
                {
                    new HttpRequest(RegistrationVerificationActivity.this
                                    , "resendSMSVerification"
                                    , HttpParamBuilder.getResendSmSVerificationURL(phone)
                                    , RegistrationVerificationActivity.this, true
                                    , getString(R.string.signing_in)).execute();
                        }
                break;

            case R.id.backButton:
                finish();
                break;
        }
    }

    @Override
    public void onHttpRequestComplete(String requestName, JSONObject response, VolleyError error) {
        switch (requestName) {

            // Success here depends only on a non-null response and a null error; the response body
            // is not inspected.
            case "resendSMSVerification":
                // A failed resend shows an error.
                if (response != null && error == null) {
                    KWToast.showSuccessMessage(this, "SMS verification code has been sent successfully");
                } else {
                    KWToast.showErrorMessage(this, "SMS verification code could not be sent, please try again");
                }
                break;

            case "sendSMSVerification":
                // Success is judged by a "SuccessMsg" key, not by the error argument. A null
                // response, or one with neither key, shows nothing at all.
                if(response != null && response.has("SuccessMsg"))
                {
                    try {
                        KWToast.showSuccessMessage(this, response.getString("SuccessMsg"));
                        // Same order as the sign-in path: store the user, save the credentials
                        // from the extras, then set the zone and map defaults.
                        application.updateUser(response);
                        application.saveUserEmailPass(email, password);
                        application.setWakeZone(true);
                        application.setTowZones(true);
                        application.setDefaultMapType();
                        Intent intent = new Intent(RegistrationVerificationActivity.this, MapActivity.class);
                        startActivity(intent);
                        // This screen is finished so that back from the map does not return to
                        // verification.
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else if(response != null && response.has("ErrorMsg"))
                {
                    try {
                        KWToast.showErrorMessage(this, response.getString("ErrorMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }
}
