/*
 * STAND-IN for the host's part of Google sign-in (the Play services sign-in screen, which does not
 * run here; play-services-auth stays real): the result Intent that screen hands back to the
 * activity's onActivityResult for a signed-in account, which Auth.GoogleSignInApi
 * .getSignInResultFromIntent reads as a successful sign-in.
 */
package host;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignIn {
    private SignIn() {
    }

    public static Intent googleResult(String email, String displayName) {
        try {
            JSONObject account = new JSONObject()
                    .put("id", String.valueOf(Math.abs(email.hashCode())))
                    .put("email", email)
                    .put("displayName", displayName)
                    .put("obfuscatedIdentifier", email)
                    .put("grantedScopes", new JSONArray().put("email"))
                    // seconds; an hour from now
                    .put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
            // GoogleSignInAccount.zaa is the library's own reader of that JSON form.
            return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
