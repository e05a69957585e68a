/*
 * Lets the user pick a place from one of three sources and returns its name, coordinates and the
 * caller's "point" tag. The "index" extra chooses the source: 1 is favorites held in MapActivity's
 * static maps, 2 is saved spots fetched from the server, and 3 is history observed from the local
 * database. Each source builds its own adapter. The adapter's click handler puts the chosen place
 * into the result intent and finishes.
 */
package com.dralenix.android._views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.FavoriteAdapter;
import com.dralenix.android.adapters.HistoryPOIAdapter;
import com.dralenix.android.adapters.SavedPlacesAdapter;
import com.dralenix.android.data.HistoryPOI;
import com.dralenix.android.databinding.ActivitySelectPOIBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.interfaces.HttpResponseHandler;
import com.dralenix.android.model.POI;
import com.dralenix.android.model.PrivateLocation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectPOIActivity extends AppCompatActivity {

    private KnowWake application;
    private ActivitySelectPOIBinding binding;
    /**
     * A value from the caller, copied unchanged into every result so the caller can tell which
     * point the choice belongs to.
     */
    private String point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_poi);
        application = KnowWake.getInstance();
        binding.ibBack.setOnClickListener(v -> finish());

        // A missing "index" defaults to 1, the favorites list. Any value other than 1, 2 or 3 sets
        // no title and builds no list.
        int index = getIntent().getIntExtra("index", 1);
        point = getIntent().getStringExtra("point");

        if (index == 1) {
            binding.title.setText("Favorites");
            setUpList();

        } else if (index == 2) {
            binding.title.setText("Saved Spots");
            fetchPrivateLocation();

        } else if (index == 3) {
            binding.title.setText("History");
            // The observer is bound to this activity's lifecycle. It calls setUpHistoryList again
            // each time the history data changes.
            application.getKnowWakeDatabase().poIsDAO().getHistory().observe(this, this::setUpHistoryList);

        }


    }


    private void setUpHistoryList(List<HistoryPOI> list) {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list can be rebuilt many times, so the divider is added only once; without this
        // check every change would stack another divider.
        if (binding.recyclerView.getItemDecorationCount() == 0)
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        HistoryPOIAdapter adapter = new HistoryPOIAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            Intent i = new Intent();
            // History results carry the place id under "poi_id". Saved-spot results below send no
            // id.
            i.putExtra("poi_id", list.get(position).getId());
            i.putExtra("name", list.get(position).getName());
            i.putExtra("lat", list.get(position).getLatitude());
            i.putExtra("lng", list.get(position).getLongitude());
            i.putExtra("point", point);

            setResult(RESULT_OK, i);
            finish();

        });

    }


    private void setUpList() {
        // Copies the current values of both maps into new lists, so later changes to the maps
        // don't alter what this screen shows.
        List<POI> list = new ArrayList<>(MapActivity.favoritePOIs.values());
        List<JSONObject> permanentList = new ArrayList<>(MapActivity.favoritePermanentPOIs.values());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter receives permanentList and list; the click handler below treats positions
        // below permanentList.size() as permanent entries and the rest as favorites.
        FavoriteAdapter adapter = new FavoriteAdapter(this, list, permanentList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {

            // Taps on permanent entries return nothing and keep the screen open. For example, with
            // 2 permanent entries and 3 favorites, position 3 maps to list.get(1), the second
            // favorite.
            if (position >= permanentList.size()) {
                Intent i = new Intent();
                POI poi = list.get(position - permanentList.size());
                i.putExtra("poi_id", poi.getId());
                i.putExtra("name", poi.getName());
                i.putExtra("lat", poi.getLatitude());
                i.putExtra("lng", poi.getLongitude());
                i.putExtra("point", point);

                setResult(RESULT_OK, i);
                finish();
            }
        });

    }

    private void fetchPrivateLocation() {

        new HttpRequest(this, "fetchPrivateLocation", HttpParamBuilder.getPrivateLocationURL(application.getUser_2().getUserId()), new HttpResponseHandler() {
            @Override
            public void onHttpRequestComplete(String taskName, JSONObject jsonObject, VolleyError error) {
                try {
                    // A list is built only for status "000" with a non-empty details array. A null
                    // body, any other status or a parse error leaves the screen empty.
                    if (jsonObject != null && jsonObject.getString("Status").equals("000")) {
                        if (jsonObject.getJSONArray("details").length() > 0) {
                            List<PrivateLocation> locations = new ArrayList<>();
                            for (int i = 0; i < jsonObject.getJSONArray("details").length(); i++) {
                                JSONObject object = jsonObject.getJSONArray("details").getJSONObject(i);
                                try {
                                    // An entry that PrivateLocation can't be built from is
                                    // skipped, and the loop goes on.
                                    PrivateLocation privateLocation = new PrivateLocation(object);
                                    locations.add(privateLocation);
                                } catch (Exception e) {

                                }
                            }
                            setUpSaveSpotList(locations);

                        }

                    }
                } catch (Exception e) {

                }

            }
        }, true, "Please wait...").execute();
    }

    private void setUpSaveSpotList(List<PrivateLocation> list) {
        // An empty list returns early, leaving the RecyclerView without an adapter.
        if (list == null || list.size() < 1)
            return;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SavedPlacesAdapter adapter = new SavedPlacesAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setClickListener((view, position) -> {
            Intent i = new Intent();
            // Saved-spot results send only the name, coordinates and point, with no "poi_id".
            i.putExtra("name", list.get(position).getName());
            i.putExtra("lat", list.get(position).getLatitude());
            i.putExtra("lng", list.get(position).getLongitude());
            i.putExtra("point", point);

            setResult(RESULT_OK, i);
            finish();
        });

    }


}
