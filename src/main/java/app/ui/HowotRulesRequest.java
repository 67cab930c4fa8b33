/*
 * Volley POST request for the howot screen that asks for the game rules content, sending
 * onlyContent=game_rules and the stored session as form fields.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.howot;

import app.callbacks.ScreenCallback;
import app.handlers.ErrorCallback;

import java.util.HashMap;
import java.util.Map;

public final class HowotRulesRequest extends StringRequest {
    public final howot activity;

    public HowotRulesRequest(howot howot2, String string, ScreenCallback screenCallback, ErrorCallback errorCallback) {
        super(1, string, screenCallback, errorCallback);
        this.activity = howot2;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("onlyContent", "game_rules");
        String string = AppUtils.SITE_URL;
        // The session comes from the private "appkeys" preferences and is null when none has been
        // saved.
        hashMap.put("session", this.activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
