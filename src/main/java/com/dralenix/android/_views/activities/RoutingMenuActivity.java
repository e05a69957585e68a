/*
 * Lets the user pick a routing point by searching places or people, and hands the choice back to
 * the caller as a result Intent with name, lat, lng and a "point" tag before finishing. With the
 * places button checked, the stop-typing callback calls search(), and parseResponse fills poiList
 * with "GP", "PP" and detail entries that the result-list click routes by category. With the
 * people button checked, the query goes to searchUsers and the Friend results fill rvPeople
 * instead. The fixed menu in recyclerView either starts SelectPOIActivity, whose OK result
 * onActivityResult forwards unchanged, or returns a "chooseFromChart" result directly.
 */
package com.dralenix.android._views.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.maps.model.LatLng;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.dialogs.LoadingDialog;
import com.dralenix.android._views.dialogs.MarkerInfoCard;
import com.dralenix.android._views.dialogs.SignInDialog;
import com.dralenix.android.adapters.SearchAdapter;
import com.dralenix.android.adapters.SearchPOIListAdapter;
import com.dralenix.android.adapters.SelectSearchPointAdapter;
import com.dralenix.android.data.HistoryPOI;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.ActivityRoutingMenuBinding;
import com.dralenix.android.databinding.SearchFriendDialogBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpRequest;
import com.dralenix.android.model.Friend;
import com.dralenix.android.model.POI;
import com.dralenix.android.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RoutingMenuActivity extends AppCompatActivity {

    /**
     * Request code for SelectPOIActivity; onActivityResult forwards a result only when it carries
     * this code.
     */
    private static final int REQUEST_CODE_SELECT_POI = 6;
    private SearchPOIListAdapter adapter;
    /**
     * Current place results. Each search, and each emptied query, replaces the list instead of
     * clearing it, and the result-list click indexes into it by position.
     */
    private ArrayList<POI> poiList;
    private KnowWake application;

    private ActivityRoutingMenuBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView; Android throws if a window
        // feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_routing_menu);
        application = KnowWake.getInstance();

        binding.ibBack.setOnClickListener(v -> onBackPressed());

        // setSearchView assigns etSearch, which onPause reads, so it must run here before the
        // activity can pause.
        setSearchView();
        setUpList();

        // Switching tabs re-runs the text already in the search bar against the newly chosen
        // source, so a query typed under one tab carries over to the other.
        binding.rgSelector.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_people) {
                binding.rvPeople.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.lvSearchResults.setVisibility(View.GONE);
                // The popup is offered each time the people button is checked, and
                // showSearchDialog returns at once after the user has opted out.
                showSearchDialog();

                searchUsers(binding.searchBar.getQuery().toString());
            } else {
                binding.rvPeople.setVisibility(View.GONE);
                // For places, results are shown only for a non-empty query; an empty query brings
                // back the fixed menu list.
                if (binding.searchBar.getQuery().length() > 0) {
                    binding.lvSearchResults.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    search(binding.searchBar.getQuery().toString());
                } else {
                    binding.lvSearchResults.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }

            }

        });
    }

    /**
     * Shows a non-cancelable popup and logs an event. When OK is pressed with cbAR checked, it
     * stores the don't-show flag, so later calls skip the popup entirely.
     */
    private void showSearchDialog() {
        if (application.isFriendSearchDontShow()) return;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;

        // The integer division runs before the multiplication, so the width is rounded down. For
        // example, a 1080 px screen gives 1080 / 100 = 10, then 10 * 70 = 700 px, not 756.
        int width = (screenWidth / 100) * 70;

        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog can't be cancelled, the OK button is the only way to close it, and
        // that is where the checkbox is read.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        SearchFriendDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_search, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Utils.logEvent(this, "friend_search_popup", null);

        binding.btnOk.setOnClickListener(v -> {
            if (binding.cbAR.isChecked()) {
                application.setFriendSearchDontShow(true);
            }
            dialog.dismiss();
        });
    }

    private void setUpList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        SelectSearchPointAdapter adapter = new SelectSearchPointAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setClickListener((view, position) -> {
            // Positions 0 to 2 open SelectPOIActivity with index = position + 1, so 1 to 3. Only
            // position 0 asks for "selectedPoint"; positions 1 and 2 ask for "end".
            if (position == 0 || position == 1 || position == 2) {

                // When isPirate() is true, a SignInDialog is shown and nothing is started.
                if (KnowWake.getInstance().isPirate()) {
                    new SignInDialog(this);
                    return;
                }

                Intent i = new Intent(this, SelectPOIActivity.class);
                i.putExtra("index", position + 1);
                i.putExtra("point", position == 0 ? "selectedPoint" : "end");
                startActivityForResult(i, REQUEST_CODE_SELECT_POI);
                return;
            }

            // Position 3 carries no coordinates of its own: lat and lng are both 0.0 and the
            // choice is expressed by the name "chooseFromChart" with point "end".
            if (position == 3) {
                Intent intent = new Intent();
                intent.putExtra("name", "chooseFromChart");
                intent.putExtra("lat", 0.0);
                intent.putExtra("lng", 0.0);
                intent.putExtra("point", "end");
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Geocodes synchronously on the calling thread and takes the first of up to five matches. It
     * returns null when there is no match or an IOException occurs, showing the loading bar for
     * the duration of the lookup.
     */
    public LatLng getLocationFromAddress(String strAddress) {
        binding.loadingBar.setVisibility(View.VISIBLE);

        Geocoder coder = new Geocoder(this);
        List<Address> address;
        LatLng p1 = null;

        try {
            // May throw an IOException
            address = coder.getFromLocationName(strAddress, 5);
            // This early return has to hide the loading bar itself, because it skips the hide at
            // the end of the method.
            if (address == null || address.size() == 0) {
                binding.loadingBar.setVisibility(View.GONE);
                return null;
            }

            Address location = address.get(0);
            p1 = new LatLng(location.getLatitude(), location.getLongitude());

        } catch (IOException ex) {

            // After an IOException p1 stays null, so the caller sees the same result as no match.
            ex.printStackTrace();
        }

        binding.loadingBar.setVisibility(View.GONE);
        return p1;
    }

    /**
     * Requests the soft keyboard for the given view; nothing happens if the input method service
     * is unavailable.
     */
    private void showInputMethod(View view) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    private void setSearchView() {
        // The text field inside the search bar, looked up by its id. Its focus and text drive the
        // search, and onPause uses its window token.
        etSearch = binding.searchBar.findViewById(R.id.search_src_text);
        etSearch.requestFocus();

        // The callback reads the field's current text. For places, non-empty text triggers
        // search() and hides the menu; empty text swaps in an empty list and adapter, hides the
        // results, and shows the menu again only while the search bar has focus. For people, the
        // text goes to searchUsers, which hides rvPeople on its own when the text is empty.
        Utils.addStopTypingTextWatcher(etSearch, () -> {
            final String s = etSearch.getText().toString();
            if (binding.rbPlaces.isChecked()) {
                if (s.length() > 0) {
                    search(s);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    poiList = new ArrayList<>();
                    adapter = new SearchPOIListAdapter(RoutingMenuActivity.this,
                            poiList);
                    binding.lvSearchResults.setAdapter(adapter);
                    binding.lvSearchResults.setVisibility(View.GONE);
                    if (binding.searchBar.hasFocus()) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                searchUsers(s);
            }

        });

        binding.lvSearchResults.setOnItemClickListener((parent,
                                                        view, position, id) -> {
            Utils.hideKeyboard(RoutingMenuActivity.this);
            // Guards against a click arriving while poiList is null or empty.
            if (poiList != null && poiList.size() > 0) {
                POI poi = poiList.get(position);
                // Strips backslashes from the name and writes it back into the POI, so the history
                // and KWPOI copies stored below carry the cleaned name.
                final String s = poi.getName().replaceAll("\\\\", "");
                poi.setName(s);
                // The category decides the path. "GP" entries are geocoded again from their name
                // rather than using their stored coordinates. "PP" entries return their stored
                // coordinates tagged "GP". Any other category is stored locally and returned with
                // its poi_id as "selectedPoint".
                if (poi.getCategoryId().equals("GP")) {
                    final LoadingDialog dialog = new LoadingDialog(this);
                    // The lookup runs in onShow so the loading dialog is on screen before the
                    // blocking geocoder call. If the lookup returns null, the dialog is hidden and
                    // the activity stays open.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            LatLng latLng = getLocationFromAddress(s);
                            if (latLng != null) {
                                Intent intent = new Intent();
                                intent.putExtra("name", s);
                                intent.putExtra("lat", latLng.latitude);
                                intent.putExtra("lng", latLng.longitude);
                                intent.putExtra("point", "GP");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                            dialog.hide();
                        }
                    });
                    dialog.show();
                } else if (poi.getCategoryId().equals("PP")) {
                    Intent intent = new Intent();
                    intent.putExtra("name", s);
                    intent.putExtra("lat", poi.getLatitude());
                    intent.putExtra("lng", poi.getLongitude());
                    intent.putExtra("point", "GP");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    // AsyncTask.execute queues runnables on the default serial executor, so this
                    // history insert runs before the next task's insert and finish.
                    AsyncTask.execute(() ->
                            application.getKnowWakeDatabase().poIsDAO()
                                    .insertHistory(new HistoryPOI(poi)));

                    // The result is set and the activity finished inside the background job, after
                    // the KWPOI insert, so the row is written before the activity closes.
                    AsyncTask.execute(() -> {
                        application.getKnowWakeDatabase()
                                .poIsDAO().insert(new KWPOI(poi));

                        Intent intent = new Intent();
                        intent.putExtra("poi_id", poi.getId());
                        intent.putExtra("name", s);
                        intent.putExtra("lat", poi.getLatitude());
                        intent.putExtra("lng", poi.getLongitude());
                        intent.putExtra("point", "selectedPoint");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    });

                }

            }
        });
    }

    /**
     * Shows an info card with a back button. Its direction action returns the POI as the "end"
     * point.
     */
    private void showPOIMapMarkerInfoCard(final POI poi) {
        MarkerInfoCard markerInfoCard = new MarkerInfoCard(this, new KWPOI(poi));
        markerInfoCard.showBackButton();

        markerInfoCard
                .setOnClickDirectionListener(v -> {
                    markerInfoCard.hide();
                    Intent intent = new Intent();
                    intent.putExtra("name", poi.getName());
                    intent.putExtra("lat", poi.getLatitude());
                    intent.putExtra("lng", poi.getLongitude());
                    intent.putExtra("point", "end");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });

        markerInfoCard.show();
    }

    /**
     * Sends a GET for the keyword around the app's current location. Pending requests tagged
     * "SEARCH" are cancelled before this one is queued, so responses to earlier keywords are not
     * delivered.
     */
    private void search(String keyword) {
        Utils.logEvent(this, "searchkeyword", null);

        binding.searchProgressBar.setVisibility(View.VISIBLE);

        String requestUrl = HttpParamBuilder.getSearchURL(keyword,
                application.getCurrentLatitude(),
                application.getCurrentLongitude());

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestUrl,
                null, response -> {
            Log.w("Response: ", "" + response);
            binding.searchProgressBar.setVisibility(View.GONE);
            parseResponse(response);
        },
                error -> binding.searchProgressBar.setVisibility(View.GONE)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                return headers;
            }
        };

        KnowWake.getInstance().cancelPendingRequests("SEARCH");
        KnowWake.getInstance().addToRequestQueue(request, "SEARCH");
    }

    /**
     * Resets the list and hides it first, then reads three arrays. Each entry is parsed in its own
     * try, so a malformed entry is skipped. A missing array or a Status other than "000" ends
     * parsing, but keeps the entries added so far.
     */
    private void parseResponse(JSONObject data) {
        poiList = new ArrayList<>();
        adapter = new SearchPOIListAdapter(RoutingMenuActivity.this, poiList);
        binding.lvSearchResults.setAdapter(adapter);
        binding.lvSearchResults.setVisibility(View.GONE);

        try {
            if (data.getString("Status").equals("000")) {
                // permPOIData is read only inside this branch, so its entries appear only when
                // placeData has at least one entry.
                if (data.getJSONArray("placeData").length() > 0) {
                    int numberOfResults = data.getJSONArray("placeData").length();

                    // Caps the "GP" entries at four. For example, seven placeData entries yield
                    // only indexes 0 to 3.
                    if (numberOfResults > 4) {
                        numberOfResults = 4;
                    }

                    for (int i = 0; i < numberOfResults; i++) {
                        JSONObject jsonObject = data.getJSONArray("placeData").getJSONObject(i);
                        try {
                            String name = jsonObject.getString("formatted_address");
                            double latitude = jsonObject.getDouble("location_lat");
                            double longitude = jsonObject.getDouble("location_lng");
                            // The coordinates are stored as strings through String.valueOf, in the
                            // same form as the "PP" entries read below.
                            POI poi = new POI(name, String.valueOf(latitude), String.valueOf(longitude), "GP");
                            poiList.add(poi);
                        } catch (Exception e) {
                        }
                    }

                    for (int i = 0; i < data.getJSONArray("permPOIData").length(); i++) {
                        JSONObject jsonObject = data.getJSONArray("permPOIData").getJSONObject(i);
                        try {
                            String name = jsonObject.getString("name");
                            String poiType = jsonObject.getString("pin_icon");
                            String latitude = jsonObject.getString("lat");
                            String longitude = jsonObject.getString("lng");

                            POI poi = new POI(name, latitude, longitude, "PP");
                            poi.setFuel_icon(poiType);
                            poiList.add(poi);
                        } catch (Exception e) {
                        }
                    }
                }

                // A details entry is kept only if both coordinates parse as doubles. The parsed
                // values are discarded; for example, a latitude of "abc" throws and the entry is
                // skipped.
                if (data.getJSONArray("details").length() > 0) {
                    for (int i = 0; i < data.getJSONArray("details").length(); i++) {
                        JSONObject jsonObject = data.getJSONArray("details").getJSONObject(i);
                        try {
                            Double.parseDouble(jsonObject.getString("latitude"));
                            Double.parseDouble(jsonObject.getString("longitude"));
                            poiList.add(new POI(jsonObject));
                        } catch (Exception e) {
                            continue;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

        // The results are shown only if there are any and the query is still non-empty, so a
        // response that arrives after the box was cleared stays hidden.
        if (poiList.size() > 0 && binding.searchBar.getQuery().length() > 0) {
            binding.lvSearchResults.setVisibility(View.VISIBLE);
            adapter = new SearchPOIListAdapter(this, poiList);
            binding.lvSearchResults.setAdapter(adapter);

        } else {
            binding.lvSearchResults.setVisibility(View.GONE);
        }
    }

    /**
     * Empty text hides rvPeople and sends no request. Otherwise it queries users for the current
     * user's id and the text, and builds a Friend list from "details".
     */
    void searchUsers(String param) {
        if (param.isEmpty()) {
            binding.rvPeople.setVisibility(View.GONE);
            return;
        }
        binding.rvPeople.setVisibility(View.VISIBLE);
        Utils.logEvent(this, "searchkeyword", null);

        HttpRequest httpRequest = new HttpRequest(this, "searchUser", HttpParamBuilder.getSearchUserURL(
                application.getUser_2().getUserId(), param),
                (tag, responseString, error) -> {
                    // Errors leave the previous list unchanged. An exception partway through the
                    // array drops the whole batch, because setUpSearchList is then never reached.
                    if (responseString != null && error == null) {
                        try {
                            ArrayList<Friend> friends = new ArrayList<>();
                            for (int i = 0; i < responseString.getJSONArray("details").length(); i++) {
                                JSONObject jsonObject = responseString.getJSONArray("details").getJSONObject(i);
                                friends.add(new Friend(jsonObject));
                            }

                            setUpSearchList(friends);
                        } catch (Exception e) {
                        }
                    }
                }, true, getString(R.string.please_wait));

        httpRequest.execute();
    }

    private void setUpSearchList(List<Friend> friends) {
        // An empty result clears the list.
        if (friends == null || friends.size() < 1) {
            binding.rvPeople.setAdapter(null);
            return;
        }
        binding.rvPeople.setLayoutManager(new LinearLayoutManager(this));
        // The divider is added only once, so repeated searches don't stack dividers on rvPeople.
        if (binding.rvPeople.getItemDecorationCount() == 0) {
            binding.rvPeople.addItemDecoration(new DividerItemDecoration(this,
                    DividerItemDecoration.VERTICAL));
        }
        SearchAdapter adapter = new SearchAdapter(this, friends);
        binding.rvPeople.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves this activity open; an OK from SelectPOIActivity
        // is passed straight through to this activity's caller.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT_POI) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    EditText etSearch;

    @Override
    protected void onPause() {
        super.onPause();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the keyboard from the search field when the activity is paused.
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
}
