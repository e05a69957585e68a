/*
 * Lets the user pick a vessel image from a server-supplied list, name it, and then opens
 * PreferencesActivity. onCreateView works out a cell width of one third of the screen, wires the
 * start button and requests the avatar list. The response fills jsonTop and the grid adapter, and
 * tapping a cell previews that image in ivBoat. The start handler checks the selection and the
 * name. When the user id is "0" it writes the choice into the locally held user; otherwise it
 * sends the choice to the server and, on a "signIn" reply, stores the returned user before opening
 * PreferencesActivity.
 */
package com.dralenix.android._views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.PreferencesActivity;
import com.dralenix.android.adapters.SelectVesselAdapter;
import com.dralenix.android.databinding.ChooseVesselFragmentBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseVesselFragment extends Fragment implements HttpResponseHandler {
    private KnowWake application;
    private ChooseVesselFragmentBinding binding;
    private SelectVesselAdapter adapter;
    /**
     * One third of the screen width in pixels, handed to the adapter for its cells.
     */
    private int width;
    /**
     * The "top" array from the avatar response, read by the same index as the "profile" entries
     * shown in the grid; it stays null until a response has been parsed.
     */
    JSONArray jsonTop;

    public static final ChooseVesselFragment newInstance() {
        return new ChooseVesselFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vessel_2, container, false);
        View rootView = binding.getRoot();
        application = KnowWake.getInstance();

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division drops the remainder, so a 1080 px screen gives 360 and a 1081 px screen
        // also gives 360.
        width = metrics.widthPixels / 3;

        binding.ivStartBoating.setOnClickListener(startBoatingHandler);
        // The list is requested again each time the view is created, so the grid is rebuilt from a
        // fresh response.
        getAvatarList();
        Utils.logEvent(getContext(), "choose_vessel", null);
        return rootView;
    }

    private void getAvatarList() {
        new HttpRequest(getContext(), "getAvatarList", HttpParamBuilder.getAvatarURL(application.getUser_2().getUserId()),
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String tag, JSONObject result, VolleyError error) {
                        // Only a non-null result with no error is parsed. Otherwise the grid is
                        // never set up, adapter stays null, and validateFields refuses to
                        // continue.
                        if (result != null && error == null) {
                            try {
                                ArrayList<String> data = new ArrayList<>();
                                JSONArray jsonArray;
                                // jsonTop is assigned before "profile" is read, so a response that
                                // has "top" but no "profile" leaves jsonTop set while the grid is
                                // never built.
                                jsonTop = result.getJSONObject("details").getJSONArray("top");
                                jsonArray = result.getJSONObject("details").getJSONArray("profile");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    data.add(jsonArray.getString(i));
                                }
                                setUpRecyclerview(data);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                },
                false, getString(R.string.please_wait)).execute();
    }

    public void setUpRecyclerview(ArrayList<String> data) {
        int numberOfColumns = 3;
        // A horizontal grid with 3 spans gives three rows that scroll sideways.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), numberOfColumns, GridLayoutManager.HORIZONTAL, false);
        binding.rvVessels.setLayoutManager(layoutManager);
        adapter = new SelectVesselAdapter(getContext(), width, data);
        adapter.setClickListener((view, position) -> {
            // The selected value is either a full URL or a file name; file names are resolved
            // under the app's internal files directory.
            if (Utils.isValidUrl(adapter.getSelectedVessel())) {
                Glide.with(getContext()).load(adapter.getSelectedVessel())
                        .into(binding.ivBoat);
            } else {
                Glide.with(getContext()).load(getActivity().getFilesDir() + "/" + adapter.getSelectedVessel())
                        .into(binding.ivBoat);
            }
        });
        binding.rvVessels.setAdapter(adapter);
    }

    View.OnClickListener startBoatingHandler = view -> {
        if (validateFields()) {
            // A user id of "0" takes the local-only path, where the choice is stored on the user
            // object with no vessel request to the server.
            if (application.getUser_2().getUserId().equals("0")) {
                try {
                    Utils.logEvent(getContext(), "vessel_chosen", null);
                    JSONObject try_user = application.getUserJsonObject();
                    try_user.put("vesselName", binding.edVesselName.getText().toString().trim());
                    try_user.put("vesselType", "0");
                    JSONObject user_avatar = new JSONObject();
                    // The selected grid index picks the matching "top" entry. For example,
                    // selecting the third profile image (index 2) stores jsonTop[2].
                    user_avatar.put("user_avatar_map", jsonTop.getString(adapter.getSelectedIndex()));
                    user_avatar.put("user_avatar_profile", adapter.getSelectedVessel());
                    user_avatar.put("is_load_from_zip", "1");
                    try_user.put("user_avatars", user_avatar);
                    application.updateUser(try_user);
                    Intent intent = new Intent(getContext(), PreferencesActivity.class);
                    intent.putExtra("from", "boarding");
                    startActivity(intent);
                } catch (Exception ignored) {
                }
            } else {
                // A vessel type that is neither empty nor the literal text "null" means the user
                // already has a vessel, so the update URL is used; otherwise the select URL is
                // used.
                if (!application.getUser_2().getVesselType().equals("") && !application.getUser_2().getVesselType().equals("null")) {
                    new HttpRequest(getActivity(), "signIn",
                            HttpParamBuilder.getUpdateVesselURL(application.getUser_2().getUserId(),
                                    adapter.getSelectedVessel(), "1",
                                    binding.edVesselName.getText().toString().trim()), ChooseVesselFragment.this,
                            true, getString(R.string.please_wait)).execute();
                } else {
                    new HttpRequest(getActivity(), "signIn",
                            HttpParamBuilder.getSelectVesselURL(application.getUser_2().getUserId(),
                                    adapter.getSelectedVessel(), "1",
                                    binding.edVesselName.getText().toString().trim()), ChooseVesselFragment.this,
                            true, getString(R.string.please_wait)).execute();
                }
            }
        }
    };

    private boolean validateFields() {
        boolean valid = true;
        // With no adapter there is nothing to select from, so validation fails without showing a
        // message.
        if (adapter == null) return false;
        // Both checks run even after one fails, so a missing selection and an empty name are
        // reported together.
        if (adapter.getSelectedVessel().equals("")) {
            KWToast.showErrorMessage(getActivity(), getString(R.string.select_vessel));
            valid = false;
        }

        // The trimmed length is checked here, matching the trimmed text that gets stored or sent.
        if (binding.edVesselName.getText().toString().trim().length() == 0) {
            binding.edVesselName.setError(getString(R.string.enter_vessel_name));
            valid = false;
        }

        return valid;
    }

    @Override
    public void onHttpRequestComplete(String tag, org.json.JSONObject result, VolleyError error) {
        // Both server paths in the start handler use the "signIn" tag, so this one case handles
        // either reply; any other tag is ignored.
        switch (tag) {
            case "signIn":
                if (result != null && error == null) {
                    Utils.logEvent(getContext(), "vessel_chosen", null);
                    application.updateUser(result);
                    Intent intent = new Intent(getContext(), PreferencesActivity.class);
                    intent.putExtra("from", "boarding");
                    startActivity(intent);
                }

                break;
        }
    }
}
