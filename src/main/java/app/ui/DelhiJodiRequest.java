/*
 * Builds the POST request for the DelhiJodiMarkets screen with the stored session as its only form
 * field; Volley calls getParams while encoding the body and routes the reply to the ScreenCallback
 * and failures to the MarketErrorListener given here.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.sara777.androidmatkaa.DelhiJodiMarkets;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ScreenCallback;
import app.markets.MarketErrorListener;
import com.android.volley.toolbox.StringRequest;

/** Volley POST for DelhiJodiMarkets sending the session. */
public final class DelhiJodiRequest extends StringRequest {
    public final DelhiJodiMarkets activity;

    public DelhiJodiRequest(DelhiJodiMarkets activity, String url,
            ScreenCallback responseListener,
            MarketErrorListener errorListener) {
        // Method code 1 is Volley's POST, so the map from getParams becomes the form body.
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        SharedPreferences prefs =
                activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        // The private "appkeys" preferences are read on each call; when no session is saved, the
        // value sent is null.
        map.put("session", prefs.getString("session", null));
        return map;
    }
}
