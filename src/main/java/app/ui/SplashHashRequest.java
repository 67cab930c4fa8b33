/*
 * POST request sent from the splash screen carrying a fixed app version and the settings hash
 * stored in appkeys; replies go to SplashHandler and failures to SplashFailureListener.
 */
package app.ui;

import android.util.Log;

import com.sara777.androidmatkaa.splash;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SplashHashRequest extends StringRequest {

    public final splash splash;

    public SplashHashRequest(
            splash act,
            String url,
            SplashHandler listener,
            SplashFailureListener errorListener) {
        // 1 = POST
        super(1, url, listener, errorListener);
        this.splash = act;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("app_version", "21");
        // An empty string is sent when no hash has been stored yet.
        map.put("hash", splash.getSharedPreferences("appkeys", 0).getString("setting_hash", ""));
        Log.e("params", map.toString());
        return map;
    }
}
