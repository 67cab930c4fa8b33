package app.ui;

import com.sara777.androidmatkaa.howot;

import app.callbacks.ScreenCallback;
import app.handlers.ErrorCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The rules request sends onlyContent=game_rules plus the session from "appkeys", which is null
 * when none was saved.
 */
public final class HowotRulesRequest extends m4.i_2 {
    public final howot activity;

    public HowotRulesRequest(howot howot2, String string, ScreenCallback screenCallback, ErrorCallback errorCallback) {
        super(1, string, screenCallback, errorCallback);
        this.activity = howot2;
    }

    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("onlyContent", "game_rules");
        String string = AppUtils.SITE_URL;
        hashMap.put("session", this.activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
