/*
 * Shows the signed-in user's profile and lets them edit it, navigate to vessel and password
 * screens, or log out. onCreate wires every button once. onResume refills the fields from the
 * application object's current user each time the screen comes back to the front, so changes saved
 * on the vessel screen show up on return. Update sends the name and phone and, on success, hands
 * the response to the application object and closes. Logout first obtains the Firebase instance
 * token, then sends it with the user id before the application object logs out.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.iid.FirebaseInstanceId;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.WhyAskDialog;
import com.dralenix.android.databinding.LogoutDialogBinding;
import com.dralenix.android.databinding.ProfileActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.utils.Utils;

public class ProfileActivity extends Activity {

	private KnowWake application;
	private ProfileActivityBinding binding;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_profile);

		application = KnowWake.getInstance();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// The integer division runs first, so 1080 px gives 1080/100 = 10, then 10 * 90 = 900 px.
		// Because of this truncation the dialog can be well under 90% wide; 1099 px also gives
		// 900.
		final int dialogWidth = displaymetrics.widthPixels/100 * 90;

		binding.ivBoat.setOnClickListener(v -> {
			startActivity(new Intent(ProfileActivity.this, UpdateVesselActivity.class));
			// The new screen slides in from the left while this one stays still. The back paths
			// use the reverse pair of animations.
			overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
		});

		binding.changePassword.setOnClickListener(v -> {
			startActivity(new Intent(ProfileActivity.this, ChangePasswordActivity.class));
			overridePendingTransition(android.R.anim.slide_in_left, R.anim.no_anim);
		});

		binding.ibBack.setOnClickListener(view -> {
			finish();
			overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
		});

		binding.logout.setOnClickListener(view -> {
			final Dialog dialog = new Dialog(ProfileActivity.this, R.style.CustomDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			// Not cancelable, so the dialog closes only through its three buttons.
			dialog.setCancelable(false);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			final LogoutDialogBinding dialogBinding
					= DataBindingUtil.inflate(LayoutInflater.from(ProfileActivity.this)
							, R.layout.logout_dialog, null, false);
            dialog.setContentView(dialogBinding.getRoot());
			dialog.show();
			// The window is sized after show(), using the width computed above; its height follows
			// the content.
			dialog.getWindow().setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
			dialogBinding.btnSend.setOnClickListener(view1 -> {
				// The dialog closes before the event is logged and logout starts, and nothing from
				// the logout result comes back to it.
				dialog.dismiss();
				Utils.logEvent(ProfileActivity.this, "logout_start", null);
				logout();
			});
			dialogBinding.ivClose.setOnClickListener(view12 -> dialog.dismiss());
			dialogBinding.btnCancel.setOnClickListener(view12 -> dialog.dismiss());
		});

		binding.update.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.logEvent(ProfileActivity.this, "profile_update", null);
				updateUser();
			}
		});

		binding.whyAsk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new WhyAskDialog(ProfileActivity.this);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Each field is written only when its stored value is non-empty, so an empty stored value
		// leaves whatever text the field already holds.
		if (!Utils.isEmpty(application.getUser_2().getEmail())) {
			binding.edEmail.setText(application.getUser_2().getEmail());
		}

		if (!Utils.isEmpty(application.getUser_2().getFullname())) {
			binding.edName.setText(application.getUser_2().getFullname());
		}
		if (!Utils.isEmpty(application.getUser_2().getPhone())) {
			binding.edPhone.setText(application.getUser_2().getPhone());
		}

		if (!Utils.isEmpty(application.getUser_2().getVesselName())) {
			binding.vesselName.setText(application.getUser_2().getVesselName());
		}

		// The avatar is drawn into the same view that opens vessel editing.
		Utils.setVesselImage(this, application.getUser_2().getUser_avatar_profile(), binding.ivBoat);
	}

	/**
	 * Sends the user id with the current text of the name and phone fields; the email field is not
	 * sent. On failure nothing happens and the screen stays open.
	 */
	void updateUser(){
		new HttpRequest(this, "UPD"
				, HttpParamBuilder.getUpdateProfileURL(application.getUser_2().getUserId()
				, binding.edName.getText().toString()
				, binding.edPhone.getText().toString())
				, (requestName, response, error) -> {
					if (response != null && error == null) {
						application.updateUser(response);
						finish();
					}
				}, true, getString(R.string.please_wait)).execute();
	}

	void logout(){
		// The logout request is built only inside the success listener, once the token is
		// available.
		FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
			final String newToken = instanceIdResult.getToken();
			Log.e("instanceIdResult.getToken()", instanceIdResult.getToken());

			new HttpRequest(this, "Logout",
					HttpParamBuilder.getLogoutURL(application.getUser_2().getUserId(), newToken),
					(requestName, response, error) -> {
						// If the request fails, application.logout() is not called and nothing is
						// shown here.
						if (response != null && error == null) {
							Utils.logEvent(ProfileActivity.this, "logout_complete", null);
							application.logout();
						}
					}, true,
					getString(R.string.please_wait)).execute();
		});
	}

}
