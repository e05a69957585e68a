/*
 * Edits the user's vessel details and chosen vessel avatar, then saves them to the server.
 * onCreate wires the buttons and calls getAvatarList, whose reply builds the avatar list and the
 * SelectVesselAdapter. onResume fills the form from the stored user each time the screen shows.
 * updateClickHandler reads the form, the engine radio group and the adapter's selection, then
 * sends them in one update request; on success it stores the returned user and closes. The adapter
 * field is the shared state: it stays null until the avatar list arrives, so saving does nothing
 * before then.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.WhyAskDialog;
import com.dralenix.android.adapters.SelectVesselAdapter;
import com.dralenix.android.databinding.UpdateVesselActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateVesselActivity extends Activity {
    private KnowWake application;
    private UpdateVesselActivityBinding binding;
    private SelectVesselAdapter adapter;

    /**
     * Handler for the update button; it is attached in onCreate.
     */
    View.OnClickListener updateClickHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter is set only in setUpRecyclerview, so taps made before the avatar list
            // loads, or after it fails to parse, are ignored.
            if(adapter == null) {
                return;
            }
            Utils.logEvent(UpdateVesselActivity.this, "vessel_update", null);
            // "Inboard" is the fallback: any checked id other than the outboard or I/O button
            // sends it, and so does no selection at all.
            String engineType = "Inboard";
            switch (binding.rgEngineType.getCheckedRadioButtonId()) {
                case R.id.rb_outboard:
                    engineType = "Outboard";
                    break;
                case R.id.rb_io:
                    engineType = "I/O";
                    break;
            }
            String selectedAvatarImg = adapter.getSelectedVessel();
            // An avatar string that Utils.isValidUrl accepts is sent as non-premium "0"; any other
            // string is flagged premium "1".
            boolean isPremium = true;
            if (Utils.isValidUrl(selectedAvatarImg)) isPremium = false;
            String isPremiumStr = isPremium ? "1" : "0";
            // The arguments are positional strings, so their order here must match
            // getUpdateVesselURL's parameter order. Field text is sent exactly as typed, including
            // empty strings.
            String url = HttpParamBuilder.getUpdateVesselURL(application.getUser_2().getUserId(),
                    selectedAvatarImg,
                    isPremiumStr,
                    binding.edVesselName.getText().toString(),
                    binding.edRegisterNo.getText().toString(),
                    binding.edYear.getText().toString(),
                    binding.edMake.getText().toString(),
                    binding.edModel.getText().toString(),
                    binding.edLength.getText().toString(),
                    binding.edWidth.getText().toString(),
                    binding.edHeight.getText().toString(),
                    binding.edDrag.getText().toString(),
                    engineType,
                    binding.edEngineMake.getText().toString(),
                    binding.edSize.getText().toString(),
                    binding.edEngineNumber.getText().toString());
            new HttpRequest(UpdateVesselActivity.this, "UPD", url, new HttpResponseHandler() {
                @Override
                public void onHttpRequestComplete(String tag, JSONObject result, VolleyError error) {
                    // On failure nothing is shown and the screen stays open with the user's edits.
                    if (result != null && error == null) {
                        application.updateUser(result);
                        KWToast.showSuccessMessage(UpdateVesselActivity.this, "Vessel info updated");
                        finish();
                    }
                }
            }, true, getString(R.string.please_wait)).execute();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android accepts window features only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_vessel);
        application = KnowWake.getInstance();

        binding.update.setOnClickListener(updateClickHandler);

        // The back icon uses the same exit animation as onBackPressed.
        binding.ibBack.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
        });

        // Creating the dialog is the only call made here; the activity keeps no reference to it.
        binding.whyAsk.setOnClickListener(view -> new WhyAskDialog(this));

        // Fetched once per creation, unlike the form fields, which onResume refreshes each time.
        getAvatarList();
    }

    private void getAvatarList() {
        new HttpRequest(this, "getAvatarList", HttpParamBuilder.getAvatarURL(application.getUser_2().getUserId()), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String tag, JSONObject result, VolleyError error) {
                if (result != null && error == null) {
                    try {
                        ArrayList<String> list = new ArrayList<>();

                        // fails the whole parse when "top" is missing
                        result.getJSONObject("details").getJSONArray("top");
                        // details.profile is an array of avatar strings, and details.user_avatars
                        // holds the user's current avatar and premium avatar; a missing key throws
                        // and is caught below.
                        JSONArray profileArray = result.getJSONObject("details").getJSONArray("profile");
                        JSONObject userAvatarsObject = result.getJSONObject("details").getJSONObject("user_avatars");

                        for (int i = 0; i < profileArray.length(); i++) {
                            list.add(profileArray.getString(i));
                        }
                        String mUserAvatar = userAvatarsObject.getString("user_avatar_profile");
                        String mPremiumUserAvatar = userAvatarsObject.getString("user_avatar_profile_premium");

                        // A non-empty premium avatar is put first and shifts the profile entries
                        // by one: profile [a, b] with premium p becomes [p, a, b].
                        if (!Utils.isEmpty(mPremiumUserAvatar))
                            list.add(0, mPremiumUserAvatar);


                        // The user's current avatar becomes the initial selection.
                        setUpRecyclerview(list, mUserAvatar);

                    } catch (Exception e) {
                        // Any parse error leaves the adapter null, so the update button stays
                        // inert; the toast is the user's only sign of the failure.
                        Log.e("UpdateVesselActivity", "Failed to parse avatar list", e);
                        Toast.makeText(UpdateVesselActivity.this, "Could not load vessel avatars", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }, false, getString(R.string.please_wait)).execute();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Matches the exit animation used by the back icon.
        overridePendingTransition(R.anim.no_anim, R.anim.slide_exit);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only non-empty stored values overwrite the fields, so an empty stored value leaves the
        // field's current text. Because this runs on every resume, stored values replace unsaved
        // edits when the user returns to the screen.
        if (!Utils.isEmpty(application.getUser_2().getVesselName())) {
            binding.vesselName.setText(application.getUser_2().getVesselName());
            binding.edVesselName.setText(application.getUser_2().getVesselName());
        }
        if (!Utils.isEmpty(application.getUser_2().getVesselRegistration())) {
            binding.edRegisterNo.setText(application.getUser_2().getVesselRegistration());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalYear())) {
            binding.edYear.setText(application.getUser_2().getVessalYear());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalMake())) {
            binding.edMake.setText(application.getUser_2().getVessalMake());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalModel())) {
            binding.edModel.setText(application.getUser_2().getVessalModel());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalLength())) {
            binding.edLength.setText(application.getUser_2().getVessalLength());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalWidth())) {
            binding.edWidth.setText(application.getUser_2().getVessalWidth());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalHeight())) {
            binding.edHeight.setText(application.getUser_2().getVessalHeight());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalDrag())) {
            binding.edDrag.setText(application.getUser_2().getVessalDrag());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalEngineMake())) {
            binding.edEngineMake.setText(application.getUser_2().getVessalEngineMake());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalEngineSize())) {
            binding.edSize.setText(application.getUser_2().getVessalEngineSize());
        }
        if (!Utils.isEmpty(application.getUser_2().getVessalEngineNo())) {
            binding.edEngineNumber.setText(application.getUser_2().getVessalEngineNo());
        }
        // A stored engine type matching none of the three cases leaves the radio group as it was.
        switch (application.getUser_2().getVessalEngineType()) {
            case "Outboard":
                binding.rbOutboard.setChecked(true);
                break;
            case "I/O":
                binding.rbIo.setChecked(true);
                break;
            case "Inboard":
                binding.rbInboard.setChecked(true);
                break;
        }
    }

    /**
     * The selection is the first exact match of selectedAvatar; with no match it falls back to 0,
     * which is the premium avatar when one was added. For example, [p, a, b] with selected "b"
     * gives index 2.
     */
    public void setUpRecyclerview(ArrayList<String> list, String selectedAvatar) {
        int index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(selectedAvatar)) {
                index = i;
                break;
            }
        }
        binding.rvVessels.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Assigning the adapter here is what enables saving in updateClickHandler.
        adapter = new SelectVesselAdapter(this, 0, list);
        adapter.setSelectedVessel(index);
        binding.rvVessels.setAdapter(adapter);
    }
}
