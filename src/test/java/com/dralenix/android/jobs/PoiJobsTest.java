/*
 * Drives the map screen's point-of-interest features end to end under Robolectric: opening the
 * map, tapping pins, the info card and its tiles, favourites, reviews, fuel prices, ramp fees,
 * problem reports, business claims, new-location requests and saved spots. Each test starts from
 * setUp, which prepares the backend, Firebase and permissions through AppRun and then opens the
 * map through SplashScreen. tearDown closes the map again. The helpers below find views by text,
 * wait on dialogs, and fetch POIs from the server listing, storing them in Room so a card can be
 * opened without a map tap. State is shared through the host, which records what the map draws,
 * and through MapActivity's static favourites map, which outlives any one activity.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.AddPOIActivity;
import com.dralenix.android._views.activities.AddPOIDetailActivity;
import com.dralenix.android._views.activities.FavoriteActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SplashScreen;
import com.dralenix.android._views.dialogs.MarkerInfoCard;
import com.dralenix.android.data.KWPOI;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.http.HttpPostRequest;
import com.dralenix.android.model.PendingPOI;
import com.dralenix.android.model.POI;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiJobsTest {
    /**
     * Receives the map in openMap through onMapReady, then records every drawn marker with
     * properties such as Visible, Position and Tag, and delivers marker clicks back to the map.
     */
    final host.MapHost host = new host.MapHost();
    ActivityController<MapActivity> screen;
    MapActivity map;
    String userId;

    @Before
    public void setUp() throws Exception {
        // These three calls come before openMap, so the splash screen and map start against a
        // prepared backend with permissions already granted.
        AppRun.backend();
        AppRun.firebase();
        AppRun.permissionsGranted();
        screen = openMap(host);
        map = screen.get();
        // openMap signs the user in, so this read must follow it; the favourite, review, request
        // and saved-place URLs below are all built from this id.
        userId = KnowWake.getInstance().getUser_2().getUserId();
    }

    /** The map closes, which stops its poll timer (a thread that outlives the test otherwise). */
    @After
    public void tearDown() {
        AppRun.close(screen);
    }

    /** A signed-in user with a vessel, sent by SplashScreen (which loads the categories) to the map. */
    static ActivityController<MapActivity> openMap(host.MapHost host) throws Exception {
        AppRun.boater("Poi Sailor", "secret1");
        // Responses already delivered for an earlier test's screens run before SplashScreen resets
        // the map's shared state.
        shadowOf(Looper.getMainLooper()).idle();
        // setup() runs the splash screen through create, start and resume; the map is built only
        // from the intent the splash screen starts, so its extras reach MapActivity unchanged.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // A one-element array lets the lambda below store the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class, next[0]).setup();
        // Called after setup() so the activity's views exist; from here on the map draws into the
        // host.
        map.get().onMapReady(host.getMap());
        return map;
    }

    /** The fused provider hands the map a fix. */
    static void fix(MapActivity map, double lat, double lng) {
        Location here = new Location("fused");
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // The fix goes straight to the activity's listener, so no location provider is involved
        // and the coordinates are exactly those given.
        map.onLocationChanged(here);
    }

    /** The map screen's views, as its data binding holds them. */
    static MapActivityBinding binding(MapActivity map) {
        // findBinding searches the view's parents for the binding layout root, so any view inside
        // the map layout leads to the same binding.
        return DataBindingUtil.findBinding(map.findViewById(R.id.ivBottomRight));
    }

    /**
     * getDeclaredField finds only fields declared on MapActivity itself, not inherited ones, and
     * throws NoSuchFieldException for an unknown name.
     */
    static void set(MapActivity map, String field, Object value) throws Exception {
        java.lang.reflect.Field f = MapActivity.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(map, value);
    }

    /** The POI as the map's cluster item holds it (from the server's listing), stored in Room as a tap stores it. */
    static KWPOI poi(String id) throws Exception {
        // The listing is requested for a fixed set of categories around one point, and each entry
        // is matched on its "ID" string.
        JSONArray list = AppRun.get(HttpParamBuilder.getPOIURL("1,2,3,4,12,16,20,23", 27.76, -82.63, 100)).getJSONArray("details");
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString("ID").equals(id)) {
                KWPOI kwpoi = new KWPOI(new POI(list.getJSONObject(i)));
                // Room by default refuses database access on the main thread, so the insert runs
                // on its own thread, and join() waits until the row exists before the card is
                // built.
                Thread insert = new Thread(() -> KnowWake.getInstance().getKnowWakeDatabase().poIsDAO().insert(kwpoi));
                insert.start();
                insert.join();
                return kwpoi;
            }
        }
        // An id missing from the listing fails the test here, naming the id.
        throw new AssertionError("no POI " + id);
    }

    /** The card MapActivity.showPOIMapMarkerInfoCard opens for a tapped POI, once its category is read. */
    Dialog card(String id) throws Exception {
        // Builds the card directly from the stored POI rather than through a pin tap, so these
        // tests need no location fix or marker.
        new MarkerInfoCard(map, poi(id)).show();
        Dialog card = ShadowDialog.getLatestDialog();
        // The tiles container fills only after the category is read; waitFor's result is not
        // asserted, so if it gives up the card is returned as it stands.
        AppRun.waitFor(() -> ((ViewGroup) card.findViewById(R.id.webCallClaimView1)).getChildCount() > 0);
        return card;
    }

    /**
     * Flattens a view tree depth first: each TextView with text adds its text plus "|", empty ones
     * add nothing, and other leaf views add "". Buttons are TextViews, so three tiles CALL,
     * WEBSITE and CLAIM give "CALL|WEBSITE|CLAIM|".
     */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().length() == 0 ? "" : ((TextView) v).getText() + "|";
        }
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                s.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return s.toString();
    }

    /** The banner KWToast shows on the activity ("" if none). */
    static String banner(Activity a) {
        // The banner is found by its "cookiebar" tag anywhere in the window's decor view.
        View bar = a.getWindow().getDecorView().findViewWithTag("cookiebar");
        return bar == null ? "" : texts(bar);
    }

    /** Taps the tile that shows the given name in a grid. */
    static void tap(RecyclerView rv, String name) {
        // A RecyclerView creates no children until it is measured and laid out. A fixed 1080 by
        // 4000 pixel size binds enough rows, but a tile below 4000 pixels would not be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // A substring match, so the first tile whose text contains the name is clicked.
            if (texts(rv.getChildAt(i)).contains(name)) {
                rv.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tile " + name + " in " + texts(rv));
    }

    /** Taps a tile of the grid dialog on top, and waits until the grid closes. */
    static void tapTile(String name) {
        // The grid reference is taken before the tap, so the wait below keeps watching the grid
        // even after the tap opens another dialog.
        Dialog grid = ShadowDialog.getLatestDialog();
        tap(grid.findViewById(R.id.poi_recycler_view), name);
        AppRun.waitFor(() -> !grid.isShowing());
    }

    /** "+" on the map, then a tile of the AddCSDialog grid. */
    static void plus(MapActivity map, String category) {
        map.findViewById(R.id.ivBottomRight).performClick();
        // Waits until the latest dialog is the grid, since the click may open it asynchronously.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.poi_recycler_view) != null);
        tapTile(category);
    }

    static boolean visible(Dialog d, int id) {
        return d.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The latest dialog on screen that holds the view. */
    static Dialog showing(int id) {
        // Walks all shown dialogs in order and keeps overwriting found, so the last one still
        // showing that holds the view wins; the result is null if none does.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    /** The visible pin drawn at a place (the POI, not the vessel). */
    host.MapHost.Drawn pinAt(double lat, double lng) {
        // Boolean.TRUE.equals treats a missing Visible property as hidden. LatLng.equals compares
        // the doubles exactly, so the position must match to the last digit.
        return host.drawn("marker").stream().filter(m -> Boolean.TRUE.equals(m.get("Visible"))
                && new LatLng(lat, lng).equals(m.get("Position"))).findFirst().orElse(null);
    }

    // a tap on the POI's pin on the map
    @Test
    public void cardShowsThePoiAndItsTiles() throws Exception {
        // The fix is placed exactly on the POI's coordinates, so it lies within the area the map
        // loads around the user.
        fix(map, 27.7640, -82.6330);
        // Pausing and resuming re-runs the activity's lifecycle callbacks now that a fix exists.
        screen.pause().resume();
        host.MapHost.Drawn[] pin = new host.MapHost.Drawn[1];
        // The second wait runs only if the first returns false, giving the pin a second full wait
        // to appear.
        assertTrue(AppRun.waitFor(() -> (pin[0] = pinAt(27.7640, -82.6330)) != null) || AppRun.waitFor(() -> (pin[0] = pinAt(27.7640, -82.6330)) != null));
        host.clickMarker(pin[0]);
        Dialog[] card = new Dialog[1];
        // The card is found with showing() rather than as the latest dialog, and the wait also
        // requires its tiles to be filled.
        assertTrue(AppRun.waitFor(() -> (card[0] = showing(R.id.webCallClaimView1)) != null
                && ((ViewGroup) card[0].findViewById(R.id.webCallClaimView1)).getChildCount() > 0));
        assertTrue(card[0].isShowing());
        assertEquals("Harborage Bay Marina", ((TextView) card[0].findViewById(R.id.poi_name)).getText().toString());
        // The tile order is asserted as well as the set of tiles; claimABusiness relies on CLAIM
        // being the last tile.
        assertEquals("CALL|WEBSITE|CLAIM|", texts(card[0].findViewById(R.id.webCallClaimView1)));
        assertTrue(visible(card[0], R.id.fuelLayout));
    }

    // the business block (buttons, VHF, hours...) only for a subscribed, claimed POI, which offers no CLAIM
    @Test
    public void businessBlockOnlyForSubscribedClaimedPoi() throws Exception {
        // POI 101 is the plain case, so its VHF and hours rows stay hidden.
        Dialog plain = card("101");
        assertFalse(visible(plain, R.id.vhf_view));
        assertFalse(visible(plain, R.id.hourView));
        Dialog business = card("108");
        // The business POI shows exactly one custom button.
        assertEquals("Reserve|", texts(business.findViewById(R.id.customBtnsLayout)));
        assertFalse(texts(business.findViewById(R.id.webCallClaimView1)).contains("CLAIM"));
    }

    // heart on the card, the side menu's favourites list, heart again on the list's card,
    // which closes back to the remaining favourites
    @Test
    public void favouriteAddAndRemove() throws Exception {
        Dialog card = card("102");
        card.findViewById(R.id.btnFavorite).performClick();
        // favoritePOIs is static and keyed by POI id, so the heart's effect can be checked without
        // the card or activity.
        assertTrue(AppRun.waitFor(() -> MapActivity.favoritePOIs.containsKey("102")));
        // The id is searched with its quotes, so "102" cannot match inside a longer id such as
        // "1020".
        assertTrue(AppRun.get(HttpParamBuilder.getFavoriteURL(userId)).getJSONArray("details").toString().contains("\"102\""));
        card("101").findViewById(R.id.btnFavorite).performClick();
        assertTrue(AppRun.waitFor(() -> MapActivity.favoritePOIs.containsKey("101")));
        map.findViewById(R.id.fvDropdown).performClick();
        // FavoriteActivity is built from the intent the map just started, as the side menu would
        // open it.
        FavoriteActivity list = Robolectric.buildActivity(FavoriteActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        tap(rows, "Gulfport Municipal Marina"); // the last row
        // Counted before the removal, so the check after closing can expect exactly one row fewer.
        int listed = rows.getAdapter().getItemCount();
        Dialog listCard = ShadowDialog.getLatestDialog();
        assertEquals("Gulfport Municipal Marina", ((TextView) listCard.findViewById(R.id.poi_name)).getText().toString());
        listCard.findViewById(R.id.btnFavorite).performClick();
        assertTrue(AppRun.waitFor(() -> !MapActivity.favoritePOIs.containsKey("102")));
        assertFalse(AppRun.get(HttpParamBuilder.getFavoriteURL(userId)).getJSONArray("details").toString().contains("\"102\""));
        listCard.findViewById(R.id.ibBack).performClick();
        // Idling the main looper runs the work the back button posted, including the list's
        // refresh.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(listCard.isShowing());
        assertEquals(listed - 1, rows.getAdapter().getItemCount());
        // Throws if the other favourite is gone, so the earlier removal must have taken only 102.
        tap(rows, "Harborage Bay Marina");
    }

    // a review, and its rules: text and a star are required
    @Test
    public void reviewNeedsTextAndStars() throws Exception {
        Dialog card = card("103");
        TextView text = card.findViewById(R.id.edReview);
        RatingBar stars = card.findViewById(R.id.ratingBar);
        // An empty review is rejected first with a banner; the text is checked before the rating,
        // so the second submit reports the missing rating.
        card.findViewById(R.id.btnAddReview).performClick();
        assertTrue(banner(map).contains("Review is required"));
        text.setText("Friendly staff");
        card.findViewById(R.id.btnAddReview).performClick();
        assertTrue(banner(map).contains("Rating is required"));
        stars.setRating(4);
        card.findViewById(R.id.btnAddReview).performClick();
        // A cleared text field marks a successful submit.
        assertTrue(AppRun.waitFor(() -> text.getText().length() == 0));
        assertTrue(AppRun.get(HttpParamBuilder.getReviewListURL("103")).toString().contains("Friendly staff"));
        RecyclerView list = card.findViewById(R.id.rv_reviews);
        // The card's review list shows the new review once the adapter is set, as its single row.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
    }

    // a fuel price, and its rule: only within 3000 ft
    @Test
    public void fuelPriceOnlyNearTheDock() throws Exception {
        // This fix lies about 0.058 degrees of latitude, roughly 6.4 km or 21,000 ft, south of the
        // second fix, far beyond the 3000 ft allowed.
        fix(map, 27.70, -82.63);
        Dialog card = card("109");
        card.findViewById(R.id.tvUpdatePrice).performClick();
        // Out of range, the price editor stays closed and another dialog opens on top of the card.
        assertFalse(visible(card, R.id.btn_update_price));
        assertTrue(ShadowDialog.getLatestDialog() != card);
        fix(map, 27.7581, -82.6321);
        card.findViewById(R.id.tvUpdatePrice).performClick();
        assertTrue(visible(card, R.id.btn_update_price));
        TextView price = card.findViewById(R.id.fuel_price1);
        price.setText("9");
        ((android.text.Editable) price.getText()).replace(0, 1, "3"); // a typed-over digit stays in range
        assertEquals("3", price.getText().toString());
        // A valid price and a fuel type are both set before the update is sent.
        price.setText("3.99");
        ((TextView) card.findViewById(R.id.et_fuel_type)).setText("Gas");
        card.findViewById(R.id.btn_update_price).performClick();
        // The update button hides again once the server accepts the price, and a dialog with an OK
        // button confirms it.
        assertTrue(AppRun.waitFor(() -> !visible(card, R.id.btn_update_price)));
        assertTrue(visible(ShadowDialog.getLatestDialog(), R.id.btnOk));
        // The stored price is read back from the server listing for one category near the same
        // point.
        assertTrue(AppRun.get(HttpParamBuilder.getPOIURL("3", 27.76, -82.63, 10)).toString().contains("\"fuel_price1\":\"3.99\""));
    }

    @Test
    public void rampFee() throws Exception {
        Dialog card = card("104");
        // Opens the ramp-fee editor; the fee is then entered as 12 and charged per hour.
        card.findViewById(R.id.tvUpdateRampFee).performClick();
        ((TextView) card.findViewById(R.id.et_ramp_fee)).setText("12");
        card.findViewById(R.id.rb_hr).performClick();
        card.findViewById(R.id.btn_update_ramp_fee).performClick();
        TextView trigger = card.findViewById(R.id.tvUpdateRampFee);
        // The trigger's label returns to "Update ramp fee" once the update completes.
        assertTrue(AppRun.waitFor(() -> trigger.getText().toString().equals("Update ramp fee")));
        assertTrue(AppRun.get(HttpParamBuilder.getPOIURL("20", 27.64, -82.718, 5)).toString().contains("\"boat_ramp_fees\":\"12\""));
    }

    // a problem report, and the empty complaint it refuses
    @Test
    public void reportAProblem() throws Exception {
        Dialog card = card("106");
        // The edit button on the card opens the report dialog.
        card.findViewById(R.id.btnEdit).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Sending an empty complaint shows a banner on the map and keeps the dialog open.
        report.findViewById(R.id.btnSend).performClick();
        assertTrue(banner(map).contains("please type the complain"));
        ((TextView) report.findViewById(R.id.complain)).setText("The bridge opens on the hour");
        report.findViewById(R.id.btnSend).performClick();
        // The dialog closes as soon as a complaint is sent, before any reply; the thank-you banner
        // comes later, so it is waited for.
        assertFalse(report.isShowing());
        assertTrue(AppRun.waitFor(() -> banner(map).contains("Thank you for your feedback!")));
    }

    // a business claim, and the empty field the job details refuse
    @Test
    public void claimABusiness() throws Exception {
        Dialog card = card("101");
        ViewGroup tiles = card.findViewById(R.id.webCallClaimView1);
        // The last tile is CLAIM, as the tile order asserted in cardShowsThePoiAndItsTiles shows.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        Dialog job = ShadowDialog.getLatestDialog();
        job.findViewById(R.id.btnNext).performClick();
        // With every field empty, the phone extension is the first one reported.
        assertEquals("Phone Extension is required", ShadowToast.getTextOfLatestToast());
        ((TextView) job.findViewById(R.id.edExtension)).setText("12");
        ((TextView) job.findViewById(R.id.edName)).setText("Ann Harbor");
        ((TextView) job.findViewById(R.id.edJobTitle)).setText("Manager");
        ((TextView) job.findViewById(R.id.edEmail)).setText("ann@harborage.example");
        job.findViewById(R.id.btnNext).performClick();
        // Chooses verification by text message, and the code is then sent to the POI's phone
        // number.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnText).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnVerify) != null));
        // The test backend records the last message sent to a number, so the code's delivery can
        // be checked.
        assertTrue(server.BackendServer.lastMessageTo("7275550110").contains("verification code"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnVerify).performClick();
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null));
        Dialog congratulations = ShadowDialog.getLatestDialog();
        congratulations.findViewById(R.id.btnOk).performClick();
        // Dismissing the congratulations leaves a different dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() != congratulations && ShadowDialog.getLatestDialog().isShowing());
    }

    // the request also comes back to the map as a pending marker
    @Test
    public void requestANewPoi() throws Exception {
        fix(map, 27.70, -82.60);
        // The tile's OK button starts AddPOIActivity for the category choice.
        plus(map, "Add Location");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Intent pick = shadowOf(map).getNextStartedActivity();
        AddPOIActivity chooser = Robolectric.buildActivity(AddPOIActivity.class, pick).setup().get();
        RecyclerView categories = chooser.findViewById(R.id.poi_recycler_view);
        assertTrue(AppRun.waitFor(() -> categories.getAdapter() != null));
        tap(categories, "Bridges");
        chooser.findViewById(R.id.btnSend).performClick();
        // Robolectric does not route the chooser's result back by itself, so receiveResult
        // delivers it with the original intent as the request.
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        // Sending the pin from the set-location bar starts the detail form.
        binding(map).setLocation.btnSend.performClick();
        Intent[] form = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (form[0] = shadowOf(map).getNextStartedActivity()) != null));
        AddPOIDetailActivity detail = Robolectric.buildActivity(AddPOIDetailActivity.class, form[0]).setup().get();
        ViewGroup fields = detail.findViewById(R.id.formLayout);
        // The form is built from fields that arrive later, so the test waits for more than one
        // child before using the first one as the name field.
        assertTrue(AppRun.waitFor(() -> fields.getChildCount() > 1));
        detail.findViewById(R.id.btnSend).performClick();
        // A form without a name is refused with a toast, and the activity stays open.
        assertEquals("Name is required", ShadowToast.getTextOfLatestToast());
        ((TextView) fields.getChildAt(0)).setText("Pinellas Bayway Bridge");
        detail.findViewById(R.id.btnSend).performClick();
        assertTrue(AppRun.waitFor(detail::isFinishing));
        // The user's first requested POI carries the tapped category's id and the typed name.
        JSONObject request = AppRun.get(HttpParamBuilder.getRequestedPOIURL(userId)).getJSONArray("details").getJSONObject(0);
        assertEquals("4", request.getString("category_id"));
        assertEquals("Pinellas Bayway Bridge", request.getString("name"));
        // The pending request is reloaded when the map resumes, which also shows the banner.
        screen.pause().resume();
        assertTrue(banner(map).contains("Your request has been received."));
        assertTrue(AppRun.waitFor(() -> pending() != null));
    }

    /**
     * Returns the first recorded marker whose tag is a PendingPOI, or null if there is none.
     */
    host.MapHost.Drawn pending() {
        for (host.MapHost.Drawn d : host.drawn("marker")) {
            if (d.get("Tag") instanceof PendingPOI) {
                return d;
            }
        }
        return null;
    }

    // a pending request's marker; Cancel request deletes it
    @Test
    public void cancelAPendingRequest() throws Exception {
        // Posts the request straight to the server with an empty callback, so the cancel flow
        // starts without going through the UI.
        new HttpPostRequest(map, "addPOI", HttpParamBuilder.getAddPOIBulkURL(), (t, r, e) -> { }, false, null,
                HttpParamBuilder.getAddPOIJSON(userId, 27.70, -82.60, "4", "{\"name\":\"Old Bridge\"}")).execute();
        assertTrue(AppRun.waitFor(() -> AppRun.get(HttpParamBuilder.getRequestedPOIURL(userId)).getJSONArray("details").length() == 1));
        fix(map, 27.70, -82.60);
        // The map loads pending requests on resume, after the fix places the user next to the
        // request.
        screen.pause().resume();
        assertTrue(AppRun.waitFor(() -> pending() != null));
        host.MapHost.Drawn marker = pending();
        host.clickMarker(marker);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        // The marker must be removed from the map, and the server's request list must then be
        // empty.
        assertTrue(AppRun.waitFor(marker::isRemoved));
        assertEquals(0, AppRun.get(HttpParamBuilder.getRequestedPOIURL(userId)).getJSONArray("details").length());
    }

    // "+" -> Save Spot -> pin -> intro -> name and notes (a name is required); then its map card
    @Test
    public void saveASpot() throws Exception {
        fix(map, 27.70, -82.60);
        // The Save Spot tile puts the map into pin-setting mode; the pin is then sent, and the
        // intro's send opens the name form.
        plus(map, "Save Spot");
        binding(map).setLocation.btnSend.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSend).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // An empty name is refused with an error on the field itself rather than a toast or
        // banner.
        form.findViewById(R.id.btnSend).performClick();
        assertEquals("Enter name", ((TextView) form.findViewById(R.id.edName)).getError().toString());
        ((TextView) form.findViewById(R.id.edName)).setText("Quiet cove");
        ((TextView) form.findViewById(R.id.edNotes)).setText("Good anchorage");
        form.findViewById(R.id.btnSend).performClick();
        assertTrue(AppRun.waitFor(() -> banner(map).contains("Your location has been saved")));
        // Saving turns on the saved-places flag, which is what draws the spot on the map.
        assertTrue(KnowWake.getInstance().isSavedPlaces());
        JSONObject spot = AppRun.get(HttpParamBuilder.getPrivateLocationURL(userId)).getJSONArray("details").getJSONObject(0);
        assertEquals("Quiet cove", spot.getString("name"));
        // The latitude is compared within 1e-6, since it passes through the server as a number.
        assertEquals(27.70, spot.getDouble("lat"), 1e-6);
        // the saved-places layer now shows it; the owner's card edits it
        host.MapHost.Drawn[] pin = new host.MapHost.Drawn[1];
        assertTrue(AppRun.waitFor(() -> (pin[0] = pinAt(27.70, -82.60)) != null));
        host.clickMarker(pin[0]);
        Dialog card = ShadowDialog.getLatestDialog();
        // The owner's card opens as an editable form filled with the saved name.
        assertEquals("Quiet cove", ((TextView) card.findViewById(R.id.edName)).getText().toString());
        ((TextView) card.findViewById(R.id.edNotes)).setText("Good anchorage, sandy bottom");
        card.findViewById(R.id.btnSave).performClick();
        // The edited notes are checked in the server's saved-location list.
        assertTrue(AppRun.waitFor(() -> AppRun.get(HttpParamBuilder.getPrivateLocationURL(userId)).toString().contains("sandy bottom")));
    }
}
