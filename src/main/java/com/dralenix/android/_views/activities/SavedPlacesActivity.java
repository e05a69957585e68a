/*
 * Loads the user's private saved locations from the server, lists them, and lets the user view,
 * edit, share, remove, or route to one. Choosing view-on-chart or directions returns name, lat,
 * lng and a "point" tag to the caller and finishes. fetchPrivateLocation parses "details" into
 * PrivateLocation objects, and setUpList then either builds the adapter or swaps its data and
 * rewires the adapter's callbacks. The list is shared by those callbacks, the info dialog, and
 * removePrivatePOI, which removes rows by index once the server replies.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.ConfirmationDialog;
import com.dralenix.android.adapters.SavedPlacesAdapter;
import com.dralenix.android.databinding.ActivitySavedPlacesBinding;
import com.dralenix.android.databinding.SaveLocationInfoDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SavedPlacesActivity extends AppCompatActivity {


    private ActivitySavedPlacesBinding binding;
    private SavedPlacesAdapter savedPlacesAdapter;
    private KnowWake application;
    /**
     * The latest list handed to setUpList. The info dialog's delete and direction actions read
     * this field rather than a captured copy.
     */
    List<PrivateLocation> pois;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_saved_places);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Locations are fetched once, on create.
        fetchPrivateLocation();
    }

    private void fetchPrivateLocation() {
        new HttpRequest(this, "fetchPrivateLocation", HttpParamBuilder
                .getPrivateLocationURL(application.getUser_2().getUserId()),
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String tag, JSONObject responseString,
                                                      VolleyError error) {
                        try {
                            // The list is filled only when Status is "000" and "details" is
                            // non-empty; otherwise nothing changes. Entries that fail to parse are
                            // skipped one by one.
                            if (responseString != null && responseString.getString("Status").equals("000")
                                    && responseString.getJSONArray("details").length() > 0) {
                                // This local shadows the field; setUpList assigns it to the field.
                                List<PrivateLocation> pois = new ArrayList<>();
                                for (int i = 0; i < responseString.getJSONArray("details").length(); i++) {
                                    JSONObject jsonObject = responseString.getJSONArray("details").getJSONObject(i);
                                    try {
                                        PrivateLocation poi = new PrivateLocation(jsonObject);
                                        pois.add(poi);
                                    } catch (Exception e) {
                                    }
                                }
                                setUpList(pois);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, true, "Please wait...").execute();
    }

    private void setUpList(List<PrivateLocation> pois) {
        // An empty or null list is ignored, so any list already shown stays as it is.
        if (pois == null || pois.size() < 1) return;
        this.pois = pois;
        // The first call sets the layout manager, divider, adapter and item-click listener. Later
        // calls only replace the adapter's data, so the divider is not added twice.
        if (savedPlacesAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL));
            this.savedPlacesAdapter = new SavedPlacesAdapter(this, pois);
            savedPlacesAdapter.setEnableDirection(true);
            binding.recyclerView.setAdapter(savedPlacesAdapter);

            savedPlacesAdapter.setClickListener((view, i) -> showPrivatePOIMapMarkerInfoDialog(pois.get(i), i));
        } else {
            savedPlacesAdapter.setPrivateLocations(pois);
        }

        // These three listeners are set again on every call, so they index into the list just
        // passed in.
        savedPlacesAdapter.setClickDirectionListener((view, i) -> showPrivatePOIMapMarkerInfoDialog(pois.get(i), i));

        savedPlacesAdapter.setClickViewOnChartListener((view, i) -> {
            // Stores a true boolean preference keyed by the location's loc_id before returning the
            // location tagged "GP".
            Utils.saveBooleanSharedPreference(this, true, pois.get(i).getLoc_id());
            Intent intent = new Intent();
            intent.putExtra("name", pois.get(i).getName());
            intent.putExtra("lat", pois.get(i).getLatitude());
            intent.putExtra("lng", pois.get(i).getLongitude());
            intent.putExtra("point", "GP");
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        savedPlacesAdapter.setClickRemoveListener((view, i) -> {
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(this,
                    "Are you sure you want to remove this spot?");
            confirmationDialog.setPositiveButton("REMOVE", view1 -> removePrivatePOI(pois, i));
            confirmationDialog.setNegativeButton("CANCEL", null);
            confirmationDialog.show();
        });
    }

    /**
     * Set only by the direction button and read by the dialog's dismiss listener. Each dialog open
     * resets it, so closing, deleting or saving does not return a route.
     */
    boolean isRouting = false;

    /**
     * Opens a full-screen, top-aligned, non-cancelable dialog with no dimming, where the location
     * can be edited, shared, deleted or routed to.
     */
    private void showPrivatePOIMapMarkerInfoDialog(PrivateLocation poi, int i) {
        isRouting = false;
        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SaveLocationInfoDialogBinding binding1 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.save_location_info_dialog, null, false);
        dialog.setContentView(binding1.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();

        binding1.edName.setText(poi.getName());

        // The literal string "null" is treated like empty notes and leaves the field blank.
        if (!TextUtils.isEmpty(poi.getNotes()) && !poi.getNotes().equals("null")) {
            binding1.edNotes.setText(poi.getNotes());
        }

        binding1.ivClose.setOnClickListener(v -> dialog.dismiss());

        binding1.btnDelete.setOnClickListener(v -> {
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(this,
                    "Are you sure you want to remove this spot?");
            confirmationDialog.setPositiveButton("REMOVE", view1 -> {
                dialog.dismiss();
                removePrivatePOI(pois, i);
            });
            confirmationDialog.setNegativeButton("CANCEL", null);
            confirmationDialog.show();
        });

        binding1.btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(SavedPlacesActivity.this,
                    ShareWithFriendActivity.class);
            intent.putExtra("type_id", poi.getLoc_id());
            intent.putExtra("type", "location");
            startActivity(intent);
        });

        binding1.btnDirection.setOnClickListener(v -> {
            isRouting = true;
            dialog.dismiss();
        });

        // Every dismissal passes through here, including close, delete and save, but only a
        // dismissal with isRouting set returns the location as "current_end" and finishes.
        dialog.setOnDismissListener(dialog1 -> {
            if (isRouting) {
                Intent intent = new Intent();
                intent.putExtra("name", pois.get(i).getName());
                intent.putExtra("lat", pois.get(i).getLatitude());
                intent.putExtra("lng", pois.get(i).getLongitude());
                intent.putExtra("point", "current_end");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Both fields are trimmed and both are required. The dialog is dismissed before the update
        // is sent, and since isRouting is false, no result is returned.
        binding1.btnSave.setOnClickListener(v -> {
            String name = binding1.edName.getText().toString().trim();
            String notes = binding1.edNotes.getText().toString().trim();

            if (name.isEmpty()) {
                KWToast.showErrorMessage(this, "Location name is required");
                return;
            }

            if (notes.isEmpty()) {
                KWToast.showErrorMessage(this, "Notes is required");
                return;
            }

            dialog.dismiss();

            updateSaveLocation(poi, binding1.edName.getText().toString().trim(),
                    binding1.edNotes.getText().toString().trim(), i);
        });

    }

    /**
     * Whenever a response body arrives, the local object and its row are updated without reading
     * the response's Status.
     */
    private void updateSaveLocation(PrivateLocation poi, String name, String notes, int i) {
        HttpRequest httpRequest = new HttpRequest(this, "addLocation",
                HttpParamBuilder.getUpdateLocationURL(poi.getLoc_id(), name, notes),
                (tag, responseString, error) -> {
                    if (responseString != null) {
                        poi.setName(name);
                        poi.setNotes(notes);
                        savedPlacesAdapter.notifyItemChanged(i);
                    }
                }, true, getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * Removes the location on the server, then drops row i from the list and adapter when a
     * response body arrives. i is captured when the request starts.
     */
    private void removePrivatePOI(List<PrivateLocation> pois, int i) {
        HttpRequest httpRequest = new HttpRequest(this, "removePVTPOIs",
                HttpParamBuilder.getPVTPOIURL(pois.get(i).getLoc_id()),
                (tag, responseString, error) -> {
                    if (responseString != null) {
                        pois.remove(i);
                        savedPlacesAdapter.notifyItemRemoved(i);
                    }

                }, true, getString(R.string.please_wait));
        httpRequest.execute();
    }
}
