/*
 * Robolectric tests of the map's side-menu social controls, run against the local backend that
 * AppRun starts. Each test signs in a fresh user who has a vessel and has queried online users
 * near 27.7, -82.6, then opens MapActivity and hands it a map from host.MapHost. The tests then
 * drive views and check both the screen and what the backend reports to a second user. setUp and
 * tearDown both call SocialJobsTest.freshBroadcasts, so it runs before and after every test.
 */
package com.dralenix.android.jobs;

import static com.dralenix.android.jobs.SocialJobsTest.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dralenix.android.AppRun;
import com.dralenix.android.KnowWake;
import com.dralenix.android.R;
import com.dralenix.android._views.activities.ChatThreadActivity;
import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android.http.HttpParamBuilder;
import com.dralenix.android.services.KWFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The social jobs that start on the map's side menu. */
@RunWith(RobolectricTestRunner.class)
public class SocialMapTest {
    JSONObject me;
    ActivityController<MapActivity> screen;
    MapActivity map;

    @Before
    public void setUp() throws Exception {
        AppRun.backend();
        SocialJobsTest.freshBroadcasts();
        AppRun.firebase();
        AppRun.permissionsGranted();
        String email = AppRun.newUser("Sharing Sailor", "secret1");
        me = AppRun.signIn(email, "secret1");
        // The vessel is chosen and the nearby online users are queried over HTTP before the second
        // sign-in, so the user the app loads on that sign-in already has the vessel.
        AppRun.get(HttpParamBuilder.getSelectVesselURL(id(me), "12", "1", "Sea Otter"));
        AppRun.get(HttpParamBuilder.getOnlineUsersURL("27.7", "-82.6", id(me)));
        AppRun.signIn(email, "secret1");
        screen = Robolectric.buildActivity(MapActivity.class).setup();
        map = screen.get();
        // MapActivity is given the map from host.MapHost through onMapReady, the callback a device
        // would deliver.
        map.onMapReady(new host.MapHost().getMap());
    }

    @After
    public void tearDown() throws Exception {
        AppRun.close(screen);
        SocialJobsTest.freshBroadcasts();
    }

    /** Whether another user, near by, sees my vessel on the map. */
    private boolean seenBy(String other) throws Exception {
        // Queries the online users around the same point as that other user would.
        JSONArray users = AppRun.get(HttpParamBuilder.getOnlineUsersURL("27.7", "-82.6", other)).getJSONArray("users");
        // The match is on my id in quotes inside the JSON text, so an id that only contains mine
        // does not count: "12" is not found in "123".
        return users.toString().contains("\"" + id(me) + "\"");
    }

    // sharing on shows me to everyone; unticking Everyone leaves only friends and groups
    @Test
    public void sharingMyLocationReachesOtherBoaters() throws Exception {
        // The second user is created and logged in over HTTP only, so the app's signed-in user
        // stays me.
        String other = id(AppRun.get(HttpParamBuilder.getLoginURL(AppRun.newUser("Other Boater", "secret1"), "secret1", "t")));
        map.findViewById(R.id.share_location_status).performClick();
        // Sharing reaches the backend in the background, so the test polls until the other user's
        // query lists me.
        assertTrue(AppRun.waitFor(() -> seenBy(other)));
        assertEquals("ON", ((TextView) map.findViewById(R.id.share_location_status)).getText().toString());
        assertTrue(AppRun.waitFor(() -> ((CheckBox) map.findViewById(R.id.cbEveryOne)).isChecked()));
        ((CheckBox) map.findViewById(R.id.cbEveryOne)).setChecked(false);
        // Unticking Everyone must store shareLocationWithAll as "0" while friends sharing stays
        // "1".
        assertTrue(AppRun.waitFor(() -> KnowWake.getInstance().getUser_2().getShareLocationWithAll().equals("0")));
        assertEquals("1", KnowWake.getInstance().getUser_2().getShareLocationFriends());
        // This is checked once, not polled, so the backend must already have dropped me by the
        // time the local flag reads "0".
        assertTrue(!seenBy(other));

        // A second click on the status turns sharing off and clears friends sharing too.
        map.findViewById(R.id.share_location_status).performClick();
        assertTrue(AppRun.waitFor(() -> KnowWake.getInstance().getUser_2().getShareLocationFriends().equals("0")));
        assertEquals("OFF", ((TextView) map.findViewById(R.id.share_location_status)).getText().toString());
    }

    // on the map: a push refreshes the side-menu badge (unread messages + requests); "My friends" opens the threads
    @Test
    public void aPushRefreshesTheFriendsBadge() throws Exception {
        // The other user sends me a friend request and opens a chat with me, which gives one
        // pending request plus one unread message, so the badge expects 2.
        JSONObject other = AppRun.get(HttpParamBuilder.getLoginURL(AppRun.newUser("Other Boater", "secret1"), "secret1", "t"));
        AppRun.get(HttpParamBuilder.getSendRequestURL(id(other), id(me), ""));
        AppRun.get(HttpParamBuilder.getCreateChatURL(id(other), id(me), "Hi"));
        // The bundle takes the shape of an FCM notification message: gcm.n.e set to "1" and the
        // gcm.n. keys give RemoteMessage a notification with a title, body and click action.
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Friend request");
        push.putString("gcm.n.body", "Other Boater wants to be friends");
        push.putString("gcm.n.click_action", "OPEN_ACTIVITY_2");
        // The service is set up by Robolectric and handed the message directly, as an FCM delivery
        // would hand it.
        Robolectric.setupService(KWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        TextView badge = map.findViewById(R.id.pendingRequests);
        assertTrue(AppRun.waitFor(() -> badge.getText().toString().equals("2")));
        assertEquals(View.VISIBLE, badge.getVisibility());
        // a data-only push (no notification part) is still broadcast and refreshes the badge
        JSONObject third = AppRun.get(HttpParamBuilder.getLoginURL(AppRun.newUser("Third Boater", "secret1"), "secret1", "t"));
        // A third user's request raises the expected count from 2 to 3.
        AppRun.get(HttpParamBuilder.getSendRequestURL(id(third), id(me), ""));
        Bundle data = new Bundle();
        data.putString("newPushData", "{\"titleText\":\"Third Boater\",\"detailText\":\"wants to be friends\"}");
        Robolectric.setupService(KWFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertTrue(AppRun.waitFor(() -> badge.getText().toString().equals("3")));
        // Menu taps are judged by the intent each one starts: My friends starts
        // ChatThreadActivity, and Manage groups passes isGroup true.
        map.findViewById(R.id.myFriends).performClick();
        assertEquals(ChatThreadActivity.class.getName(), shadowOf(map).getNextStartedActivity().getComponent().getClassName());
        map.findViewById(R.id.manageGroups).performClick();
        assertTrue(shadowOf(map).getNextStartedActivity().getBooleanExtra("isGroup", false));
    }
}
