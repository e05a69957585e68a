/*
 * Shows a single button that asks the server to switch the current user into trial mode. The
 * request names this activity as its handler, so the reply comes back to onHttpRequestComplete
 * under the service name "startTrial". On success, the returned JSON replaces the stored user and
 * the screen closes. On failure, the error message is logged and shown as a toast, and the screen
 * stays open.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.StartTrialActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;

import org.json.JSONObject;

public class StartTrialActivity extends Activity implements HttpResponseHandler {
    private StartTrialActivityBinding binding;
    private KnowWake application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before the content view is set, which is why it
        // comes before the binding is created.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start_trial);
        application = KnowWake.getInstance();
        binding.ivStartTrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = HttpParamBuilder.getUpdateTrialModeURL(application.getUser_2().getUserId());
                String message = getString(R.string.please_wait);
                // The "startTrial" service name must match the case in onHttpRequestComplete, or
                // the reply is ignored.
                HttpRequest request = new HttpRequest(StartTrialActivity.this, "startTrial", url, StartTrialActivity.this, true, message);
                request.execute();

            }
        });

    }

    @Override
    public void onHttpRequestComplete(String service, JSONObject jsonObject, VolleyError error) {
        switch (service) {
            case "startTrial":
                if (jsonObject != null && error == null) {
                    application.updateUser(jsonObject);
                    finish();
                } else {
                    Log.e(service, error.getLocalizedMessage());
                    KWToast.showErrorMessage(this, error.getLocalizedMessage());
                }
                break;
        }
    }
}
