package com.dralenix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;

import com.dralenix.android._views.activities.MapActivity;
import com.dralenix.android._views.activities.SelectSignInActivity;
import com.dralenix.android._views.activities.SplashScreen;
import com.dralenix.android.http.HttpParamBuilder;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        AppRun.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static String startScreen() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        return next[0].getComponent().getClassName();
    }

    @Test
    public void aNewUserGetsTheResourcesAndIsSentToSignIn() {
        assertEquals(SelectSignInActivity.class.getName(), startScreen());
        Cursor categories = KnowWake.getInstance().getKnowWakeDatabase().query("SELECT id FROM POICategory", null);
        assertTrue(categories.getCount() > 0);
    }

    @Test
    public void aSignedInUserWithAVesselGoesToTheMap() throws Exception {
        String email = AppRun.newUser("Start Sailor", "secret1");
        JSONObject user = AppRun.signIn(email, "secret1");
        AppRun.get(HttpParamBuilder.getSelectVesselURL(user.getString("user_id"), "12", "1", "Blue Heron"));
        AppRun.signIn(email, "secret1");
        assertEquals(MapActivity.class.getName(), startScreen());
    }
}
