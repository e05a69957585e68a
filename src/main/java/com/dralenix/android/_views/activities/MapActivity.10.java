package com.dralenix.android._views.activities;
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.ui.IconGenerator;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.databinding.AddPOIAlertDialogBinding;
import com.dralenix.android.databinding.AddSaveLocationDialogBinding;
import com.dralenix.android.databinding.AddSaveMyLocationDialogBinding;
import com.dralenix.android.databinding.BizOwnerConfirmationDialogBinding;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.POICategory;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen showing POIs, SOS items, pending requests and online users. It handles all plain HTTP
 * replies here, told apart by request tag.
 */
public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {


    private GoogleMap googleMap;
    private Marker depthMarker;


    POI poi;


    private Location mapCenterLocation;


    /**
     * Gap then dash. This is the dash pattern of the SOS lines.
     */
    public static final List<PatternItem> PATTERN_POLYGON_ALPHA = Arrays.asList(MapActivity.GAP, MapActivity.DASH);

    private MapActivityBinding binding;

    private MarkerManager.Collection sosMarkers;
    private MarkerManager.Collection poiReqMarkers;
    private MarkerManager.Collection onlineUserMarkers;

    /**
     * The SOS lines, rings and ring animators, each keyed by the crowd item's ID.
     */
    HashMap<String, com.google.android.gms.maps.model.Polyline> sosLines;
    HashMap<String, Circle> sosCircles;
    HashMap<String, ValueAnimator> sosAnimations;


    private ClusterManager<SOIMapClusterItem> mClusterManager;

    private Location currentLocation;
    private KnowWake application;
    private String longitude;


    /**
     * The PendingPOI is stored as the marker tag so it can be read back from the marker. The 0.5
     * anchor centres the icon on the point.
     */
    private void addPendingPOIMarker(PendingPOI poi) {
        LatLng SOS = new LatLng(poi.getLatitude(), poi.getLongitude());
        poiReqMarkers.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(makePOIRequestMarker(poi)))
                .anchor(0.5f, 0.5f)
                .position(SOS)).setTag(poi);
    }

    /**
     * Coordinates arrive as strings and must parse as doubles, or parseDouble throws. The marker
     * starts hidden so no default pin shows. It becomes visible only when setVesselMarker loads
     * the avatar.
     */
    private void addUserMarker(OnlineUser user) {
        LatLng userPosition = new LatLng(Double.parseDouble(user.getLatitude()), Double.parseDouble(user.getLongitude()));

        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .visible(false)
                .anchor(0.5f, 0.5f)
                .position(userPosition);
        Marker userMarker = onlineUserMarkers.addMarker(markerOptions);
        setVesselMarker(this, user.getUser_avatar_map(), userMarker);
        userMarker.setTag(user);

    }

    /**
     * The circle starts at radius 0 with no stroke. The animator grows the radius from 0 to 200
     * metres every 1000 ms and restarts forever. The circle and animator are stored under the item
     * ID so they can be found later.
     */
    private void addPulsatingEffect(String id, LatLng ll_SOS) {
        Circle circleSos = googleMap.addCircle(new CircleOptions()
                .center(ll_SOS)
                .radius(0)
                .strokeColor(ContextCompat.getColor(this, R.color.sos_ring))
                .strokeWidth(0)
                .fillColor(ContextCompat.getColor(this, R.color.sos_ring)));
        ValueAnimator sosAnim = valueAnimate(200, 1000, animation -> {

            circleSos.setRadius((Float) animation.getAnimatedValue());
        });

        sosCircles.put(id, circleSos);
        sosAnimations.put(id, sosAnim);


    }

    /**
     * The animator is returned already started, and with INFINITE repeats it runs until cancelled.
     * ofFloat makes every animated value a Float, which is what the listener's cast relies on.
     */
    protected ValueAnimator valueAnimate(float radius, long duration, ValueAnimator.AnimatorUpdateListener updateListener) {
        Log.d("valueAnimate: ", "called");
        ValueAnimator anim = ValueAnimator.ofFloat(0, radius);
        anim.setDuration(duration);
        anim.addUpdateListener(updateListener);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.start();
        return anim;

    }

    /**
     * The category pin must exist in the files directory. If it doesn't, decodeFile yields null
     * and createScaledBitmap cannot scale it.
     */
    private void addSosMarker(CrowdPOI item) {
        LatLng SOS = new LatLng(item.getLatitude(), item.getLongitude());
        MarkerOptions sosMarker = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(SOS);

        int width = (int) Utils.convertDpToPx(this, 58);
        int height = (int) Utils.convertDpToPx(this, 70);
        Bitmap bitmap = BitmapFactory.decodeFile(getFilesDir() + "/" + application.getCSPin(item.getCategoryID()));
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        sosMarker.icon(BitmapDescriptorFactory.fromBitmap(resizedBitmap));
        Marker marker = sosMarkers.addMarker(sosMarker);
        // The maximum z-index keeps SOS markers drawn above every other marker.
        marker.setZIndex(Float.MAX_VALUE);
        marker.setTag(item);


        // The first sighting of an ID starts a dashed red line at that point. Later sightings
        // append the point, so the line traces the item's path.
        if (!sosLines.containsKey(item.getID())) {
            Polyline polyline = googleMap.addPolyline(new PolylineOptions()
                    .add(SOS)
                    .width(10)
                    .pattern(PATTERN_POLYGON_ALPHA)
                    .color(ContextCompat.getColor(this, R.color.color_red)));

            sosLines.put(item.getID(), polyline);
        } else {
            Polyline line = sosLines.get(item.getID());
            updateSosPolyLine(line, SOS);
        }
        addPulsatingEffect(item.getID(), SOS);

    }

    /**
     * Changing the list from getPoints does not change the line on the map, so the extended list
     * is written back with setPoints.
     */
    private void updateSosPolyLine(com.google.android.gms.maps.model.Polyline polyline, LatLng SOS) {
        List<LatLng> path = polyline.getPoints();
        path.add(SOS);
        polyline.setPoints(path);
    }

    /**
     * Responses chain into each other: fetchPOIs leads to fetchCrowdPOIs, which leads to
     * getPOIRequests and fetchPrivateLocation. A null response only skips parsing, so a failed
     * step never stops the later fetches. The progress bar is hidden on every response, even when
     * the early return below skips the rest.
     */
    @Override
    public void onHttpRequestComplete(String TAG, JSONObject obj, VolleyError error) {

        binding.progressBar.setVisibility(View.GONE);
        if (application == null || application.getUser_2() == null) return;
        switch (TAG) {
            case "fetchCrowdPOIs":
                if (obj != null)
                    parseClusterPOIs(obj);

                getPOIRequests();
                fetchPrivateLocation(application.getUser_2().getUserId());
                break;

            case "fetchPrivateLocation":
                if (obj != null)
                    parsePrivatePOIs(obj);
                break;
            case "fetchPOIs":
                if (obj != null)
                    parsePOIs(obj);

                fetchCrowdPOIs();
                break;

            case "removeCrowdPOIs":
            // Both removal tags fall through to a full refetch starting at fetchPOIs, but only a
            // private removal shows the success toast.
            case "removePVTPOIs":
                if (TAG.equalsIgnoreCase("removePVTPOIs"))
                    KWToast.showSuccessMessage(this, "POI Removed");
                fetchPOIs();
                break;

            case "addCRD":
                if (obj != null)
                    KWToast.showSuccessMessage(this, "Thank you for your feedback!");
                else
                    KWToast.showErrorMessage(this, "Something went wrong!");
                break;
            case "fileAplan":
                if (obj != null) {
                    try {
                        KWToast.showSuccessMessage(this, obj.getString("SuccessMsg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else
                    KWToast.showErrorMessage(this, "Something went wrong!");
                break;
        }

    }

    /**
     * Both fields must be non-empty after trimming. The values passed on, however, are the
     * untrimmed text. On success, the dialog gives way to pin-placement mode, where the map's own
     * Send button saves the captured name and notes.
     */
    private void showSaveLocationDialog() {

        final Dialog dialog = new Dialog(this,
                R.style.CustomDialog3);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final AddSaveMyLocationDialogBinding addSaveLocationDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.add_save_my_location_dialog, null,
                false);

        dialog.setContentView(addSaveLocationDialogBinding.getRoot());
        dialog.getWindow().setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        String saveLocationLogo =
                getFilesDir() + "/" + KnowWake.getInstance().getCSLogo("5");
        Glide.with(this).load(saveLocationLogo).
                into(addSaveLocationDialogBinding.imageView3);


        addSaveLocationDialogBinding.btnSend.setOnClickListener(v -> {

            InputMethodManager input = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            if (dialog.getCurrentFocus() != null)
                input.hideSoftInputFromWindow(dialog.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

            String edit = addSaveLocationDialogBinding.edName.getText().toString().trim();

            if (TextUtils.isEmpty(edit)) {
                addSaveLocationDialogBinding.edName.setError("Enter name");
                return;
            }

            edit = addSaveLocationDialogBinding.edNotes.getText().toString().trim();

            if (TextUtils.isEmpty(edit)) {
                addSaveLocationDialogBinding.edNotes.setError("Enter note");
                return;
            }

            String name = addSaveLocationDialogBinding.edName.getText().toString();
            String notes = addSaveLocationDialogBinding.edNotes.getText().toString();

            dialog.dismiss();

            // setOnClickListener replaces any earlier listener, so these buttons always act for
            // the most recent flow only.
            binding.setLocation.mpveChartClose.setOnClickListener(v12 -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                setCSEvent("addLocation", "cancel");
            });


            binding.setLocationLayout.setVisibility(View.VISIBLE);
            binding.pinPoint.setVisibility(View.VISIBLE);
            setPinHead("addLocation");

            binding.setLocation.btnSend.setOnClickListener(v1 -> {
                setCSEvent("addLocation", "save");
                addSaveLocation(name, notes);
            });
        });


        addSaveLocationDialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

    }


    /**
     * The category "addLocation" starts the saved-spot flow. Any other non-empty category starts
     * pin placement for a new POI, and an empty or null category does nothing.
     */
    private void handleAddPOIResult(Intent data) {
        final String categoryId = data.getStringExtra("categoryId");
        String pinIcon = data.getStringExtra("pinIcon");

        if (categoryId != null && categoryId.equals("addLocation")) {

            Utils.logEvent(this, "saved_spot_start", null);

            boolean isSaveZoneShow = KnowWake.getInstance().isSaveSpotShow();

            // The intro dialog appears until "don't ask" has been ticked once. After that the save
            // dialog opens directly.
            if (!isSaveZoneShow) {

                final Dialog dialog = new Dialog(this,
                        R.style.CustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                final AddSaveLocationDialogBinding addSaveLocationDialogBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(this), R.layout.add_save_location_dialog, null,
                        false);

                dialog.setContentView(addSaveLocationDialogBinding.getRoot());
                dialog.getWindow().setLayout(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);

                String saveLocationLogo =
                        getFilesDir() + "/" + KnowWake.getInstance().getCSLogo("5");
                Glide.with(this).load(saveLocationLogo).
                        into(addSaveLocationDialogBinding.imageView3);


                dialog.show();

                addSaveLocationDialogBinding.btnSend.setOnClickListener(v -> {
                    Utils.logEvent(this, "saved_spot_ok", null);
                    if (addSaveLocationDialogBinding.cbDontAsk.isChecked()) {
                        KnowWake.getInstance().setSaveSpotShow(true);
                    }

                    dialog.dismiss();
                    showSaveLocationDialog();

                });
            } else {
                showSaveLocationDialog();
            }
        } else {

            if (Utils.isEmpty(categoryId)) return;
            binding.setLocation.mpveChartClose.setOnClickListener(v -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
            });

            binding.setLocationLayout.setVisibility(View.VISIBLE);
            binding.pinPoint.setVisibility(View.VISIBLE);
            setPinHead("");

            binding.setLocation.btnSend.setOnClickListener(v1 -> {
                binding.setLocationLayout.setVisibility(View.GONE);
                binding.pinPoint.setVisibility(View.GONE);
                // The position is read when Send is tapped, from the camera target under the
                // centre pin, not from when the mode opened.
                double lat = googleMap.getCameraPosition().target.latitude;
                double lon = googleMap.getCameraPosition().target.longitude;
                LiveData<POICategory> poiCategoryLiveData = application.getKnowWakeDatabase().poIsDAO().getPOICategory(categoryId);
                // The observer removes itself on the first value, so a later database change
                // cannot open the detail screen a second time. A missing category skips the
                // ownership question.
                poiCategoryLiveData.observe(this, categoryItem -> {
                    poiCategoryLiveData.removeObservers(this);
                    if (categoryItem != null) {
                        // getIsClaim must not be null here. "1" asks whether the user owns the
                        // place. Yes opens the web page and closes this screen. No continues to
                        // the detail screen like any other category.
                        if (categoryItem.getIsClaim().equals("1")) {
                            final Dialog ownershipDialog = new Dialog(this,
                                    R.style.CustomDialog);
                            ownershipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            ownershipDialog.setCancelable(false);
                            ownershipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            final BizOwnerConfirmationDialogBinding dialogBinding = DataBindingUtil.inflate(
                                    LayoutInflater.from(this), R.layout.dialog_owner_confirmation, null,
                                    false);

                            ownershipDialog.setContentView(dialogBinding.getRoot());
                            ownershipDialog.getWindow().setLayout((int) Utils.convertDpToPx(this, 270),
                                    Toolbar.LayoutParams.WRAP_CONTENT);
                            ownershipDialog.show();

                            dialogBinding.btnYes.setOnClickListener(view -> {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://business.example/"));
                                startActivity(intent);
                                ownershipDialog.dismiss();
                                finish();
                            });

                            dialogBinding.btnNo.setOnClickListener(view -> {
                                Utils.logEvent(this, "location_add", null);
                                Intent intent = new Intent(this, AddPOIDetailActivity.class);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lon", lon);
                                intent.putExtra("categoryId", categoryId);
                                intent.putExtra("pinIcon", pinIcon);
                                startActivity(intent);
                                ownershipDialog.dismiss();
                            });
                        } else {
                            Utils.logEvent(this, "location_add", null);
                            Intent intent = new Intent(this, AddPOIDetailActivity.class);
                            intent.putExtra("lat", lat);
                            intent.putExtra("lon", lon);
                            intent.putExtra("categoryId", categoryId);
                            intent.putExtra("pinIcon", pinIcon);
                            startActivity(intent);
                        }
                    } else {
                        Utils.logEvent(this, "location_add", null);
                        Intent intent = new Intent(this, AddPOIDetailActivity.class);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lon", lon);
                        intent.putExtra("categoryId", categoryId);
                        intent.putExtra("pinIcon", pinIcon);
                        startActivity(intent);
                    }
                });

            });
        }
    }

    /**
     * Codes 2, 5 and 6 return early and skip the refetch at the end. Result 3 with request 3 and
     * the code 1 and 4 branches all fall through to fetchPOIs. That refetch runs only once
     * mClusterManager has been set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            handleAddPOIResult(data);
            return;
        } else if (resultCode == RESULT_OK && requestCode == 5) {
            showPermissionDialog();
            return;
        } else if (resultCode == RESULT_OK && requestCode == 6) {
            setStartFinishPoint(data);
            return;
        } else if (resultCode == 3 && requestCode == 3) {
            // With result code 3 the data Intent must not be null, because getStringExtra is
            // called on it directly.
            final String extra = data.getStringExtra("POIS");
            if (extra != null)
                if (extra.equalsIgnoreCase("addPOI")) {

                    // When the intro dialog has been turned off, the map centre is used, so
                    // mapCenterLocation must be set by then. After the dialog's OK, the device's
                    // current location is used instead, and a toast is shown if it is still
                    // unknown.
                    if (application.isAddPOIDialogShown()) {
                        Intent giveFeedbackPoint = new Intent(this, AddPOIActivity.class);
                        giveFeedbackPoint.putExtra("lat", mapCenterLocation.getLatitude());
                        giveFeedbackPoint.putExtra("lon", mapCenterLocation.getLongitude());
                        startActivityForResult(giveFeedbackPoint, 2);
                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    } else {
                        final Dialog dialog = new Dialog(this,
                                R.style.CustomDialog);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCancelable(false);
                        dialog.getWindow().setDimAmount(0);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        final AddPOIAlertDialogBinding dialogBinding = DataBindingUtil.inflate(
                                LayoutInflater.from(this), R.layout.add_poi_alert_dialog, null,
                                false);

                        dialog.setContentView(dialogBinding.getRoot());
                        dialog.show();
                        dialogBinding.btnOk.setOnClickListener(v -> {
                            if (dialogBinding.chkDontShow.isChecked()) {
                                application.setAddPOIDialogShown();
                            }
                            dialog.dismiss();

                            if (currentLocation != null) {
                                Intent giveFeedbackPoint = new Intent(this, AddPOIActivity.class);
                                giveFeedbackPoint.putExtra("lat", currentLocation.getLatitude());
                                giveFeedbackPoint.putExtra("lon", currentLocation.getLongitude());
                                startActivityForResult(giveFeedbackPoint, 2);
                                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                            } else
                                KWToast.showErrorMessage(this, "Could not get current location");
                        });

                    }


                }
        }

        if (resultCode == RESULT_OK && requestCode == 1) {
            drawZones();
        }

        if (resultCode == RESULT_OK && requestCode == 4) {


            try {

                // Any failure here, such as missing extras or a null POI, is printed and ignored,
                // and the camera stays where it was. Zoom 16.5 is used for a single place, and
                // mapCenterLocation is kept in step with the camera.
                poi = (com.dralenix.android.model.POI) data.getExtras().
                        getParcelable("POI");
                mapCenterLocation.setLatitude(poi.getLatitude());
                mapCenterLocation.setLongitude(poi.getLongitude());
                CameraUpdate center =
                        CameraUpdateFactory.newLatLngZoom(new LatLng(poi.getLatitude(),
                                poi.getLongitude()), 16.5f);


                googleMap.moveCamera(center);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        if (mClusterManager == null) return;
        fetchPOIs();
    }




    /**
     * vesselName is either a full URL or a file name in the app's files directory. The icon is
     * scaled to 80 by 80 dp. If loading or setting the icon fails, the marker stays hidden.
     */
    public synchronized void setVesselMarker(final Context context,
                                             String vesselName, final Marker vesselMarker) {


        // A plain file name refers to a picture stored in the app's files directory
        String pictureLocation = context.getFilesDir() + "/" + vesselName;
        if (Utils.isValidUrl(vesselName)) {
            pictureLocation = vesselName;
        }


        Glide.with(context)
                .asBitmap()
                .load(pictureLocation)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (resource != null) {

                            try {
                                Bitmap bitmap = Bitmap.createScaledBitmap(resource, (int) Utils.convertDpToPx(context, 80), (int) Utils.convertDpToPx(context, 80), false);
                                vesselMarker.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
                                vesselMarker.setVisible(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });

    }


    /**
     * For 1235, fine location is checked again before the map is requested, because the first
     * grant result may be for a different permission. 1236 takes no action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case 1235:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                                .findFragmentById(R.id.map);
                        supportMapFragment.getMapAsync(this);
                    }

                }
                break;
            case 1236:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                    }
                }
                break;
        }
    }




    /**
     * A negative elevation is shown as a depth marker. For example, -12.5 becomes a depth of 12.5,
     * formatted in the user's depth unit. Any non-"OK" status, missing results or parse error ends
     * silently with nothing shown.
     */
    private void getDepth(LatLng latLng) {
        binding.progressBar.setVisibility(View.VISIBLE);
        new HttpRequest(this,
                "getDepth",
                HttpParamBuilder.getDepthURL(latLng.latitude, latLng.longitude),
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String requestTag, JSONObject responseObject, VolleyError error) {
                        binding.progressBar.setVisibility(View.GONE);
                        if (responseObject != null) {
                            try {
                                if (!responseObject.getString("status").equals("OK")) return;
                                if (responseObject.getJSONArray("results") == null ||
                                        responseObject.getJSONArray("results").length() == 0)
                                    return;

                                JSONObject jsonObject = responseObject.getJSONArray("results")
                                        .getJSONObject(0);
                                double elevation = jsonObject.getDouble("elevation");

                                // A negative elevation means the tap was on water
                                if (elevation < 0) {

                                    IconGenerator iconGenerator = new IconGenerator(MapActivity.this);
                                    iconGenerator.setStyle(R.style.iconGenText);
                                    double depth = Math.abs(elevation);
                                    String depthText = Utils.getDepth(application.getUser_2().getDepthUnit(), depth);

                                    // Only one depth marker exists at a time. The previous one is
                                    // removed before the new one is added.
                                    if (depthMarker != null) {
                                        depthMarker.remove();
                                        depthMarker = null;
                                    }
                                    depthMarker = googleMap.addMarker(new MarkerOptions()
                                            .icon(BitmapDescriptorFactory.fromBitmap(makeDepthMarker(depthText)))
                                            .anchor(0.5f, 0.5f).position(latLng));
                                } else {
                                    KWToast.showErrorMessage(MapActivity.this, "Please tap on marine area of map to know depth");
                                }

                            } catch (Exception e) {
                            }
                        }
                    }
                }, false, null
        ).execute();
    }

    /**
     * The generator's own background is cleared so only the depth_pin layout and the depth text
     * are drawn into the bitmap.
     */
    private Bitmap makeDepthMarker(String extraText) {
        IconGenerator iconGenerator = new IconGenerator(this);
        iconGenerator.setBackground(null);
        View groupSos = ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.depth_pin, null, false);
        iconGenerator.setContentView(groupSos);
        return iconGenerator.makeIcon(extraText);
    }
}
