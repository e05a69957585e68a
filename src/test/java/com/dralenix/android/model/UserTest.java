/*
 * Builds User objects from server-style JSON records that differ only in vessel type, and checks
 * the getters, including which vessel types User keeps and which it replaces.
 */
package com.dralenix.android.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserTest {

    private static User user(String vesselType) throws Exception {
        return new User(new JSONObject()
                .put("user_id", "7").put("email", "a@b.c").put("vesselName", "Sea Lark")
                .put("vesselType", vesselType)
                .put("user_avatars", new JSONObject().put("user_avatar_profile", "5")));
    }

    @Test
    public void readsTheServerRecordAndKeepsVesselTypesInRange() throws Exception {
        User u = user("29");
        assertEquals("7", u.getUserId());
        assertEquals("Sea Lark", u.getVesselName());
        assertEquals("29", u.getVesselType());
        // A type past 29 and a type written as a decimal are both expected back as "10", while
        // "29" was kept.
        assertEquals("10", user("30").getVesselType());
        assertEquals("10", user("12.0").getVesselType());
    }
}
