package com.dralenix.android._views.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.ClusterManager;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.CSMarkerInfoCard;
import com.dralenix.android._views.dialogs.ConfirmationDialog;
import com.dralenix.android._views.dialogs.MarkerInfoCard;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.data.ChannelMarker;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.ARCameraPermissionDialogBinding;
import com.dralenix.android.databinding.ChannelMarkerInfoCardBinding;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.databinding.NavAlertDialogBinding;
import com.dralenix.android.databinding.PendingPOIAlertDialogBinding;
import com.dralenix.android.databinding.SaveLocationInfoDialogBinding;
import com.dralenix.android.databinding.UserInfoCardBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.model.OnlineUser;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.PrivateLocation;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;
import com.dralenix.android.utils.clustering.SOIMapClusterItem;
import java.util.HashMap;
import org.json.JSONObject;

/**
 * Map screen that shows POIs, crowd POIs, channel markers, private locations and online users, and
 * draws routes between them. It receives map-ready, Google API client and location callbacks, and
 * HTTP responses.
 */
public class MapActivity extends KnowWakeBaseActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, HttpResponseHandler {

    private Location currentLocation, mapCenterLocation;

    private POI startPOI, finishPOI;

    private GoogleMap googleMap;

    private Dialog navAlertDialog;

    int width;

    /**
     * Keyed by CrowdPOI ID. A crowd POI with no entry here has no circle, so its info card gets
     * null.
     */
    private HashMap<String, Circle> diveFlagCircle;

    private ClusterManager<SOIMapClusterItem> mClusterManager;
    private KnowWake application;
    private MapActivityBinding binding;

