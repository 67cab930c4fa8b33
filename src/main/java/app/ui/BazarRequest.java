/*
 * Builds the POST request for the bazar screen, whose body carries only the stored session token;
 * Volley calls getParams when it encodes the body, and the reply goes to the passed listeners.
 */
package app.ui;

import android.content.Context;

import com.sara777.androidmatkaa.bazar;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

/** Volley POST for the bazar screen sending the session. */
public final class BazarRequest extends StringRequest {
    public final bazar activity;
    public BazarRequest(bazar activity, String url, BazarResponseListener responseListener, BazarErrorListener errorListener) {
        // Method code 1 is Volley's POST, so getParams becomes the form body.
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        // If no session is stored, getString returns null and null is put as the value.
        map.put("session", activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        return map;
    }
}
