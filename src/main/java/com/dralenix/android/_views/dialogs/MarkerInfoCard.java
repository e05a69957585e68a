/*
 * Builds and runs a top-anchored, swipe-dismissable card dialog that shows one map point of
 * interest (the KWPOI passed in) and lets the user act on it. The constructor inflates the
 * binding, fills sections from the KWPOI's fields and wires every click handler; the action tiles
 * are only added once the point's category has loaded from the local database. Edits for fuel
 * prices, ramp fees, reviews, favourites and feedback go through HttpRequest, and the fuel and
 * ramp-fee responses replace the kwpoi field and save it to the local database. User actions are
 * gated on KnowWake's isPirate flag, which opens a SignInDialog instead. Callers create the card,
 * optionally attach listeners, then call show().
 */
package com.dralenix.android._views.dialogs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.adapters.ReviewAdapter;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.data.POICategory;
import com.dralenix.android.databinding.FuelUpdatedDialogBinding;
import com.dralenix.android.databinding.MarkerInfoCardBinding;
import com.dralenix.android.databinding.UpdatePOIDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PoiCardData;
import com.dralenix.android.model.Review;
import com.dralenix.android.utils.DateTimeUtils;
import com.dralenix.android.utils.DecimalDigitsInputFilter;
import com.dralenix.android.utils.KWToast;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one dialog for one point. The kwpoi field is replaced after a successful fuel or ramp-fee
 * update, so getKwpoi reflects the server's latest copy.
 */
public class MarkerInfoCard {
    private static final String TAG = MarkerInfoCard.class.getSimpleName();
    private KnowWake application;
    private Dialog dialog;
    private MarkerInfoCardBinding dialogBinding;
    private KWPOI kwpoi;
    private Activity activity;
    /**
     * Assigned false here and not read anywhere else in the class.
     */
    private boolean expand = false;
    private ReviewAdapter reviewAdapter;
    /**
     * Called with (null, 0) after a favourite is added or removed on the server. It stays null
     * unless setOnDeleteListener is called, and each call site checks for null.
     */
    private ItemClickListener onDeleteListener;
    /**
     * Set from the CALL tile's value just before makeCall, which reads it to build the tel: URI.
     */
    private String phoneNumber = "";
    /**
     * Measurement units for the three fuel rows, "gal" or "ltr". They start as "gal", are
     * overwritten by the point's non-empty values, change when the radio group changes for the
     * selected row, and are sent with updateFuelPrices.
     */
    String measurement1 = "gal";
    String measurement2 = "gal";
    String measurement3 = "gal";

    public MarkerInfoCard(Activity activity, KWPOI kwpoi) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer division happens before the multiply, so the width is rounded down to whole
        // percent steps. For example 1080 px gives 1080 / 100 = 10, times 85 = 850 px. This width
        // is used only by the feedback dialog opened from btnEdit.
        int width = metrics.widthPixels / 100 * 85;
        this.kwpoi = kwpoi;
        application = KnowWake.getInstance();
        this.activity = activity;
        this.dialog = new Dialog(activity, R.style.CustomDialog2);
        // The title feature must be requested before setContentView below, otherwise Android
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No dim and a transparent background let the map behind stay fully visible. The window
        // spans the screen width and hugs the top edge.
        dialog.getWindow().setDimAmount(0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.marker_info_card,
                null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        // The regex "\\\\" matches one literal backslash, so every backslash is removed before
        // display. For example a name stored as Joe\'s shows as Joe's.
        String replaceAll = kwpoi.getName().replaceAll("\\\\", "");
        dialogBinding.poiName.setText(replaceAll);

        // Every optional review-card section starts hidden. Later steps re-show them: the
        // lazy-location block here, the bridge fields in setBridgeView, and the review widgets in
        // the category observer.
        dialogBinding.cardReview.lazyLocationView.setVisibility(View.GONE);
        dialogBinding.cardReview.lblSchedule.setVisibility(View.GONE);
        dialogBinding.cardReview.tvSchedule.setVisibility(View.GONE);
        dialogBinding.cardReview.lineSchedule.setVisibility(View.GONE);
        dialogBinding.cardReview.lblNotes.setVisibility(View.GONE);
        dialogBinding.cardReview.tvNotes.setVisibility(View.GONE);
        dialogBinding.cardReview.lineNotes.setVisibility(View.GONE);
        dialogBinding.cardReview.lblReview.setVisibility(View.GONE);
        dialogBinding.cardReview.edReview.setVisibility(View.GONE);
        dialogBinding.cardReview.ratingBar.setVisibility(View.GONE);
        dialogBinding.cardReview.btnAddReview.setVisibility(View.GONE);
        dialogBinding.cardReview.rvReviews.setVisibility(View.GONE);

        // Action tiles collect here in order CALL, WEBSITE, MENU and possibly CLAIM. They are
        // turned into views only inside the category observer near the end of the constructor.
        List<PoiCardData> poiCardData = new ArrayList<>();

        if (!Utils.isEmpty(kwpoi.getPhone())) {
            poiCardData.add(0, new PoiCardData("CALL", kwpoi.getPhone(), R.drawable.ic_make_call));
        }

        if (!Utils.isEmpty(kwpoi.getWebsite())) {
            poiCardData.add(new PoiCardData("WEBSITE", kwpoi.getWebsite(), R.drawable.ic_web));
        }
        if (!Utils.isEmpty(kwpoi.getMenu_link())) {
            poiCardData.add(new PoiCardData("MENU", kwpoi.getMenu_link(), R.drawable.ic_web));
        }

        // A blog URL shows both the poiInfo block and the lazy-location view. The button opens the
        // URL with ACTION_VIEW, so whichever app handles it takes over.
        if (!TextUtils.isEmpty(kwpoi.getLazy_location_blog_url())) {
            dialogBinding.poiInfo.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.lazyLocationView.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.btnReadBlog.setOnClickListener(view -> {
                String blogUrl = kwpoi.getLazy_location_blog_url();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(blogUrl));
                activity.startActivity(intent);
            });
        }

        // The logo is a file name resolved against the app's private files directory, not a URL.
        Glide.with(activity).load(activity.getFilesDir() + "/" + kwpoi.getBusiness_logo()).into(dialogBinding.ivImage);

        // Each title becomes one column in additionalData. See setAdditionalData for how titles
        // pair with values.
        if (!kwpoi.getDataTitles().isEmpty()) {
            dialogBinding.additionalData.setVisibility(View.VISIBLE);
            setAdditionalData();
        }

