/*
 * Drives the map screen's crowd reports under Robolectric: posting a hazard and a chart issue, a
 * dive flag that follows the boat and its expiry, liking and removing a report on its card, and
 * the emergency and community SOS flows. Each test opens MapActivity through PoiJobsTest helpers
 * on a fresh host map, drives the dialogs it opens through ShadowDialog.getLatestDialog, then
 * checks the outcome by querying the report listing over HTTP. setUp keeps a fixed order: AppRun
 * setup, then the map, then the user id, then the boat's fix.
 */
package com.dralenix.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.dialogs.CSMarkerInfoCard;
import com.dralenix.android.databinding.MapActivityBinding;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.model.CrowdPOI;
import com.dralenix.android.utils.Utils;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CrowdJobsTest {
    /**
     * Handed to openMap as the activity's map; tests read the shapes drawn on it and click its
     * markers through it.
     */
    final host.MapHost host = new host.MapHost();
    ActivityController<MapActivity> controller;
    MapActivity map;
    MapActivityBinding screen;
    String userId;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        AppRun.firebase();
        AppRun.permissionsGranted();
        controller = PoiJobsTest.openMap(host);
        map = controller.get();
        screen = PoiJobsTest.binding(map);
        // Read only after the map is open; it filters reports() and is the viewer id in every
        // listing query.
        userId = KnowWake.getInstance().getUser_2().getUserId();
        // Puts the boat on the same point that reports() and sos() query, so reports posted from
        // the boat appear in those listings.
        PoiJobsTest.fix(map, 27.76, -82.63);
    }

    @After
    public void tearDown() {
        AppRun.close(controller);
    }

    void plus(String category) {
        PoiJobsTest.plus(map, category);
    }

    static void tapTile(String name) {
        PoiJobsTest.tapTile(name);
    }

    /** This user's reports near the map centre, as the stand-in lists them. */
    JSONArray reports() throws Exception {
        // The listing holds every user's reports near the point, so it is filtered by User_id;
        // with one entry from this user and one from another boater, mine holds just the first.
        JSONArray all = AppRun.get(HttpParamBuilder.getCrowdPOIURL(userId, 27.76, -82.63)).getJSONArray("details");
        JSONArray mine = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("User_id").equals(userId)) {
                mine.put(all.getJSONObject(i));
            }
        }
        return mine;
    }

    @Test
    public void postAHazard() throws Exception {
        plus("Hazard");
        tapTile("Debris");
        // Choosing a tile opens the pin panel; nothing is posted until Send.
        assertEquals(View.VISIBLE, screen.setLocationLayout.getVisibility());
        screen.setLocation.btnSend.performClick();
        // Posting is asynchronous and the panel closes once it finishes; the test then takes entry
        // 0 as the new report.
        assertTrue(AppRun.waitFor(() -> screen.setLocationLayout.getVisibility() == View.GONE));
        JSONObject report = reports().getJSONObject(0);
        assertEquals("Debris", report.getString("SubCategory"));
        assertEquals(userId, report.getString("User_id"));
    }

    // a chart issue, and the empty issue text it refuses
    @Test
    public void reportAChartIssue() throws Exception {
        plus("Map Issue");
        // For this category Send opens the issue dialog instead of posting.
        screen.setLocation.btnSend.performClick();
        Dialog fix = ShadowDialog.getLatestDialog();
        // Sent with no text, the dialog stays open and only the banner answers.
        fix.findViewById(R.id.btnSend).performClick();
        assertTrue(PoiJobsTest.banner(map).contains("Please type the issue"));
        ((TextView) fix.findViewById(R.id.complain)).setText("Wrong depth at the channel mouth");
        fix.findViewById(R.id.btnSend).performClick();
        assertFalse(fix.isShowing());
        assertTrue(AppRun.waitFor(() -> screen.setLocationLayout.getVisibility() == View.GONE));
    }

    // a dive flag that follows the boat posts at once, without the pin; the poll draws it with
    // its 150 ft circle, and once active_alert minutes have passed the owner is asked "still active?"
    @Test
    public void followMeDiveFlagAndItsExpiry() throws Exception {
        plus("Dive Flag");
        // Follow posts straight away, so the pin panel never opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnFollow).performClick();
        assertTrue(AppRun.waitFor(() -> reports().length() == 1));
        JSONObject flag = reports().getJSONObject(0);
        assertEquals("1", flag.getString("follow_me"));
        assertEquals(View.GONE, screen.setLocationLayout.getVisibility());
        // 150 ft × 0.3048 = 45.72 m, the radius the circle is drawn with.
        assertTrue(AppRun.waitFor(() -> host.drawn("circle").stream().anyMatch(c -> c.get("Radius").equals(45.72))));
        // 16 minutes on, as the poll counter stands when the flag layer is rebuilt
        Utils.saveLongSharedPreference(map, System.currentTimeMillis() - 16 * 60 * 1000, "VDF_Time" + flag.getString("ID"));
        PoiJobsTest.set(map, "sostimeCount", 30);
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btnNo) != null));
        // Answering No ends the flag, which leaves the listing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        assertTrue(AppRun.waitFor(() -> reports().length() == 0));
    }

    // like and unlike; remove only within 3000 ft, and never another boater's dive flag
    @Test
    public void likeAndRemoveAReport() throws Exception {
        // Adds the report over HTTP, not through the map, with this user as owner, on the boat's
        // point.
        AppRun.get(HttpParamBuilder.getAddCrowdPOIURL("4", "14", userId, "", "", "0", 27.76, -82.63));
        CrowdPOI report = new CrowdPOI(reports().getJSONObject(0));
        // The card reads its report from the marker's tag, so any marker tagged with a CrowdPOI
        // will do.
        Marker marker = host.getMap().addMarker(new MarkerOptions().position(new LatLng(27.76, -82.63)));
        marker.setTag(report);
        new CSMarkerInfoCard(map, null, null, marker, null).show();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Manatees", ((TextView) card.findViewById(R.id.poi_name)).getText().toString());
        card.findViewById(R.id.btnLike).performClick();
        TextView count = card.findViewById(R.id.notification);
        // The first tap likes (count 1); the second unlikes, and a count of zero is hidden.
        assertTrue(AppRun.waitFor(() -> count.getText().toString().equals("1")));
        card.findViewById(R.id.btnLike).performClick();
        assertTrue(AppRun.waitFor(() -> count.getVisibility() == View.GONE));
        // 0.06° of latitude is about 6.7 km, roughly 21,900 ft, beyond the 3000 ft limit, so
        // Remove leaves the report in place.
        PoiJobsTest.fix(map, 27.70, -82.63);
        card.findViewById(R.id.btnRemove).performClick();
        assertEquals(1, reports().length());
        // Back on the report's point, at distance zero; a fresh card is shown for the second
        // attempt.
        PoiJobsTest.fix(map, 27.76, -82.63);
        new CSMarkerInfoCard(map, null, null, marker, null).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRemove).performClick();
        assertTrue(AppRun.waitFor(() -> reports().length() == 0));
        // another boater's dive flag cannot be removed
        String other = AppRun.get(HttpParamBuilder.getLoginURL(AppRun.newUser("Flag Sailor", "secret1"), "secret1", "test")).getString("user_id");
        AppRun.get(HttpParamBuilder.getAddCrowdPOIURL("8", "18", other, "", "", "0", 27.76, -82.63));
        // Finds the other boater's report in the unfiltered listing and retags the same marker
        // with it.
        JSONArray all = AppRun.get(HttpParamBuilder.getCrowdPOIURL(userId, 27.76, -82.63)).getJSONArray("details");
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("User_id").equals(other)) {
                marker.setTag(new CrowdPOI(all.getJSONObject(i)));
            }
        }
        new CSMarkerInfoCard(map, null, null, marker, null).show();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.btnRemove).getVisibility());
    }

    /** The SOS reports of the map poll (the crowd listing leaves SOS out). */
    JSONArray sos() throws Exception {
        // SOS reports are missing from the crowd listing, so they are read from the online-users
        // poll instead.
        return AppRun.get(HttpParamBuilder.getOnlineUsersURL("27.76", "-82.63", userId)).getJSONArray("sos");
    }

    // emergency, call 911; OK needs the call permission, then the SOS goes out and the dialer opens
    @Test
    public void emergencySosCalls911() throws Exception {
        plus("SOS");
        // Yes marks the SOS as an emergency, which offers the 911 call.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCall911).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("27.76", ((TextView) info.findViewById(R.id.lat)).getText().toString());
        // Without CALL_PHONE granted, OK leaves the info dialog open and starts no call.
        info.findViewById(R.id.btnOk).performClick();
        assertTrue(info.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        info.findViewById(R.id.btnOk).performClick();
        // With the permission granted, OK opens the dialer on tel:911.
        assertEquals("tel:911", shadowOf(map).getNextStartedActivity().getData().toString());
        // Sending the SOS switches location sharing on, so the test waits for that before reading
        // the poll.
        assertTrue(AppRun.waitFor(() -> KnowWake.getInstance().isSharedLocation()));
        // The last entry is taken as the one just sent; isEmergency 1 marks the Yes path.
        JSONObject sent = sos().getJSONObject(sos().length() - 1);
        assertEquals(userId, sent.getString("User_id"));
        assertEquals(1, sent.getInt("isEmergency"));
    }

    // not an emergency, ask the community with an issue and notes
    @Test
    public void communityHelp() throws Exception {
        plus("SOS");
        // No leads to the community option instead of the 911 call.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnComunity).performClick();
        Dialog issue = ShadowDialog.getLatestDialog();
        ((TextView) issue.findViewById(R.id.edNotes)).setText("Drifting near the channel");
        issue.findViewById(R.id.btnSend).performClick();
        assertTrue(AppRun.waitFor(() -> KnowWake.getInstance().isSharedLocation()));
        // The whole array is searched as text, so the note is found whatever field holds it.
        String all = sos().toString();
        assertTrue(all.contains("Drifting near the channel"));
    }

    // another boater's SOS comes with the map poll; its card offers route, message and share
    @Test
    public void seeAnotherBoatersSos() throws Exception {
        String email = AppRun.newUser("Sos Sailor", "secret1");
        String other = AppRun.get(HttpParamBuilder.getLoginURL(email, "secret1", "test")).getString("user_id");
        // Gives the other boater a vessel named Sea Wolf, the name their SOS card shows.
        AppRun.get(HttpParamBuilder.getSelectVesselURL(other, "12", "1", "Sea Wolf"));
        // About 0.0005° from the boat, so the SOS falls inside the area the map polls.
        AppRun.get(HttpParamBuilder.getAddSOsURL("7", "9", other, "Medical", "", "1", 27.7605, -82.6305));
        // A one-slot array lets the waitFor lambda hand the matching marker back out.
        host.MapHost.Drawn[] mark = new host.MapHost.Drawn[1];
        // Waits until the map poll draws a marker tagged with the other boater's report.
        assertTrue(AppRun.waitFor(() -> {
            for (host.MapHost.Drawn d : host.drawn("marker")) {
                if (d.get("Tag") instanceof CrowdPOI && ((CrowdPOI) d.get("Tag")).getUser_id().equals(other)) {
                    mark[0] = d;
                }
            }
            return mark[0] != null;
        }));
        host.clickMarker(mark[0]);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("Sea Wolf", ((TextView) card.findViewById(R.id.tvText)).getText().toString());
        assertTrue(card.findViewById(R.id.btnMessage).getVisibility() == View.VISIBLE);
        card.findViewById(R.id.btnShare).performClick();
        // Share starts an activity whose "type" extra is SOS.
        assertEquals("SOS", shadowOf(map).getNextStartedActivity().getStringExtra("type"));
    }
}
