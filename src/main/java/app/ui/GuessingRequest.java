/*
 * Volley POST request (method 1) for the Guessing screen whose form body carries only the stored
 * session.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Guessing;

import app.playback.ActionCallback;
import app.playback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

public final class GuessingRequest extends StringRequest {
    public final Guessing activity;

    public GuessingRequest(Guessing guessing, String string, ResponseCallback responseCallback, ActionCallback actionCallback) {
        super(1, string, responseCallback, actionCallback);
        this.activity = guessing;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        String string = AppUtils.SITE_URL;
        // Reads "session" from the private "appkeys" preferences; when no session is stored, the
        // value put here is null.
        hashMap.put("session", this.activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
