/*
 * Edits three location-sharing options with checkboxes and saves them to the server. onResume
 * checks each box when the stored user's value equals "1", which means any unsaved changes are
 * reset whenever the screen resumes. update() sends all three as "1" or "0"; on success it stores
 * the returned user and closes the screen, and on failure the screen stays open with no message.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.ActivityShareLocationBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;

import org.json.JSONObject;

public class ShareLocationWithActivity extends Activity {

    private ActivityShareLocationBinding binding;
    private KnowWake application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_location);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                update();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any value other than "1" leaves the box unchecked.
        binding.cbFriends.setChecked(application.getUser_2().getShareLocationFriends().equals("1"));
        binding.cbEveryOne.setChecked(application.getUser_2().getShareLocationWithAll().equals("1"));
        binding.cbGroups.setChecked(application.getUser_2().getShareLocationWithGroup().equals("1"));
    }

    void update() {
        // A checked box maps to "1" and an unchecked one to "0", the same encoding that onResume
        // reads.
        String shareWithFriends = binding.cbFriends.isChecked() ? "1" : "0";
        String shareWithAll = binding.cbEveryOne.isChecked() ? "1" : "0";
        String shareWithGroups = binding.cbGroups.isChecked() ? "1" : "0";
        // The parameter order is friends, groups, then everyone, which differs from the order of
        // the local variables above.
        String url = HttpParamBuilder.getUpdateShareWithURL(application.getUser_2().getUserId(), shareWithFriends, shareWithGroups, shareWithAll);
        HttpResponseHandler handler = new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String tag, JSONObject object, VolleyError error) {
                // Only a body with no error updates the stored user and closes the screen; any
                // other result does nothing.
                if (object != null&& error==null) {
                    application.updateUser(object);
                    KWToast.showSuccessMessage(ShareLocationWithActivity.this, "Share location updated");
                    finish();
                }
            }
        };
        HttpRequest request = new HttpRequest(this, "UPD", url, handler, true, getString(R.string.please_wait));
        request.execute();
    }
}