    private void showPrivatePOIMapMarkerInfoDialog(SOIMapClusterItem soiMapClusterItem) {

        PrivateLocation privateLocation = soiMapClusterItem.getPrivateLocation();

        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable: the close, delete-confirm, direction and save actions are the only ways
        // to dismiss it.
        dialog.setCancelable(false);
        // No dim and a transparent background, shown full width at the top, so the card floats
        // over the map without hiding it.
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SaveLocationInfoDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.save_location_info_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();

        dialogBinding.edName.setText(privateLocation.getName());

        // A notes value that is the literal text "null" is treated as having no notes, and the
        // field stays blank.
        if (!TextUtils.isEmpty(privateLocation.getNotes()) && !privateLocation.getNotes().equals("null"))
            dialogBinding.edNotes.setText(privateLocation.getNotes());

        dialogBinding.ivClose.setOnClickListener(v -> dialog.dismiss());

        dialogBinding.btnDelete.setOnClickListener(v -> {
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, "Are you sure you want to remove this spot?");
            confirmationDialog.setPositiveButton("REMOVE", v1 -> {
                // The item is removed and reclustered before the server call, so the marker
                // disappears at once. Without cluster() the map would keep drawing the old
                // clusters.
                if (mClusterManager != null) {
                    mClusterManager.removeItem(soiMapClusterItem);
                    mClusterManager.cluster();
                }
                dialog.dismiss();
                removePrivatePOI(privateLocation.getLoc_id());
            });
            confirmationDialog.setNegativeButton("CANCEL", null);
            confirmationDialog.show();
        });
        dialogBinding.btnShare.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareWithFriendActivity.class);
            intent.putExtra("type_id", privateLocation.getLoc_id());
            intent.putExtra("type", "location");
            startActivity(intent);
        });
        dialogBinding.btnDirection.setOnClickListener(v -> {
            dialog.dismiss();
            showRouting();

            // Needs currentLocation to be set. The start point is labelled "Current Location" and
            // has no id.
            startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
            finishPOI = new POI(privateLocation.getName(), String.valueOf(privateLocation.getLatitude()), String.valueOf(privateLocation.getLongitude()), "");

            binding.edStart.setText(startPOI.getName());
            binding.edFinish.setText(finishPOI.getName());

            if (startPOI != null && finishPOI != null)
                getRoute(startPOI, finishPOI);

        });

        // Only the owner of the location can edit it. For anyone else the save button is hidden.
        if (!privateLocation.getUserId().equals(application.getUser_2().getUserId())) {
            dialogBinding.btnSave.setVisibility(View.GONE);
        }

        dialogBinding.btnSave.setOnClickListener(v -> {

            String name = dialogBinding.edName.getText().toString().trim();
            String notes = dialogBinding.edNotes.getText().toString().trim();

            // Both fields are required after trimming. Whitespace-only input counts as empty.
            if (name.isEmpty()) {
                KWToast.showErrorMessage(this, "Location name is required");
                return;
            }
            if (notes.isEmpty()) {
                KWToast.showErrorMessage(this, "Notes is required");
                return;
            }

            dialog.dismiss();
            updateSaveLocation(privateLocation, dialogBinding.edName.getText().toString().trim(), dialogBinding.edNotes.getText().toString().trim());
        });
    }

    private void showUserMarkerInfoDialog(OnlineUser user) {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        UserInfoCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.user_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();

        dialogBinding.tvText.setText(user.getVesselName());

        if (!Utils.isEmpty(user.getName()))
            dialogBinding.tvName.setText(user.getName());
        else
            dialogBinding.tvName.setVisibility(View.GONE);
        dialogBinding.tvMemberSince.setText("Member Since " + DateTimeUtils.toMonthYear(user.getMemberSince()));

        // Every action button is hidden first, then only the ones for the current friend state are
        // shown. A state other than 0, 1 or 2 leaves them all hidden.
        dialogBinding.btnAccept.setVisibility(View.GONE);
        dialogBinding.btnReject.setVisibility(View.GONE);
        dialogBinding.btnMessage.setVisibility(View.GONE);
        dialogBinding.btnAddFriend.setVisibility(View.GONE);
        dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
        dialogBinding.btnCancelRequest.setVisibility(View.GONE);

        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);
        } else if (user.getIsFriend() == 1) {
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
            dialogBinding.btnMessage.setVisibility(View.VISIBLE);
            dialogBinding.marginTop.setVisibility(View.VISIBLE);
        } else if (user.getIsFriend() == 2) {
            // State 2 is a pending request. If the current user sent it, only cancel is offered;
            // otherwise accept and reject are shown. The sender ID is turned into a string so it
            // can be compared with the user ID.
            if (String.valueOf(user.getSenderRequestID()).equals(application.getUser_2().getUserId())) {
                dialogBinding.btnCancelRequest.setVisibility(View.VISIBLE);
                dialogBinding.marginTop.setVisibility(View.VISIBLE);
            } else {
                dialogBinding.btnAccept.setVisibility(View.VISIBLE);
                dialogBinding.btnReject.setVisibility(View.VISIBLE);
            }
        }


        Utils.setVesselImage(this,user.getUser_avatar_profile(), dialogBinding.ivImage);

        // Click handlers are bound only for the matching state, so buttons from other states have
        // no action.
        if (user.getIsFriend() == 0) {
            dialogBinding.btnAddFriend.setOnClickListener(v -> sendFriendRequest(dialog, user.getUserId(), ""));
            dialogBinding.btnAddFriend2.setOnClickListener(v -> sendFriendRequest(dialog, user.getUserId(), dialogBinding.edNotes.getText().toString()));
        }
        if (user.getIsFriend() == 2) {
            dialogBinding.btnCancelRequest.setOnClickListener(v -> cancelRequest(dialog, user.getUserId()));
            // Rejecting an incoming request uses the same call as cancelling an outgoing one.
            dialogBinding.btnReject.setOnClickListener(v -> cancelRequest(dialog, user.getUserId()));
            dialogBinding.btnAccept.setOnClickListener(v -> acceptRequest(dialog, user.getUserId()));
        }


        // When isPirate() holds, a sign-in dialog is shown instead of the message form.
        dialogBinding.btnAddFriendWithMessage.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(this);
                return;
            }
            dialogBinding.detailView2.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriend.setVisibility(View.GONE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.GONE);
        });
        dialogBinding.btnCancel.setOnClickListener(v -> {
            dialogBinding.detailView2.setVisibility(View.GONE);
            dialogBinding.btnAddFriend.setVisibility(View.VISIBLE);
            dialogBinding.btnAddFriendWithMessage.setVisibility(View.VISIBLE);
        });
        dialogBinding.btnMessage.setOnClickListener(v -> createChat(user));
        dialogBinding.tvViewFriends.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(this);
                return;
            }
            Intent intent = new Intent(this, UserFriendActivity.class);
            intent.putExtra("userId", user.getUserId());
            intent.putExtra("vesselName", user.getVesselName());
            startActivity(intent);
        });

        // Vessel details: year and make, then length, engine make and engine size
        String model = "";
        String yearModal = "";
        String manufacturer = "";

        yearModal = !Utils.isEmpty(user.getVessalYear()) ? user.getVessalYear() : "";

        // Year and make are joined with a space, and whichever is present stands alone. For
        // example, "2015" and "Sea" give "2015 Sea", and a missing year gives "Sea".
        if (!Utils.isEmpty(user.getVessalMake()))
            yearModal = yearModal.isEmpty() ? user.getVessalMake() : yearModal + " " + user.getVessalMake();

        model = !Utils.isEmpty(user.getVessalLength()) ? user.getVessalLength() : "";

        // Length and engine make are joined with " | ". For example, "21ft" and "V8" give "21ft |
        // V8".
        if (!Utils.isEmpty(user.getVessalEngineMake()))
            model = model.isEmpty() ? user.getVessalEngineMake() : model + " | " + user.getVessalEngineMake();

        // Engine size is appended with an "HP" suffix. For example, "21ft | V8" and "250" give
        // "21ft | V8 250HP".
        manufacturer = !Utils.isEmpty(user.getVessalEngineSize()) ? model + " " + user.getVessalEngineSize() + "HP" : model;

        dialogBinding.tvEngineDetail.setText(yearModal);
        dialogBinding.tvModel.setText(manufacturer);
    }

    void sendFriendRequest(Dialog dialog, String userId, String msg) {
        // When isPirate() holds, a sign-in dialog is shown and no request is sent.
        if (KnowWake.getInstance().isPirate()) {
            new SignInDialog(this);
            return;
        }
        HttpRequest request = new HttpRequest(this, "sendRequest", HttpParamBuilder.getSendRequestURL(application.getUser_2().getUserId(), userId, msg),
                (requestName, response, error) -> {
                    // With no response, nothing happens and the card stays open. The dialog is
                    // dismissed, and the server's "details" text shown, only when there is a
                    // response and no error.
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    void cancelRequest(Dialog dialog, String userId) {
        HttpRequest request = new HttpRequest(this, "rejectRequest", HttpParamBuilder.getRejectRequestURL(application.getUser_2().getUserId(), userId),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    void acceptRequest(Dialog dialog, String userId) {
        HttpRequest request = new HttpRequest(this, "acceptRequest", HttpParamBuilder.getAcceptRequestURL(application.getUser_2().getUserId(), userId),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            dialog.dismiss();
                            KWToast.showSuccessMessage(this, response.getString("details"));
                        } catch (Exception e) {
                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    void createChat(OnlineUser user) {
        //open chat activity here
        HttpRequest request = new HttpRequest(this, "createChat",
                HttpParamBuilder.getCreateChatURL(application.getUser_2().getUserId(), user.getUserId(), "Hi"),
                (requestName, response, error) -> {
                    if (response == null) return;
                    if (error == null) {
                        try {
                            // The response must carry details.threadID. The chat screen opens with
                            // that thread, the vessel name, the avatar and the user ID.
                            JSONObject mainObject = response.getJSONObject("details");
                            String threadId = mainObject.getString("threadID");
                            Intent intent = new Intent(this, ChatActivity.class);
                            intent.putExtra("name", user.getVesselName());
                            intent.putExtra("vesselType", user.getUser_avatar_profile());
                            intent.putExtra("threadID", threadId);
                            intent.putExtra("userId", user.getUserId());
                            startActivity(intent);
                        } catch (Exception e) {

                        }
                    }
                }, true, this.getString(R.string.please_wait));
        request.execute();
    }

    private void showPOIMapMarkerInfoCard(POI poi) {
        LiveData<KWPOI> liveKWPOI = application.getKnowWakeDatabase().poIsDAO().getPOI(poi.getId());
        liveKWPOI.observe(this, kwpoi -> {
            MarkerInfoCard infoCard = new MarkerInfoCard(this, kwpoi);
            // On dismiss, the in-memory listing data takes the stored record's three fuel types,
            // three prices and update time. This is skipped when the POI has no listing data.
            infoCard.setOnDismissListener(dismiss -> {
                if (poi.getListingData() != null) {
                    poi.getListingData().setFuel_price_type1(kwpoi.getFuel_price_type1());
                    poi.getListingData().setFuel_price_type2(kwpoi.getFuel_price_type2());
                    poi.getListingData().setFuel_price_type3(kwpoi.getFuel_price_type3());
                    poi.getListingData().setFuel_price1(kwpoi.getFuel_price1());
                    poi.getListingData().setFuel_price2(kwpoi.getFuel_price2());
                    poi.getListingData().setFuel_price3(kwpoi.getFuel_price3());
                    poi.getListingData().setFuel_prices_updated(kwpoi.getFuel_prices_updated());
                }
            });
            infoCard.setOnClickDirectionListener(v -> {
                infoCard.hide();
                showRouting();

                startPOI = new POI("Current Location", String.valueOf(currentLocation.getLatitude()), String.valueOf(currentLocation.getLongitude()), "");
                finishPOI = poi;

                binding.edStart.setText(startPOI.getName());
                binding.edFinish.setText(finishPOI.getName());

                if (startPOI != null && finishPOI != null)
                    getRoute(startPOI, finishPOI);

            });

            // Every cluster item is cleared on delete. Items are rebuilt here only in favorites
            // mode.
            infoCard.setOnDeleteListener((v, position) -> {
                mClusterManager.clearItems();
                if (application.isFavorites()) {
                    parsePOIs(null);
                    setUpFavoritesPOIs();
                }
            });
            infoCard.show();

            mapCenterLocation.setLatitude(kwpoi.getLatitude());
            mapCenterLocation.setLongitude(kwpoi.getLongitude());
            // The camera is centred 0.0013 degrees north of the POI at zoom 16.5, so the point
            // sits a little below screen centre. mapCenterLocation above keeps the exact POI
            // coordinates, not this offset centre.
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(kwpoi.getLatitude() + .0013, kwpoi.getLongitude()), 16.5f);
            googleMap.animateCamera(update);

            // Stops observing after the first emission, so the card opens and the camera moves
            // once per tap. Without this, every later change to the stored POI would open another
            // card and move the camera again.
            liveKWPOI.removeObservers(this);
        });
    }

    private void showChannelMarkerDialog(Marker marker) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ChannelMarkerInfoCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.channel_marker_info_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        // The marker tag must be a ChannelMarker, or this cast throws. The pin image is loaded
        // from a file named by symbol_pin in the app's files directory.
        ChannelMarker channelMarker = (ChannelMarker) marker.getTag();
        dialogBinding.poiName.setText(channelMarker.getName());
        dialogBinding.tvStructure.setText(channelMarker.getStructure());
        Glide.with(this).load(getFilesDir() + "/" + channelMarker.getSymbol_pin()).into(dialogBinding.ivImage);
        dialog.show();
    }

    private void showCrowdPOIMapMarkerInfoDialog(Marker marker) {

        // The marker tag must be a CrowdPOI.
        CrowdPOI crowdPOI = (CrowdPOI) marker.getTag();
        Circle circle = diveFlagCircle.containsKey(crowdPOI.getID()) ? diveFlagCircle.get(crowdPOI.getID()) : null;

        // A plain marker has no cluster manager or cluster item, so only the marker and its circle
        // are passed.
        CSMarkerInfoCard markerInfoCard = new CSMarkerInfoCard(this, null, null, marker, circle);
        markerInfoCard.show();
    }

    private void showCrowdPOIMapMarkerInfoDialog(SOIMapClusterItem clusterItem) {

        Circle circle = diveFlagCircle.containsKey(clusterItem.getCrowdPOI().getID()) ? diveFlagCircle.get(clusterItem.getCrowdPOI().getID()) : null;

        // A cluster item passes the manager and the item, and no marker.
        CSMarkerInfoCard markerInfoCard = new CSMarkerInfoCard(this, mClusterManager, clusterItem, null, circle);
        markerInfoCard.show();
    }

    public void makeCall() {
        // The dialer opens only once call permission is granted.
        if (!checkCallPermission()) return;
        // ACTION_DIAL with an empty number opens the dialer with nothing filled in.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "", null));
        startActivity(intent);
    }


    private void showNavAlertDialog() {
        // The disclaimer is shown until it has been accepted once. Both paths end in
        // showDepthDialog().
        if (!application.shallShowNDA()) {
            showDepthDialog();
            return;
        }
        // 270 dp converted to pixels for this device's density.
        int mWidth = (int) Utils.convertDpToPx(this, 270.0f);
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        NavAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.nav_alert_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.getWindow().setLayout(mWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.tvTermsOfUser.setOnClickListener(view -> {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://www.marineapp.example/terms-of-use/"));
            startActivity(i);
        });

        dialogBinding.btnOk.setOnClickListener(view -> {

            // The agreement checkbox must be ticked. Acceptance is then logged, stored so the
            // dialog is not shown again, and followed by the depth dialog.
            if (dialogBinding.cbAgree.isChecked()) {
                Utils.logEvent(this, "no_navigation_ok", null);
                application.setNDAShown();
                dialog.dismiss();
                showDepthDialog();
            } else
                Toast.makeText(this, "Please accept the Terms & Conditions", Toast.LENGTH_SHORT).show();
        });
        dialog.show();
    }

    private void showPendingPOIAlertDialog(Marker pendingPOIMarker) {
        // The marker tag must be a PendingPOI.
        PendingPOI pendingPOI = (PendingPOI) pendingPOIMarker.getTag();
        // Stored in navAlertDialog so the button handlers below can dismiss it.
        navAlertDialog = new Dialog(this, R.style.CustomDialog);
        navAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        navAlertDialog.setCancelable(false);
        navAlertDialog.getWindow().setDimAmount(0.0f);
        navAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PendingPOIAlertDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.poi_request_dialog, null, false);
        navAlertDialog.setContentView(dialogBinding.getRoot());

        navAlertDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnOk.setOnClickListener(view -> navAlertDialog.dismiss());
        dialogBinding.btnCancel.setOnClickListener(view -> {
            // The dialog closes at once, without waiting for the delete request. The marker is
            // removed only if a response comes back.
            HttpRequest httpRequest = new HttpRequest(this, "Delete_POI_Requests", HttpParamBuilder.getDeletePOIURL(pendingPOI.getId()),
                    (requestName, response, error) -> {
                        if (response != null) {
                            pendingPOIMarker.remove();
                        }
                    }, true, this.getString(R.string.please_wait));
            httpRequest.execute();
            navAlertDialog.dismiss();
        });

        navAlertDialog.show();
    }

    private void showPermissionDialog() {

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setDimAmount(0.0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ARCameraPermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_ar_camera_permission, null, false);
        dialog.setContentView(dialogBinding.getRoot());

        dialog.show();
        // The size is applied after show(), once the window exists.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnOk.setOnClickListener(v -> dialog.dismiss());

    }

}