        // The button label says whether a fee already exists; updateRampFee recomputes it with the
        // same rule after a change.
        if (!Utils.isEmpty(kwpoi.getBoat_ramp_fees())) {
            dialogBinding.cardReview.etRampFee.setText(String.format("%s", kwpoi.getBoat_ramp_fees()));
            dialogBinding.cardReview.tvUpdateRampFee.setText("Update ramp fee");
        } else
            dialogBinding.cardReview.tvUpdateRampFee.setText("Add ramp fee");

        // Any fee type other than "hr", including an empty one, is shown as daily.
        if (kwpoi.getBoat_ramp_fees_type().equals("hr")) {
            dialogBinding.cardReview.rbHr.setChecked(true);
            dialogBinding.cardReview.rbDaily.setChecked(false);
        } else {
            dialogBinding.cardReview.rbHr.setChecked(false);
            dialogBinding.cardReview.rbDaily.setChecked(true);
        }

        if (!Utils.isEmpty(kwpoi.getRamp_prices_updated())) {
            dialogBinding.cardReview.tvUpdatePriceDate.setText(
                    DateTimeUtils.toMonthDayYear(kwpoi.getRamp_prices_updated()));
            dialogBinding.cardReview.priceUpdateView.setVisibility(View.VISIBLE);
        }

        // The exact category string "Boat Ramps" makes the ramp-fee control visible. For any other
        // category the visibility set in the layout is left as it is.
        if (kwpoi.getCategory().equals("Boat Ramps"))
            dialogBinding.cardReview.tvUpdateRampFee.setVisibility(View.VISIBLE);

