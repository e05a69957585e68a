/*
 * Lets the user search places by free text and hand a chosen one back to the calling screen. Each
 * change to the search field sends a GET request tagged "SEARCH", after cancelling pending
 * requests with that tag. The JSON reply is parsed into poiList, which backs the list adapter.
 * Tapping a row returns that POI under the "POI" extra. Closing or going back returns RESULT_OK
 * with no extra, so callers tell the two apart only by whether the extra is present.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android.adapters.SearchPOIListAdapter;
import com.dralenix.android.databinding.SearchActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.model.POI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchActivity extends Activity {

    private SearchActivityBinding binding;

    private KnowWake application;
    /**
     * Rebuilt on every reply and whenever the field is emptied; the click handler indexes into it,
     * so it must stay the same list the current adapter shows.
     */
    private List<POI> poiList;
    private SearchPOIListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        application = KnowWake.getInstance();
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing still reports RESULT_OK, but without a "POI" extra.
                Intent i = new Intent();
                setResult(RESULT_OK, i);
                finish();
            }
        });

        binding.edSearchValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Any non-empty text starts a new search. Emptied text cancels pending searches and
              // puts a fresh empty adapter behind a hidden list.
              if (s.length() > 0)
              {
                    search(s.toString());
              }
              else {
                  KnowWake.getInstance().cancelPendingRequests("SEARCH");
                  poiList = new ArrayList<>();
                  adapter = new SearchPOIListAdapter(SearchActivity.this, poiList);
                  binding.lvSearchResults.setAdapter(adapter);
                  binding.lvSearchResults.setVisibility(View.GONE);
              }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });


        binding.lvSearchResults.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps before any reply has arrived, while poiList is still null.
                if (poiList != null && poiList.size() > 0) {

                    POI poi = poiList.get(position);
                    Intent i = new Intent();
                    i.putExtra("POI", poi);
                    setResult(RESULT_OK, i);
                    finish();

                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    @Override
    public void finish() {
        // Calling overridePendingTransition right after super.finish gives every exit path the
        // slide animation, including close, back and selection.
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }

    private void search(String key)
    {
        // The URL is built from the raw text, and the reply goes to parseResponse. The error
        // listener does nothing, so a failed request leaves the current list as it is.
        JsonObjectRequest jsObj_get = new JsonObjectRequest(Request.Method.GET, HttpParamBuilder.getSearchURL(key), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                Log.w("Response: ", "" + response);
                parseResponse(response);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {


            }
        }) {
            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        /* Add the request to the RequestQueue. */
        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        // Cancelling first leaves only the newest query queued under this tag.
        KnowWake.getInstance().addToRequestQueue(jsObj_get, "SEARCH");
    }

    private void parseResponse(JSONObject response) {

        // Each reply starts from an empty, hidden list, so results of an earlier query are never
        // mixed with new ones.
        poiList = new ArrayList<>();
        adapter = new SearchPOIListAdapter(SearchActivity.this, poiList);
        binding.lvSearchResults.setAdapter(adapter);
        binding.lvSearchResults.setVisibility(View.GONE);

        try {
            // Only status "000" yields results. Any other status, or a missing field caught below,
            // leaves the list empty.
            if (response.getString("Status").equals("000")) {
                if (response.getJSONArray("details").length() > 0) {
                    for (int i = 0; i < response.getJSONArray("details").length(); i++) {
                        JSONObject jsonObject = response.getJSONArray("details").getJSONObject(i);

                        try {
                            // Parsing the coordinates acts as a filter: an entry whose latitude or
                            // longitude is not a number throws and is skipped. For example, three
                            // entries where the second has latitude "n/a" give a list of two.
                            double lat = Double.parseDouble(jsonObject.getString("latitude"));
                            double lng = Double.parseDouble(jsonObject.getString("longitude"));

                            POI poi = new POI(jsonObject);
                            poiList.add(poi);


                        } catch (Exception e) {

                        }

                    }

                }

            }
        } catch (Exception ignored) {

        }

        // The list is made visible in both branches. A new adapter is built only when results
        // exist, because the empty adapter set above already serves the empty case.
        if (poiList.size() > 0) {
            binding.lvSearchResults.setVisibility(View.VISIBLE);
            adapter = new SearchPOIListAdapter(SearchActivity.this, poiList);
            binding.lvSearchResults.setAdapter(adapter);
        } else {
            binding.lvSearchResults.setVisibility(View.VISIBLE);

        }
    }
}
