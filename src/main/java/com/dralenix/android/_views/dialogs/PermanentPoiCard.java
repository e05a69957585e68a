/*
 * Builds and shows a card at the top of the screen, without dimming, for one permanent point of
 * interest described by a JSON object. The constructor reads the JSON and fills in the header
 * color, logo, optional event date, optional "learn more" button, social icons and a two-column
 * grid of extra items, then wires each click. If any of those steps throws, the card is never
 * shown. Favorite state lives in the shared static map MapActivity.favoritePermanentPOIs, keyed by
 * POI ID, and the favorite button toggles it through a server request. Callers set the route and
 * change listeners after construction; the handlers read those fields at click time, so setting
 * them late still works.
 */
package com.dralenix.android._views.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.ShareWithFriendActivity;
import com.dralenix.android.adapters.PoiDataAdapter;
import com.dralenix.android.databinding.PermanentPOICardBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.ItemClickListener;
import com.dralenix.android.model.P_POI_Data;
import com.dralenix.android.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PermanentPoiCard {

    private PermanentPOICardBinding dialogBinding;
    /**
     * Invoked with a null view and position 0 after a favorite is added and after one is removed.
     */
    private ItemClickListener onDeleteListener;
    private View.OnClickListener onClickRoutListener;
    private Dialog dialog;
    private Activity activity;
    private KnowWake application;
    /**
     * Kept so that addFavorite can store the full POI JSON in the shared favorites map.
     */
    private JSONObject jsonPOI;
    private ArrayList<P_POI_Data> pPoiDataList = new ArrayList<>();
    /**
     * Starts empty and is set from "ID" as the first step of the try block. The favorite and share
     * actions key on it.
     */
    private String poiId = "";

    public PermanentPoiCard(Activity activity, JSONObject jsonPoi) {
        this.activity = activity;
        this.jsonPOI = jsonPoi;
        this.application = KnowWake.getInstance();

        dialog = new Dialog(activity, R.style.CustomDialog2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A dim amount of zero leaves the map behind the card fully visible.
        dialog.getWindow().setDimAmount(0f);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.permanent_poi_card, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        // "ID", "logo" and "social_data" are required: getString and getJSONObject throw when one
        // is missing. That skips the rest of the setup, and the card is not shown. Other keys
        // are read with opt*, which yields an empty string or null when absent.
        try {
            poiId = jsonPoi.getString("ID");
            String headerColor = jsonPoi.optString("header_color");
            String eventDate = jsonPoi.optString("event_date");
            String eventDateColor = jsonPoi.optString("event_date_color");
            String logo = jsonPoi.getString("logo");
            JSONArray otherData = jsonPoi.optJSONArray("other_data");
            JSONObject learnMoreBtn = jsonPoi.optJSONObject("learn_more_btn");
            String fb_url = jsonPoi.getJSONObject("social_data").optString("facebook");
            String insta_url = jsonPoi.getJSONObject("social_data").optString("insta");
            String twitter_url = jsonPoi.getJSONObject("social_data").optString("twitter");
            String yt_url = jsonPoi.getJSONObject("social_data").optString("YouTube");

            if (TextUtils.isEmpty(eventDate)) {
                dialogBinding.eventDate.setVisibility(View.GONE);
            } else {
                dialogBinding.eventDate.setVisibility(View.VISIBLE);
                // Color.parseColor throws on an empty or malformed string. So when event_date is
                // present without a valid event_date_color, setup ends in the catch below and the
                // card is not shown.
                dialogBinding.eventDate.setTextColor(Color.parseColor(eventDateColor));
                dialogBinding.eventDate.setText(eventDate);
            }

            // If learn_more_btn is present it must hold btn_text. When that text is non-empty, it
            // must also hold valid colors in btn_txt_color and btn_color. A missing key or a bad
            // color throws and the whole card is not shown. The visibility change applies to
            // btnLearnMoreColor, not to the button itself.
            if (learnMoreBtn == null || TextUtils.isEmpty(learnMoreBtn.getString("btn_text"))) {
                dialogBinding.btnLearnMoreColor.setVisibility(View.GONE);
            } else {
                dialogBinding.btnLearnMore.setText(learnMoreBtn.getString("btn_text"));
                dialogBinding.btnLearnMore.setTextColor(Color.parseColor(learnMoreBtn.getString("btn_txt_color")));
                dialogBinding.btnLearnMore.setBackgroundColor(Color.parseColor(learnMoreBtn.getString("btn_color")));
                dialogBinding.btnLearnMore.setOnClickListener(view -> {
                    try {
                        // The link is read and checked at click time. An invalid link does
                        // nothing, and a missing btn_link key only prints a stack trace.
                        if (!Utils.isValidUrl(learnMoreBtn.getString("btn_link"))) return;
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(learnMoreBtn.getString("btn_link")));
                        activity.startActivity(browserIntent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                dialogBinding.btnLearnMoreColor.setVisibility(View.VISIBLE);
            }

            // Icons are hidden when their URL is empty. The click handlers below still check each
            // URL, so a non-empty but invalid URL shows an icon that does nothing.
            dialogBinding.ivFB.setVisibility(TextUtils.isEmpty(fb_url) ? View.GONE : View.VISIBLE);
            dialogBinding.ivInsta.setVisibility(TextUtils.isEmpty(insta_url) ? View.GONE : View.VISIBLE);
            dialogBinding.ivTwitter.setVisibility(TextUtils.isEmpty(twitter_url) ? View.GONE : View.VISIBLE);
            dialogBinding.ivYoutube.setVisibility(TextUtils.isEmpty(yt_url) ? View.GONE : View.VISIBLE);

            if (!TextUtils.isEmpty(headerColor)) {
                // Tints the background with the header color. A non-empty but invalid color
                // throws, and the card is not shown.
                dialogBinding.background.setColorFilter(Color.parseColor(headerColor));
            }

            Glide.with(activity).load(logo).into(dialogBinding.ivImage);

            // Without other_data the grid is hidden, yet it still gets a two-column layout manager
            // and an adapter over the empty list.
            if (otherData != null) {
                for (int i = 0; i < otherData.length(); i++) {
                    JSONObject object = otherData.getJSONObject(i);
                    pPoiDataList.add(new P_POI_Data(object));
                }
            } else {
                dialogBinding.recyclerView.setVisibility(View.GONE);
            }
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
            PoiDataAdapter poiDataAdapter = new PoiDataAdapter(activity, pPoiDataList);
            dialogBinding.recyclerView.setLayoutManager(layoutManager);
            dialogBinding.recyclerView.setAdapter(poiDataAdapter);
            // Turning off clipping lets items draw into the padding and outside their own bounds.
            dialogBinding.recyclerView.setClipToPadding(false);
            dialogBinding.recyclerView.setClipChildren(false);

            // With no route listener set, the button does nothing and the card stays open. With
            // one set, the listener runs first and then the card closes.
            dialogBinding.btnDirection.setOnClickListener(view -> {
                if (onClickRoutListener != null) {
                    onClickRoutListener.onClick(view);
                    dialog.dismiss();
                }
            });

            poiDataAdapter.setItemClickListener((view, position) -> {
                // Acts on the item's type. "url" opens a valid link in a browser, and "text" opens
                // a web-view popup with the item's name and text unless the text is empty.
                // "location" only closes the card, and any other type is ignored. The position
                // indexes pPoiDataList, the same list the adapter was built on.
                if (pPoiDataList.get(position).getType().equals("url")) {
                    if (!Utils.isValidUrl(pPoiDataList.get(position).getText())) return;
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    browserIntent.setData(Uri.parse(pPoiDataList.get(position).getText()));
                    activity.startActivity(browserIntent);
                } else if (pPoiDataList.get(position).getType().equals("text")) {
                    if (TextUtils.isEmpty(pPoiDataList.get(position).getText())) return;
                    PopUps.showWebViewPopUp(activity, pPoiDataList.get(position).getName(), pPoiDataList.get(position).getText());
                } else if (pPoiDataList.get(position).getType().equals("location")) {
                    dialog.dismiss();
                }
            });

            dialogBinding.ivFB.setOnClickListener(view -> {
                if (!Utils.isValidUrl(fb_url)) return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(fb_url));
                activity.startActivity(browserIntent);
            });

            dialogBinding.ivInsta.setOnClickListener(view -> {
                if (!Utils.isValidUrl(insta_url)) return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(insta_url));
                activity.startActivity(browserIntent);
            });

            dialogBinding.ivTwitter.setOnClickListener(view -> {
                if (!Utils.isValidUrl(twitter_url)) return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(twitter_url));
                activity.startActivity(browserIntent);
            });

            dialogBinding.ivYoutube.setOnClickListener(view -> {
                if (!Utils.isValidUrl(yt_url)) return;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(yt_url));
                activity.startActivity(browserIntent);
            });

            // The choice is made from the shared map at click time, so it reflects any change made
            // elsewhere since the card opened.
            dialogBinding.btnFavorite.setOnClickListener(view -> {
                if (MapActivity.favoritePermanentPOIs.containsKey(poiId)) {
                    removeFavorite();
                } else {
                    addFavorite();
                }
            });

            // Passes the POI ID with type "perm_poi" to the sharing screen.
            dialogBinding.btnShare.setOnClickListener(view -> {
                Intent i = new Intent(activity, ShareWithFriendActivity.class);
                i.putExtra("type_id", poiId);
                i.putExtra("type", "perm_poi");
                activity.startActivity(i);
            });

            // Sets the starting icon from the shared favorites map.
            updateFavorite(dialogBinding.btnFavorite);

        } catch (Exception e) {
            // Any exception during setup, whether from the JSON or a color, is printed and ends
            // the constructor here. The event is not logged and the dialog is not shown, though
            // handlers wired before the failure stay attached.
            e.printStackTrace();
            return;
        }

        // Reached only after every setup step has completed.
        Utils.logEvent(activity, "permpoi_detail", null);
        dialog.show();
    }

    public void setOnDeleteListener(ItemClickListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnClickRoutListener(View.OnClickListener onClickRoutListener) {
        this.onClickRoutListener = onClickRoutListener;
    }

    /**
     * Picks the active or inactive favorite icon by whether poiId is a key in the shared map.
     */
    private void updateFavorite(ImageView view) {
        view.setImageResource(MapActivity.favoritePermanentPOIs.containsKey(poiId) ? R.drawable.ic_favorite_active : R.drawable.ic_favorite_inactive);
    }

    /**
     * The map and icon change only after a successful response, so a failed request leaves the
     * favorite state as it was. On success the stored value is the JSON this card was built from.
     */
    private void addFavorite() {
        String url = HttpParamBuilder.getAddPermanentFavoriteURL(application.getUser_2().getUserId(), poiId);
        new HttpRequest(activity, "AddaFavorite", url, (result, jsonObject, error) -> {
            if (jsonObject != null && error == null) {
                MapActivity.favoritePermanentPOIs.put(poiId, jsonPOI);
                updateFavorite(dialogBinding.btnFavorite);
                if (onDeleteListener != null) {
                    onDeleteListener.onItemClick(null, 0);
                }
            }
        }, true, activity.getString(R.string.please_wait)).execute();
    }

    /**
     * Mirrors addFavorite: on success the ID is removed from the shared map, the icon is refreshed
     * and the listener is notified.
     */
    private void removeFavorite() {
        String url = HttpParamBuilder.getRemovePermanentFavoriteURL(application.getUser_2().getUserId(), poiId);
        new HttpRequest(activity, "AddaFavorite", url, (result, jsonObject, error) -> {
            new ArrayList<>();
            if (jsonObject != null && error == null) {
                MapActivity.favoritePermanentPOIs.remove(poiId);
                updateFavorite(dialogBinding.btnFavorite);
                if (onDeleteListener != null) {
                    onDeleteListener.onItemClick(null, 0);
                }
            }
        }, true, activity.getString(R.string.please_wait)).execute();
    }
}
