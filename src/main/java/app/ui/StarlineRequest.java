/*
 * Volley POST request for the starline markets. Its form body holds only the session token from
 * the "appkeys" preferences, read when Volley asks for the parameters.
 */
package app.ui;

import com.sara777.androidmatkaa.starline_markets;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class StarlineRequest extends StringRequest {
    public final starline_markets starlineMarketsActivity;

    public StarlineRequest(starline_markets starline_markets, String url, StarlineMarketsListener starlineMarketsListener, StarlineErrorListener starlineErrorListener) {
        super(1, url, starlineMarketsListener, starlineErrorListener);
        this.starlineMarketsActivity = starline_markets;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        // A missing saved session puts null under "session".
        params.put("session", this.starlineMarketsActivity.getSharedPreferences("appkeys", 0).getString("session", (String) null));
        return params;
    }
}
