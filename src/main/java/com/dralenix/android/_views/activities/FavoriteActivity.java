/*
 * Lists the user's favourites from two static maps on MapActivity: permanent POIs held as JSON
 * objects and regular POI objects. One adapter shows both with the permanent ones first, so each
 * row position is mapped to a list and index by comparing it with the permanent count. Row actions
 * either remove a favourite through the server and the shared maps, or hand a destination back to
 * the calling activity with setResult and finish, where the point extra tells the caller how to
 * use it.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.MarkerInfoCard;
import com.dralenix.android._views.dialogs.PermanentPoiCard;
import com.dralenix.android.adapters.FavoriteAdapter;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.ActivityFavoriteBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.POI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FavoriteActivity extends AppCompatActivity {

    private ActivityFavoriteBinding binding;
    private KnowWake application;
    private FavoriteAdapter favoriteAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorites);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(view -> finish());

        setUpList();
    }

    private void setUpList() {

        // The map values are copied into new lists, so removing from these lists leaves the maps
        // as they are; the remove methods update the maps themselves.
        List<POI> pois = new ArrayList<>(MapActivity.favoritePOIs.values());
        List<JSONObject> permPOIs = new ArrayList<>(MapActivity.favoritePermanentPOIs.values());

        if (favoriteAdapter == null) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(FavoriteActivity.this));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(FavoriteActivity.this, DividerItemDecoration.VERTICAL));

            favoriteAdapter = new FavoriteAdapter(FavoriteActivity.this, pois, permPOIs);
            favoriteAdapter.setEnableDirection(true);
            binding.recyclerView.setAdapter(favoriteAdapter);
        } else {
            favoriteAdapter.setPois(pois, permPOIs);
        }

        favoriteAdapter.setClickListener((view1, position) -> {
            // Positions below permPOIs.size() are permanent POIs and the rest are regular POIs
            // offset by that count; with 3 permanent entries, position 5 is pois.get(2).
            if (position < permPOIs.size()) {
                try {
                    JSONObject object = permPOIs.get(position);
                    String name = object.getString("name");
                    double lat = Double.parseDouble(object.getString("lat"));
                    // lat and lng are stored as strings, so a missing key or a value that isn't a
                    // number throws, and the catch drops the tap.
                    double lng = Double.parseDouble(object.getString("lng"));

                    PermanentPoiCard card = new PermanentPoiCard(FavoriteActivity.this, object);
                    card.setOnClickRoutListener(v -> {
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        // current_end is the point value sent by every direction action here,
                        // while the chart actions send GP or selectedPoint.
                        intent.putExtra("point", "current_end");
                        setResult(RESULT_OK, intent);
                        finish();
                    });

                } catch (Exception ex) {

                }
            } else {
                POI poi = pois.get(position - permPOIs.size());
                MarkerInfoCard card = new MarkerInfoCard(FavoriteActivity.this, new KWPOI(pois.get(position - permPOIs.size())));
                card.showBackButton();
                card.setOnClickDirectionListener(v -> {
                    card.hide();
                   Intent intent = new Intent();
                    intent.putExtra("name", pois.get(position - permPOIs.size()).getName());
                    intent.putExtra("lat", pois.get(position - permPOIs.size()).getLatitude());
                    intent.putExtra("lng", pois.get(position - permPOIs.size()).getLongitude());
                    intent.putExtra("point", "current_end");
                    setResult(RESULT_OK, intent);
                    finish();
                });

                // Deleting from the card removes the row from the local list and the adapter only.
                card.setOnDeleteListener((view, name) -> {
                    pois.remove(position - permPOIs.size());
                    favoriteAdapter.notifyItemRemoved(position);
                });

                // Copies the fuel and ramp price fields back from the card onto the POI it was
                // opened for, so the listed POI keeps any values updated there.
                card.setOnDismissListener(dialogInterface -> {
                    poi.getListingData().setFuel_price1(card.getKwpoi().getFuel_price1());
                    poi.getListingData().setFuel_price2(card.getKwpoi().getFuel_price2());
                    poi.getListingData().setFuel_price3(card.getKwpoi().getFuel_price3());

                    poi.getListingData().setFuel_price_type1(card.getKwpoi().getFuel_price_type1());
                    poi.getListingData().setFuel_price_type2(card.getKwpoi().getFuel_price_type2());
                    poi.getListingData().setFuel_price_type3(card.getKwpoi().getFuel_price_type3());
                    poi.getListingData().setFuel_prices_updated(card.getKwpoi().getFuel_prices_updated());
                    poi.getListingData().setRamp_prices_updated(card.getKwpoi().getRamp_prices_updated());
                    poi.getListingData().setBoat_ramp_fees(card.getKwpoi().getBoat_ramp_fees());
                    poi.getListingData().setBoat_ramp_fees_type(card.getKwpoi().getBoat_ramp_fees_type());
                });
                card.show();
            }
        });

        // Direction taps return the point at once without opening a card.
        favoriteAdapter.setClickDirectionListener((view, position) -> {
            if (position < permPOIs.size()) {
                try {
                    JSONObject object = permPOIs.get(position);
                    String name = object.getString("name");
                    double lat = Double.parseDouble(object.getString("lat"));
                    double lng = Double.parseDouble(object.getString("lng"));
                   Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("point", "current_end");
                    setResult(RESULT_OK, intent);
                    finish();

                } catch (Exception ex) {

                }
            } else {
               Intent intent = new Intent();
                intent.putExtra("name", pois.get(position - permPOIs.size()).getName());
                intent.putExtra("lat", pois.get(position - permPOIs.size()).getLatitude());
                intent.putExtra("lng", pois.get(position - permPOIs.size()).getLongitude());
                intent.putExtra("point", "current_end");
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // A permanent POI is returned as GP with its coordinates. A regular POI is first saved to
        // the local database as a KWPOI, then returned as selectedPoint together with its poi_id.
        favoriteAdapter.setClickViewOnChartListener((view, position) -> {
            if (position < permPOIs.size()) {
                try {
                    JSONObject object = permPOIs.get(position);
                    String name = object.getString("name");
                    double lat = Double.parseDouble(object.getString("lat"));
                    double lng = Double.parseDouble(object.getString("lng"));
                    Intent intent = new Intent();
                    intent.putExtra("name", name);
                    intent.putExtra("lat", lat);
                    intent.putExtra("lng", lng);
                    intent.putExtra("point", "GP");
                    setResult(RESULT_OK, intent);
                    finish();

                } catch (Exception ex) {

                }
            } else {
                // The result is set only after the insert call returns, so the caller never
                // receives a point that has not yet been written.
                AsyncTask.execute(() -> {
                    application.getKnowWakeDatabase().poIsDAO().insert(new KWPOI(pois.get(position - permPOIs.size())));
                    Intent intent = new Intent();
                    intent.putExtra("poi_id", pois.get(position - permPOIs.size()).getId());
                    intent.putExtra("name", pois.get(position - permPOIs.size()).getName());
                    intent.putExtra("lat", pois.get(position - permPOIs.size()).getLatitude());
                    intent.putExtra("lng", pois.get(position - permPOIs.size()).getLongitude());
                    intent.putExtra("point", "selectedPoint");
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        });

        favoriteAdapter.setClickRemoveListener((view, position) -> {
            if (position < permPOIs.size()) {
                try {
                    // Permanent favourites are removed by their ID field, the key used in
                    // MapActivity.favoritePermanentPOIs.
                    removePermanentFavorite(permPOIs, position, permPOIs.get(position).getString("ID"));
                } catch (Exception ex) {

                }
            } else {
                // Passes the index within pois and the permanent count separately, so
                // removeFavorite can rebuild the adapter position.
                removeFavorite(pois, position - permPOIs.size(), permPOIs.size());
            }
        });
    }

    /**
     * The shared map, the list and the adapter change only after the server confirms, so a failure
     * leaves the row in place. With 3 permanent entries and index 2, adapter position 5 is
     * notified.
     */
    private void removeFavorite(List<POI> pois, int position, int permCount) {
        String requestURL = HttpParamBuilder.getRemoveFavoriteURL(application.getUser_2().getUserId(), pois.get(position).getId());
        new HttpRequest(FavoriteActivity.this, "RemoveFavorite", requestURL, (tag, response, error) -> {
            if (response != null && error == null) {
                // The map entry goes before the list entry because pois.get(position) must still
                // return this POI to supply its id.
                MapActivity.favoritePOIs.remove(pois.get(position).getId());
                pois.remove(position);
                favoriteAdapter.notifyItemRemoved(position + permCount);
            }
        }, true, getString(R.string.please_wait)).execute();
    }

    /**
     * Works like removeFavorite, except the adapter position equals the list index because
     * permanent rows come first.
     */
    private void removePermanentFavorite(List<JSONObject> pois, int position, String id) {
        String requestUrl = HttpParamBuilder.getRemovePermanentFavoriteURL(application.getUser_2().getUserId(), id);
        new HttpRequest(FavoriteActivity.this, "RemovePFavorite", requestUrl, (tag, response, error) -> {
            if (response != null && error == null) {
                MapActivity.favoritePermanentPOIs.remove(id);
                pois.remove(position);
                favoriteAdapter.notifyItemRemoved(position);
            }
        }, true, getString(R.string.please_wait)).execute();
    }
}