        // Switches the ramp-fee section into edit mode by hiding this label and showing the input,
        // the fee-type radio group and the submit button. updateRampFee reverses this after a
        // successful save.
        dialogBinding.cardReview.tvUpdateRampFee.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            dialogBinding.cardReview.tvUpdateRampFee.setVisibility(View.GONE);
            dialogBinding.cardReview.etRampFeeView.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.rgFeeType.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.btnUpdateRampFee.setVisibility(View.VISIBLE);
        });

        dialogBinding.cardReview.btnUpdateRampFee.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            // Sends "day" when the daily radio is checked, otherwise "hr", matching the values
            // read back at setup. The keyboard is hidden before the request starts.
            String feeType = dialogBinding.cardReview.rbDaily.isChecked() ? "day" : "hr";
            Utils.hideKeyboardFrom(activity, dialogBinding.cardReview.etRampFee);
            updateRampFee(this.kwpoi.getId(), dialogBinding.cardReview.etRampFee.getText().toString().trim(), feeType);
        });

        setBridgeView();

        // The whole fuel section, including its listeners, is wired only when getIsFuel returns
        // exactly 1. For any other value the fuel views keep their layout defaults.
        if (kwpoi.getIsFuel() == 1) {
            // All three price fields share the same DecimalDigitsInputFilter setup, which
            // restricts what can be typed into them.
            dialogBinding.cardFit.fuelPrice1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1, 2, 0f, 9f)});
            dialogBinding.cardFit.fuelPrice2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1, 2, 0f, 9f)});
            dialogBinding.cardFit.fuelPrice3.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(1, 2, 0f, 9f)});

            if (!Utils.isEmpty(kwpoi.getFuel_type_measurement1()))
                measurement1 = kwpoi.getFuel_type_measurement1();
            if (!Utils.isEmpty(kwpoi.getFuel_type_measurement2()))
                measurement2 = kwpoi.getFuel_type_measurement2();
            if (!Utils.isEmpty(kwpoi.getFuel_type_measurement3()))
                measurement3 = kwpoi.getFuel_type_measurement3();

            // The dollar sign of each row shows only when that row has a price.
            dialogBinding.cardFit.dollar1.setVisibility(Utils.isEmpty(kwpoi.getFuel_price1()) ? View.GONE : View.VISIBLE);
            dialogBinding.cardFit.dollar2.setVisibility(Utils.isEmpty(kwpoi.getFuel_price2()) ? View.GONE : View.VISIBLE);
            dialogBinding.cardFit.dollar3.setVisibility(Utils.isEmpty(kwpoi.getFuel_price3()) ? View.GONE : View.VISIBLE);

            dialogBinding.cardFit.fuelPrice1.setText(kwpoi.getFuel_price1());
            dialogBinding.cardFit.fuelPrice2.setText(kwpoi.getFuel_price2());
            dialogBinding.cardFit.fuelPrice3.setText(kwpoi.getFuel_price3());

            dialogBinding.cardFit.lbl1.setText(measurement1.isEmpty() ? "" : "/" + measurement1);
            dialogBinding.cardFit.lbl2.setText(measurement2.isEmpty() ? "" : "/" + measurement2);
            dialogBinding.cardFit.lbl3.setText(measurement3.isEmpty() ? "" : "/" + measurement3);
            dialogBinding.cardFit.fuelType1.setText(kwpoi.getFuel_price_type1());
            dialogBinding.cardFit.fuelType2.setText(kwpoi.getFuel_price_type2());
            dialogBinding.cardFit.fuelType3.setText(kwpoi.getFuel_price_type3());

            if (!Utils.isEmpty(kwpoi.getFuel_prices_updated())) {
                dialogBinding.cardFit.tvUpdatePriceDate.setText(
                        DateTimeUtils.toMonthDayYear(kwpoi.getFuel_prices_updated()));
                dialogBinding.cardFit.priceUpdateView.setVisibility(View.VISIBLE);
            }

            dialogBinding.cardFit.fuelLayout.setVisibility(View.VISIBLE);

            dialogBinding.cardFit.tvUpdatePrice.setVisibility(View.VISIBLE);
            // Enters fuel edit mode. It needs a signed-in user and a current location that
            // Utils.isIn3kFeet accepts as near the point; otherwise a PopUps message is shown and
            // nothing changes.
            dialogBinding.cardFit.tvUpdatePrice.setOnClickListener(view -> {
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog(activity);
                    return;
                }

                // The app stores the current coordinates as strings. A string that is not a number
                // makes Double.parseDouble throw NumberFormatException.
                LatLng myLatLng = new LatLng(Double.parseDouble(application.getCurrentLatitude()),
                        Double.parseDouble(application.getCurrentLongitude()));
                LatLng poiLatLng = new LatLng(kwpoi.getLatitude(), kwpoi.getLongitude());

                if (!Utils.isIn3kFeet(myLatLng, poiLatLng)) {
                    PopUps.showCantRemoveDialog(activity, kwpoi.getBusiness_logo(),
                            "Sorry, you need to be\n" +
                                    "closer to the the fuel\n" +
                                    " station to add prices.");
                    return;
                }

                // The update label must be hidden before enableEditFuelPrice runs. Focusing
                // fuelPrice1 fires its focus listener, which calls onFuelView1, and that handler
                // returns early while the label is still visible.
                dialogBinding.cardFit.tvUpdatePrice.setVisibility(View.GONE);
                dialogBinding.cardFit.etTypeView.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.rgMeasurementSelector.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.btnUpdatePrice.setVisibility(View.VISIBLE);
                // Row 1 starts as the selected row, so the type field and unit radios show row 1's
                // values.
                dialogBinding.cardFit.fuelView1.setSelected(true);
                dialogBinding.cardFit.etFuelType.setText(dialogBinding.cardFit.fuelType1.getText());
                dialogBinding.cardFit.rbLiter.setChecked(measurement1.equals("ltr"));
                dialogBinding.cardFit.rbGallons.setChecked(measurement1.equals("gal"));
                dialogBinding.cardFit.fuelPrice1.setEnabled(true);
                dialogBinding.cardFit.fuelPrice2.setEnabled(true);
                dialogBinding.cardFit.fuelPrice3.setEnabled(true);
                enableEditFuelPrice(dialogBinding.cardFit.fuelPrice1);
            });

            // Row-selection handlers for the three fuel rows. While the update label is visible
            // the card is not in edit mode and clicks are ignored. Otherwise the handler focuses
            // the row's price field, marks only that row selected, copies its type label into
            // etFuelType and checks the matching unit radio.
            View.OnClickListener onFuelView1 = view -> {
                if (dialogBinding.cardFit.tvUpdatePrice.getVisibility() == View.VISIBLE) return;
                enableEditFuelPrice(dialogBinding.cardFit.fuelPrice1);
                dialogBinding.cardFit.fuelView1.setSelected(true);
                dialogBinding.cardFit.fuelView2.setSelected(false);
                dialogBinding.cardFit.fuelView3.setSelected(false);
                dialogBinding.cardFit.etFuelType.setText(dialogBinding.cardFit.fuelType1.getText());

                // Any unit other than "ltr" checks the gallons radio.
                if (measurement1.equals("ltr"))
                    dialogBinding.cardFit.rbLiter.setChecked(true);
                else
                    dialogBinding.cardFit.rbGallons.setChecked(true);
            };
            View.OnClickListener onFuelView2 = view -> {
                if (dialogBinding.cardFit.tvUpdatePrice.getVisibility() == View.VISIBLE) return;
                enableEditFuelPrice(dialogBinding.cardFit.fuelPrice2);
                dialogBinding.cardFit.fuelView1.setSelected(false);
                dialogBinding.cardFit.fuelView2.setSelected(true);
                dialogBinding.cardFit.fuelView3.setSelected(false);
                dialogBinding.cardFit.etFuelType.setText(dialogBinding.cardFit.fuelType2.getText());

                if (measurement2.equals("ltr"))
                    dialogBinding.cardFit.rbLiter.setChecked(true);
                else
                    dialogBinding.cardFit.rbGallons.setChecked(true);
            };
            View.OnClickListener onFuelView3 = view -> {
                if (dialogBinding.cardFit.tvUpdatePrice.getVisibility() == View.VISIBLE) return;
                enableEditFuelPrice(dialogBinding.cardFit.fuelPrice3);
                dialogBinding.cardFit.fuelView1.setSelected(false);
                dialogBinding.cardFit.fuelView2.setSelected(false);
                dialogBinding.cardFit.fuelView3.setSelected(true);
                dialogBinding.cardFit.etFuelType.setText(dialogBinding.cardFit.fuelType3.getText());

                if (measurement3.equals("ltr"))
                    dialogBinding.cardFit.rbLiter.setChecked(true);
                else
                    dialogBinding.cardFit.rbGallons.setChecked(true);
            };

            dialogBinding.cardFit.fuelView1.setOnClickListener(onFuelView1);
            dialogBinding.cardFit.fuelView2.setOnClickListener(onFuelView2);
            dialogBinding.cardFit.fuelView3.setOnClickListener(onFuelView3);

            // Focusing a price field directly (for example by tapping it) runs the same handler as
            // tapping its row, so the selection and shared editors follow the focused field.
            dialogBinding.cardFit.fuelPrice1.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    onFuelView1.onClick(dialogBinding.cardFit.fuelView1);
                }
            });

            dialogBinding.cardFit.fuelPrice2.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    onFuelView2.onClick(dialogBinding.cardFit.fuelView2);
                }
            });

            dialogBinding.cardFit.fuelPrice3.setOnFocusChangeListener((view, b) -> {
                if (b) {
                    onFuelView3.onClick(dialogBinding.cardFit.fuelView3);
                }
            });

            // The shared etFuelType editor writes each change live into the type label of the
            // selected row. Those labels are read back as type1 to type3 when the user submits. If
            // no row is selected the edit goes nowhere.
            dialogBinding.cardFit.etFuelType.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (dialogBinding.cardFit.fuelView1.isSelected())
                        dialogBinding.cardFit.fuelType1.setText(charSequence);
                    else if (dialogBinding.cardFit.fuelView2.isSelected())
                        dialogBinding.cardFit.fuelType2.setText(charSequence);
                    else if (dialogBinding.cardFit.fuelView3.isSelected())
                        dialogBinding.cardFit.fuelType3.setText(charSequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The radio id maps to "ltr" for the liter button and "gal" for anything else. The
            // unit is stored in the selected row's measurement field and its "/unit" label is
            // refreshed. Note that setChecked calls in the row handlers also fire this listener.
            dialogBinding.cardFit.rgMeasurementSelector.setOnCheckedChangeListener((radioGroup, i) -> {
                String measurement;
                if (i == R.id.rb_liter)
                    measurement = "ltr";
                else
                    measurement = "gal";

                if (dialogBinding.cardFit.fuelView1.isSelected()) {
                    measurement1 = measurement;
                    dialogBinding.cardFit.lbl1.setText(measurement1.isEmpty() ? "" : "/" + measurement1);
                } else if (dialogBinding.cardFit.fuelView2.isSelected()) {
                    measurement2 = measurement;
                    dialogBinding.cardFit.lbl2.setText(measurement2.isEmpty() ? "" : "/" + measurement2);
                } else if (dialogBinding.cardFit.fuelView3.isSelected()) {
                    measurement3 = measurement;
                    dialogBinding.cardFit.lbl3.setText(measurement3.isEmpty() ? "" : "/" + measurement3);
                }
            });

            // Sends all three prices and types together, whatever row is selected. The three
            // measurement fields are read inside updateFuelPrices.
            dialogBinding.cardFit.btnUpdatePrice.setOnClickListener(view -> {
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog(activity);
                    return;
                }

                String fuel1 = dialogBinding.cardFit.fuelPrice1.getText().toString();
                String fuel2 = dialogBinding.cardFit.fuelPrice2.getText().toString();
                String fuel3 = dialogBinding.cardFit.fuelPrice3.getText().toString();
                String type1 = dialogBinding.cardFit.fuelType1.getText().toString();
                String type2 = dialogBinding.cardFit.fuelType2.getText().toString();
                String type3 = dialogBinding.cardFit.fuelType3.getText().toString();

                updateFuelPrices(kwpoi.getId(), fuel1, fuel2, fuel3, type1, type2, type3);
            });
        }

        dialogBinding.btnFavorite.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            // The favourite state comes from the shared static MapActivity.favoritePOIs map keyed
            // by POI id. The map is changed only after the server call succeeds.
            if (MapActivity.favoritePOIs.containsKey(this.kwpoi.getId()))
                removeFavorite();
            else
                addFavorite();
        });
        dialogBinding.btnShare.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            // ShareWithFriendActivity receives the POI id under "type_id" and the literal "poi"
            // under "type".
            Intent i = new Intent(activity, ShareWithFriendActivity.class);
            i.putExtra("type_id", this.kwpoi.getId());
            i.putExtra("type", "poi");
            activity.startActivity(i);
        });
        // addReview does its own sign-in check, so this listener has none.
        dialogBinding.cardReview.btnAddReview.setOnClickListener(view -> {
            addReview();
        });
        dialogBinding.btnEdit.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            // Opens a separate, non-cancelable feedback dialog that is 85% of the screen width.
            // Only the close icon or a successful send dismisses it.
            Dialog dialog = new Dialog(activity, R.style.CustomDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            UpdatePOIDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.update_poi_card_dialog, null, false);
            dialog.setContentView(binding.getRoot());
            dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            dialog.show();

            String comment = binding.complain.getText().toString();
            binding.btnSend.setOnClickListener(v -> {
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog(activity);
                    return;
                }
                // Blank feedback shows a toast and sends nothing. Otherwise the dialog closes
                // first and the request is sent as "addCRD" with the POI id, the text and the
                // user's email. Any JSON reply counts as success.
                if (!binding.complain.getText().toString().equalsIgnoreCase("")) {
                    dialog.dismiss();
                    new HttpRequest(activity, "addCRD", HttpParamBuilder.getPoiURL(kwpoi.getId(), binding.complain.getText().toString(), application.getUser_2().getEmail()),
                            new HttpResponseHandler() {
                                @Override
                                public void onHttpRequestComplete(String URL, JSONObject jsonObject, VolleyError error) {
                                    if (jsonObject != null) {
                                        KWToast.showSuccessMessage(activity, "Thank you for your feedback!");
                                    } else {
                                        KWToast.showErrorMessage(activity, "Something went wrong!");
                                    }

                                }
                            }, true, activity.getString(R.string.please_wait)).execute();
                } else {
                    KWToast.showErrorMessage(activity, "please type the complain");
                }
            });
            binding.ivClose.setOnClickListener(v -> dialog.dismiss());
        });
        dialogBinding.ibBack.setOnClickListener(view -> {
            dialog.dismiss();
        });

        // Extra sections (custom buttons, ad, VHF channel, services, amenities or certifications,
        // hours) appear only when getSubscription_status returns 1 and getBusiness_claim is the
        // string "1".
        if (kwpoi.getSubscription_status() == 1 && kwpoi.getBusiness_claim().equals("1")) {
            if (!TextUtils.isEmpty(kwpoi.getBtnName())) {
                // Names and links are comma-separated lists that pair by position, so btnLink
                // needs at least as many entries as btnName. Empty names are skipped but still use
                // up their position. For example names "Book,,Menu" use links 0 and 2.
                String[] btn_name = kwpoi.getBtnName().split(",");
                String[] btn_link = kwpoi.getBtnLink().split(",");
                for (int i = 0; i < btn_name.length; i++) {
                    if (!TextUtils.isEmpty(btn_name[i])) {
                        Button customBtn = makeCustomButton(btn_name[i], btn_link[i]);
                        dialogBinding.cardFit.customBtnsLayout.addView(customBtn);
                    }
                }
            }
            if (!TextUtils.isEmpty(kwpoi.getAds_img())) {
                dialogBinding.cardFit.adView.setVisibility(View.VISIBLE);
                Glide.with(activity).load(kwpoi.getAds_img()).into(dialogBinding.cardFit.imageAd);
            } else
                dialogBinding.cardFit.adView.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(kwpoi.getVhf_channel())) {
                dialogBinding.cardFit.vhfView.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.tvVHF.setText(String.valueOf(kwpoi.getVhf_channel()));
            }

            if (!TextUtils.isEmpty(kwpoi.getServices())) {
                dialogBinding.cardFit.subLine.setVisibility(View.VISIBLE);
                // Services are matched case-sensitively against four exact strings. Any other
                // entry is ignored, and so is any entry with spaces around the comma.
                String[] s = kwpoi.getServices().split(",");
                for (int i = 0; i < s.length; i++) {
                    switch (s[i]) {
                        case "Classes":
                            dialogBinding.cardFit.classes.setVisibility(View.VISIBLE);
                            break;

                        case "PADI":
                            dialogBinding.cardFit.padi.setVisibility(View.VISIBLE);
                            break;

                        case "Nirox":
                            dialogBinding.cardFit.nitrox.setVisibility(View.VISIBLE);
                            break;

                        case "Air":
                            dialogBinding.cardFit.air.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }

            // Only one list is shown: amenities if present, otherwise certifications. Both use the
            // same label, views and two-column split.
            if (!TextUtils.isEmpty(kwpoi.getAmenities())) {
                dialogBinding.cardFit.subLine.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.lblAmenities.setText("AMENITIES & SERVICES");
                dialogBinding.cardFit.lblAmenities.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.amenitiesView.setVisibility(View.VISIBLE);
                setListValues(kwpoi.getAmenities());
            } else if (!TextUtils.isEmpty(kwpoi.getCertifications())) {
                dialogBinding.cardFit.subLine.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.lblAmenities.setText("CERTIFICATIONS");
                dialogBinding.cardFit.lblAmenities.setVisibility(View.VISIBLE);
                dialogBinding.cardFit.amenitiesView.setVisibility(View.VISIBLE);
                setListValues(kwpoi.getCertifications());
            }

            // Business hours must be a JSON object with all seven English day names as keys, each
            // holding "closed", "from" and "to". A missing day or bad JSON throws before any row
            // is filled, and hourView stays hidden. A failure inside setHoursOfDay can leave
            // earlier days filled while hourView stays hidden.
            if (!TextUtils.isEmpty(kwpoi.getBusiness_hours())) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(kwpoi.getBusiness_hours());
                    JSONObject sunday = jsonObject.getJSONObject("Sunday");
                    JSONObject monday = jsonObject.getJSONObject("Monday");
                    JSONObject tuesday = jsonObject.getJSONObject("Tuesday");
                    JSONObject wednesday = jsonObject.getJSONObject("Wednesday");
                    JSONObject thursday = jsonObject.getJSONObject("Thursday");
                    JSONObject friday = jsonObject.getJSONObject("Friday");
                    JSONObject saturday = jsonObject.getJSONObject("Saturday");

                    setHoursOfDay(sunday, dialogBinding.cardFit.tvHourSun);
                    setHoursOfDay(monday, dialogBinding.cardFit.tvHourMon);
                    setHoursOfDay(tuesday, dialogBinding.cardFit.tvHourTue);
                    setHoursOfDay(wednesday, dialogBinding.cardFit.tvHourWed);
                    setHoursOfDay(thursday, dialogBinding.cardFit.tvHourThu);
                    setHoursOfDay(friday, dialogBinding.cardFit.tvHourFri);
                    setHoursOfDay(saturday, dialogBinding.cardFit.tvHourSat);

                    dialogBinding.cardFit.hourView.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Swiping the window's decor view dismisses the dialog. canDismiss always returns true.
        Window dialogWindow = dialog.getWindow();
        SwipeDismissTouchListener swipeDismissTouchListener = new SwipeDismissTouchListener(dialogWindow.getDecorView(), null,
                new SwipeDismissTouchListener.DismissCallbacks() {
                    @Override
                    public boolean canDismiss(Object token) {
                        return true;
                    }

                    @Override
                    public void onDismiss(View view, Object token) {
                        dialog.dismiss();
                    }
                });
        dialogWindow.getDecorView().setOnTouchListener(swipeDismissTouchListener);

        updateFavorite(dialogBinding.btnFavorite, kwpoi);
        // Loads the category from Room once: the observer removes itself on the first value, so
        // later database changes do not re-run this block. A null category skips everything here,
        // including building the action tiles.
        LiveData<POICategory> categoryLiveData = KnowWake.getInstance().getKnowWakeDatabase().poIsDAO()
                .getPOICategory(kwpoi.getCategoryId());
        categoryLiveData.observe((AppCompatActivity) activity, poiCategory -> {
            categoryLiveData.removeObservers((AppCompatActivity) activity);
            if (poiCategory == null) return;
            // Categories that allow reviews show the review widgets and fetch the reviews; the
            // dialog height is then set through getReviews, setUpList and setDialogHeight. Other
            // categories size the dialog here straight away.
            if (poiCategory.getIsReview().equals("1")) {
                dialogBinding.cardReview.lblReview.setVisibility(View.VISIBLE);
                dialogBinding.cardReview.edReview.setVisibility(View.VISIBLE);
                dialogBinding.cardReview.ratingBar.setVisibility(View.VISIBLE);
                dialogBinding.cardReview.btnAddReview.setVisibility(View.VISIBLE);
                dialogBinding.cardReview.rvReviews.setVisibility(View.VISIBLE);
                getReviews();
            } else {
                // The height is capped at 90% of the screen, again rounded down to whole percent
                // steps, and the cap is lowered to the card's measured height plus 175dp. For
                // example a 2340 px screen gives a 2070 px cap; a 1200 px card on a density-3
                // screen gives 1200 + 525 = 1725 px, which wins. post() waits for layout so
                // getHeight is not zero.
                final int[] height = {metrics.heightPixels / 100 * 90};
                dialogBinding.cardLayout.post(() -> {
                    int h = dialogBinding.cardLayout.getHeight() + (int) Utils.convertDpToPx(activity, 175);
                    if (h < height[0]) {
                        height[0] = h;
                    }
                    dialog.getWindow().setLayout(-1, height[0]);
                });
            }

            // The CLAIM tile is offered only when the business is not already a subscribed claimed
            // one and the category allows claims. It is added last, after CALL, WEBSITE and MENU.
            if (kwpoi.getSubscription_status() != 1 || !kwpoi.getBusiness_claim().equals("1"))
                if (poiCategory.getIsClaim().equals("1")) {
                    poiCardData.add(new PoiCardData("CLAIM", "CLAIM", R.drawable.ic_claim));
                }

            setPoiData(poiCardData);
        });
    }

    /**
     * Adds one column to the additionalData row: a bold title above a value. The value "Y" shows
     * only a tick icon, "N" only a red close icon, and anything else shows as text. Weight 1
     * shares the row width equally among the columns. addLine adds a 1dp vertical separator after
     * the column.
     */
    private void addDataValue(String data, String value, boolean addLine) {
        TextView key = new TextView(activity);
        key.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        key.setText(data);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        key.setTypeface(key.getTypeface(), Typeface.BOLD);
        key.setTextColor(ContextCompat.getColor(activity, R.color.text_title_color));

        TextView valueTV = new TextView(activity);
        valueTV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        valueTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        valueTV.setTextColor(ContextCompat.getColor(activity, R.color.text_title_color));
        if (value.equals("Y")) {
            valueTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
        } else if (value.equals("N")) {
            valueTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_close_red, 0, 0, 0);
        } else
            valueTV.setText(value);

        TextView line = new TextView(activity);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams((int) Utils.convertDpToPx(activity, 1),
                LinearLayout.LayoutParams.MATCH_PARENT);
        lineParams.leftMargin = (int) Utils.convertDpToPx(activity, 10);
        lineParams.rightMargin = (int) Utils.convertDpToPx(activity, 10);
        line.setLayoutParams(lineParams);
        line.setBackgroundColor(ContextCompat.getColor(activity, R.color.text_title_color));

        LinearLayout linearLayout = new LinearLayout(activity);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.weight = 1.0f;

        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(key);
        linearLayout.addView(valueTV);
        dialogBinding.additionalData.addView(linearLayout);

        if (addLine)
            dialogBinding.additionalData.addView(line);
    }

    /**
     * Adds one icon-and-title tile to webCallClaimView1. Clicks are gated on sign-in. A title of
     * "CALL" dials the value, "CLAIM" opens ClaimBizDialogs for this point, and any other title
     * opens the value as a URL with ACTION_VIEW.
     */
    private void addDataValue(String title, String value, @DrawableRes int drawableRes, boolean addLine) {
        TextView key = new TextView(activity);
        key.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        key.setText(title);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        key.setTypeface(key.getTypeface(), Typeface.BOLD);
        key.setTextColor(ContextCompat.getColor(activity, R.color.text_title_color));

        ImageView imageView = new ImageView(activity);
        // The 50dp square with 11dp padding on every side leaves a 28dp area for the icon, which
        // is tinted blue.
        imageView.setLayoutParams(new LinearLayout.LayoutParams((int) Utils.convertDpToPx(activity, 50), (int) Utils.convertDpToPx(activity, 50)));
        imageView.setColorFilter(ContextCompat.getColor(activity, R.color.blue));
        imageView.setPadding((int) Utils.convertDpToPx(activity, 11), (int) Utils.convertDpToPx(activity, 11),
                (int) Utils.convertDpToPx(activity, 11), (int) Utils.convertDpToPx(activity, 11));
        imageView.setImageResource(drawableRes);

        TextView line = new TextView(activity);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams((int) Utils.convertDpToPx(activity, 1),
                LinearLayout.LayoutParams.MATCH_PARENT);
        lineParams.leftMargin = (int) Utils.convertDpToPx(activity, 10);
        lineParams.rightMargin = (int) Utils.convertDpToPx(activity, 10);
        line.setLayoutParams(lineParams);
        line.setBackgroundColor(ContextCompat.getColor(activity, R.color.text_title_color));

        LinearLayout linearLayout = new LinearLayout(activity);

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearLayout.setLayoutParams(linearParams);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.addView(imageView);
        linearLayout.addView(key);

        linearLayout.setOnClickListener(view -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            if (title.equals("CALL")) {
                phoneNumber = value;
                makeCall();
            } else if (title.equals("CLAIM")) {
                new ClaimBizDialogs(activity, kwpoi);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(value));
                activity.startActivity(intent);
            }
        });

        dialogBinding.cardFit.webCallClaimView1.addView(linearLayout);

        if (addLine)
            dialogBinding.cardFit.webCallClaimView1.addView(line);
    }

    /**
     * Titles and values are comma-separated lists paired by index. Titles are split normally, so
     * trailing empty titles are dropped. Values are split with limit -1, which keeps trailing
     * empty values, so "5,," yields three values and empty cells stay aligned. Doubled slashes in
     * values are collapsed to one. Only the last column has no separator after it.
     */
    private void setAdditionalData() {
        String[] dataTitles = kwpoi.getDataTitles().split(",");
        String[] dataValues = kwpoi.getDataValues().split(",", -1);
        for (int i = 0; i < dataTitles.length; i++) {
            String v = dataValues[i].replace("//", "/");
            String t = dataTitles[i];
            addDataValue(t, v, i < dataTitles.length - 1);
        }
    }

    /**
     * Builds one tile per entry in list order, with a separator after each tile except the last.
     */
    private void setPoiData(List<PoiCardData> poiCardData) {
        for (int i = 0; i < poiCardData.size(); i++) {
            PoiCardData cardData = poiCardData.get(i);
            String t = cardData.getTitle();
            String v = cardData.getValue();
            @DrawableRes int icon = cardData.getIcon();
            addDataValue(t, v, icon, i < poiCardData.size() - 1);
        }
    }

    /**
     * A "closed" value of "0" shows "from - to" as given by the server. Any other value shows
     * CLOSED in bold blue.
     */
    private void setHoursOfDay(JSONObject day, TextView textView) throws JSONException {
        String status = day.getString("closed");
        if (status.equals("0")) {
            textView.setText(day.getString("from") + " - " + day.getString("to"));
        } else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.blue));
            textView.setText("CLOSED");
            textView.setTypeface(null, Typeface.BOLD);
        }
    }

    /**
     * Moves the cursor to the end of the existing price, focuses the field and asks for the soft
     * keyboard. The focus change triggers that field's focus listener, which re-runs the row
     * handler. The handler calls back here, but because the field already has focus the chain
     * stops after one repeat.
     */
    private void enableEditFuelPrice(EditText editText) {
        editText.setSelection(editText.getText().length());
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Splits the comma list into two columns, with the first taking the extra item when the count
     * is odd. For example 5 items give 5 / 2 = 2, plus 1 = 3, so items 0 to 2 go left and 3 to 4
     * go right. An empty string still yields one empty item in the left column.
     */
    private void setListValues(String list) {
        String[] split = list.split(",");
        int subArrayLength = split.length / 2;

        if (split.length % 2 == 1) subArrayLength += 1;

        for (int i = 0; i < subArrayLength; i++) {
            dialogBinding.cardFit.amenitiesList1.addView(makeTextView(split[i]));
        }
        for (int i = subArrayLength; i < split.length; i++) {
            dialogBinding.cardFit.amenitiesList2.addView(makeTextView(split[i]));
        }
    }


    /**
     * Each list entry is a dark-grey text with a tick drawable on its left, 5dp from the text.
     */
    private TextView makeTextView(String txt) {
        TextView textView = new TextView(dialog.getContext());
        textView.setText(txt);
        textView.setTextColor(Color.DKGRAY);
        textView.setCompoundDrawablePadding((int) Utils.convertDpToPx(activity, 5));
        textView.setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(activity.getResources(), R.drawable.ic_tick, null),
                null, null, null);

        return textView;
    }

    /**
     * Custom buttons fill the width, are 40dp tall with a 15dp top gap, and open their link with
     * ACTION_VIEW.
     */
    private Button makeCustomButton(String btn_name, String btn_link) {
        Button button = new Button(dialog.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, (int) Utils.convertDpToPx(activity, 40));
        params.topMargin = (int) Utils.convertDpToPx(activity, 15);

        button.setLayoutParams(params);
        button.setText(btn_name);
        button.setTextColor(Color.WHITE);
        button.setBackgroundResource(R.drawable.bg_btn_blue);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(btn_link));
                activity.startActivity(intent);
            }
        });
        return button;
    }

    /**
     * The back button is hidden unless a caller asks for it. Pressing it dismisses the dialog.
     */
    public void showBackButton() {
        dialogBinding.ibBack.setVisibility(View.VISIBLE);
    }

    public void setOnDeleteListener(ItemClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * A schedule or notes value makes its label, text and divider visible. When the value is empty
     * the text is set to "N/A" but stays hidden, because the constructor hid it earlier.
     */
    private void setBridgeView() {

        if (!TextUtils.isEmpty(kwpoi.getBridge_schedule())) {
            dialogBinding.cardReview.lblSchedule.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.tvSchedule.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.lineSchedule.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.tvSchedule.setText(kwpoi.getBridge_schedule());
        } else
            dialogBinding.cardReview.tvSchedule.setText("N/A");

        if (!TextUtils.isEmpty(kwpoi.getBridge_notes())) {
            dialogBinding.cardReview.lblNotes.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.tvNotes.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.lineNotes.setVisibility(View.VISIBLE);
            dialogBinding.cardReview.tvNotes.setText(kwpoi.getBridge_notes());
        } else
            dialogBinding.cardReview.tvNotes.setText("N/A");

    }

    public KWPOI getKwpoi() {
        return kwpoi;
    }

    /**
     * Passed straight to the underlying dialog, so it fires for the back button, a swipe and
     * hide().
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * The direction button does nothing until this is called. The caller's listener runs only for
     * signed-in users.
     */
    public void setOnClickDirectionListener(View.OnClickListener listener) {
        dialogBinding.btnDirection.setOnClickListener(v -> {
            if (KnowWake.getInstance().isPirate()) {
                new SignInDialog(activity);
                return;
            }

            listener.onClick(v);
        });
    }

    /**
     * The icon reflects membership in the shared MapActivity.favoritePOIs map, read through the
     * public id field.
     */
    private void updateFavorite(ImageView img, KWPOI data) {
        img.setImageResource(MapActivity.favoritePOIs.containsKey(data.id) ? R.drawable.ic_favorite_active : R.drawable.ic_favorite_inactive);
    }

    /**
     * The "poi_pin_detail" event is logged only when the dialog actually goes from hidden to
     * shown, so repeated calls do not log twice.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            Utils.logEvent(activity, "poi_pin_detail", null);
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Opens the dialer with ACTION_DIAL for the stored number. If the permission request below has
     * to run, nothing is dialed now, and a later tap on CALL is needed after it is granted.
     */
    private void makeCall() {
        if (checkCallPermission()) {
            Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null));
            activity.startActivity(callIntent);
        }
    }

    /**
     * Asks for CALL_PHONE with MapActivity.PERMISSIONS_REQUEST_CALL as the request code, so the
     * result goes to the hosting activity and not to this class.
     */
    private boolean checkCallPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, MapActivity.PERMISSIONS_REQUEST_CALL);
            return false;
        }
        return true;
    }

    /**
     * A review needs non-blank text and a rating of at least 1. The rating is cast to int, so 3.5
     * is sent as 3. After a successful reply the input is cleared, the rating reset and the list
     * reloaded; a failed reply leaves the input in place.
     */
    private void addReview() {
        if (KnowWake.getInstance().isPirate()) {
            new SignInDialog(activity);
            return;
        }

        String review = dialogBinding.cardReview.edReview.getText().toString().trim();

        if (TextUtils.isEmpty(review)) {
            KWToast.showErrorMessage(activity, "Review is required");
            return;
        }

        if (dialogBinding.cardReview.ratingBar.getRating() < 1) {
            KWToast.showErrorMessage(activity, "Rating is required");
            return;
        }

        String url = HttpParamBuilder.getReviewAddURL(kwpoi.id, application.getUser_2().getUserId(), review, (int) dialogBinding.cardReview.ratingBar.getRating());

        HttpRequest httpRequest = new HttpRequest(activity, "AddReview", url,
                new HttpResponseHandler() {
                    @Override
                    public void onHttpRequestComplete(String URL, JSONObject json, VolleyError error) {
                        if (json == null || error != null)
                            return;

                        dialogBinding.cardReview.edReview.setText("");
                        dialogBinding.cardReview.ratingBar.setRating(0);
                        getReviews();
                    }
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * Reads the "details" array into Review objects. Any exception is swallowed, so a bad reply
     * gives an empty or partial list, and setUpList still runs so the list and dialog height are
     * refreshed either way.
     */
    private void getReviews() {
        String url = HttpParamBuilder.getReviewListURL(kwpoi.getId());

        HttpRequest httpRequest = new HttpRequest(activity, "ListReview", url,
                (URL, json, error) -> {
                    List<Review> reviewList = new ArrayList<>();
                    if (json != null && error == null) {
                        try {
                            JSONArray jsonArray = json.getJSONArray("details");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = json.getJSONArray("details").getJSONObject(i);
                                reviewList.add(new Review(jsonObject));
                            }
                        } catch (Exception e) {
                        }
                    }
                    setUpList(reviewList);
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * The shared map and icon change only after the server confirms. The delete listener is
     * notified so the caller can refresh its own view of favourites.
     */
    private void addFavorite() {
        String url = HttpParamBuilder.getAddFavoriteURL(application.getUser_2().getUserId(), kwpoi.getId());
        HttpRequest httpRequest = new HttpRequest(activity, "AddaFavorite", url,
                (URL, json, error) -> {
                    if (json != null && error == null) {
                        MapActivity.favoritePOIs.put(kwpoi.getId(), new POI(kwpoi));
                        updateFavorite(dialogBinding.btnFavorite, kwpoi);
                        if (onDeleteListener != null)
                            onDeleteListener.onItemClick(null, 0);
                    }
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * Mirrors addFavorite: the entry is removed from the shared map, and the icon and listener are
     * updated, only on a successful reply.
     */
    private void removeFavorite() {
        String url = HttpParamBuilder.getRemoveFavoriteURL(application.getUser_2().getUserId(), kwpoi.getId());
        HttpRequest httpRequest = new HttpRequest(activity, "AddaFavorite", url,
                (URL, json, error) -> {
                    new ArrayList<>();
                    if (json != null && error == null) {
                        MapActivity.favoritePOIs.remove(kwpoi.getId());
                        updateFavorite(dialogBinding.btnFavorite, kwpoi);
                        if (onDeleteListener != null)
                            onDeleteListener.onItemClick(null, 0);
                    }
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * On the first call the RecyclerView gets a vertical layout manager, a divider and a new
     * adapter. Later calls only hand the new list to the adapter, so dividers are not added twice.
     * Every call then resizes the dialog to fit.
     */
    private void setUpList(List<Review> reviewList) {
        if (reviewAdapter == null) {
            dialogBinding.cardReview.rvReviews.setHasFixedSize(false);
            dialogBinding.cardReview.rvReviews.setLayoutManager(new LinearLayoutManager(activity));
            dialogBinding.cardReview.rvReviews.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
            reviewAdapter = new ReviewAdapter(activity, reviewList);
            dialogBinding.cardReview.rvReviews.setAdapter(reviewAdapter);
        } else
            reviewAdapter.setReviews(reviewList);

        setDialogHeight();
    }

    /**
     * Applies the same sizing rule as the constructor's non-review branch: 90% of the screen
     * height, lowered to the card's laid-out height plus 175dp when that is smaller.
     */
    private void setDialogHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        final int[] height = {metrics.heightPixels / 100 * 90};
        dialogBinding.cardLayout.post(() -> {
            int h = dialogBinding.cardLayout.getHeight() + (int) Utils.convertDpToPx(activity, 175);
            if (h < height[0]) {
                height[0] = h;
            }
            dialog.getWindow().setLayout(-1, height[0]);
        });
    }

    /**
     * Sends all three prices, types and the current measurement fields for this POI id. On success
     * the returned "poiData" replaces kwpoi, and the copy is saved in the database through
     * AsyncTask.execute so the insert runs off the main thread.
     */
    private void updateFuelPrices(String id, String fuel1, String fuel2, String fuel3, String type1, String type2, String type3) {
        String url = HttpParamBuilder.getUpdateFuelPrice(application.getUser_2().getUserId(),
                id, fuel1, fuel2, fuel3, type1, type2, type3, measurement1, measurement2, measurement3);
        HttpRequest httpRequest = new HttpRequest(activity, "UpdateFuelPrice", url,
                (URL, json, error) -> {
                    if (json != null && error == null) {
                        try {
                            JSONObject poiData = json.getJSONObject("poiData");
                            POI poi = new POI(poiData);

                            this.kwpoi = new KWPOI(poi);
                            AsyncTask.execute(() -> application.getKnowWakeDatabase().poIsDAO().insert(kwpoi));
                        } catch (Exception e) {
                        }

                        // Returns the fuel section to view mode: the update label comes back, the
                        // editors and submit button hide, all rows are deselected and the price
                        // fields are disabled. The confirmation dialog comes last.
                        if (!Utils.isEmpty(kwpoi.getFuel_prices_updated())) {
                            dialogBinding.cardFit.tvUpdatePriceDate.setText(
                                    DateTimeUtils.toMonthDayYear(kwpoi.getFuel_prices_updated()));
                            dialogBinding.cardFit.priceUpdateView.setVisibility(View.VISIBLE);
                        }
                        dialogBinding.cardFit.dollar1.setVisibility(Utils.isEmpty(kwpoi.getFuel_price1()) ? View.GONE : View.VISIBLE);
                        dialogBinding.cardFit.dollar2.setVisibility(Utils.isEmpty(kwpoi.getFuel_price2()) ? View.GONE : View.VISIBLE);
                        dialogBinding.cardFit.dollar3.setVisibility(Utils.isEmpty(kwpoi.getFuel_price3()) ? View.GONE : View.VISIBLE);
                        dialogBinding.cardFit.tvUpdatePrice.setVisibility(View.VISIBLE);
                        dialogBinding.cardFit.etTypeView.setVisibility(View.GONE);
                        dialogBinding.cardFit.rgMeasurementSelector.setVisibility(View.GONE);
                        dialogBinding.cardFit.btnUpdatePrice.setVisibility(View.GONE);
                        dialogBinding.cardFit.fuelView1.setSelected(false);
                        dialogBinding.cardFit.fuelView2.setSelected(false);
                        dialogBinding.cardFit.fuelView3.setSelected(false);
                        dialogBinding.cardFit.fuelPrice1.setEnabled(false);
                        dialogBinding.cardFit.fuelPrice2.setEnabled(false);
                        dialogBinding.cardFit.fuelPrice3.setEnabled(false);
                        fuelUpdatedDialog();
                    }
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }

    /**
     * A separate non-cancelable confirmation dialog with its own binding that closes only through
     * its OK button. Its width uses the same rounding as the card, for example 1080 / 100 = 10,
     * times 70 = 700 px.
     */
    private void fuelUpdatedDialog() {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels / 100 * 70;

        Dialog dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FuelUpdatedDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_fuel_updated, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialogBinding.btnOk.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Sends the fee text and type for this POI. On success the returned "poiData" replaces kwpoi
     * and is saved off the main thread, and the ramp-fee section is refreshed and returned to view
     * mode.
     */
    private void updateRampFee(String poiId, String rampFee, String feeType) {
        String url = HttpParamBuilder.getUpdateRampFee(application.getUser_2().getUserId(), poiId, rampFee, feeType);
        HttpRequest httpRequest = new HttpRequest(activity, "updateRampFee", url,
                (URL, json, error) -> {
                    if (json != null && error == null) {
                        try {
                            JSONObject poiData = json.getJSONObject("poiData");
                            POI poi = new POI(poiData);

                            this.kwpoi = new KWPOI(poi);
                            AsyncTask.execute(() -> application.getKnowWakeDatabase().poIsDAO().insert(kwpoi));
                        } catch (Exception e) {
                        }
                        if (!Utils.isEmpty(kwpoi.getBoat_ramp_fees()))
                            dialogBinding.cardReview.tvUpdateRampFee.setText("Update ramp fee");
                        else
                            dialogBinding.cardReview.tvUpdateRampFee.setText("Add ramp fee");

                        // additionalData is cleared before it is rebuilt from the new point,
                        // otherwise every update would append a second set of columns.
                        if (!kwpoi.getDataTitles().isEmpty()) {
                            dialogBinding.additionalData.removeAllViews();
                            setAdditionalData();
                        }

                        if (!Utils.isEmpty(kwpoi.getRamp_prices_updated())) {
                            dialogBinding.cardReview.tvUpdatePriceDate.setText(
                                    DateTimeUtils.toMonthDayYear(kwpoi.getRamp_prices_updated()));
                            dialogBinding.cardReview.priceUpdateView.setVisibility(View.VISIBLE);
                        }

                        // The update label is made visible here whatever the category, unlike the
                        // constructor, which shows it only for "Boat Ramps".
                        dialogBinding.cardReview.tvUpdateRampFee.setVisibility(View.VISIBLE);
                        dialogBinding.cardReview.etRampFeeView.setVisibility(View.GONE);
                        dialogBinding.cardReview.rgFeeType.setVisibility(View.GONE);
                        dialogBinding.cardReview.btnUpdateRampFee.setVisibility(View.GONE);
                    }
                }, true, activity.getString(R.string.please_wait));
        httpRequest.execute();
    }
}
