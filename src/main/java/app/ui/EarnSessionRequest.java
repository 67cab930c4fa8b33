/*
 * POSTs (Volley method 1) to the given URL for the earn screen, sending the stored session token
 * as the only form field. Replies go to the given success and error callbacks.
 */
package app.ui;

import com.sara777.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ScreenCallback;
import app.requests.RequestCallback;
import com.android.volley.toolbox.StringRequest;

public final class EarnSessionRequest extends StringRequest {
    public final earn activity;

    public EarnSessionRequest(earn earn, String str, ScreenCallback screenCallback, RequestCallback errorCallback) {
        super(1, str, screenCallback, errorCallback);
        this.activity = earn;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The session comes from the "appkeys" preferences and is null when none was saved.
        hashMap.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
