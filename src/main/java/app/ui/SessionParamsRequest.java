package app.ui;

import com.sara777.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.TaskCallback;
import app.playback.ActionCallback;
import com.android.volley.toolbox.StringRequest;

public final class SessionParamsRequest extends StringRequest {
    public final earn activity;

    public SessionParamsRequest(earn earnVar, String str, ActionCallback actionCallback, TaskCallback taskCallback) {
        super(1, str, actionCallback, taskCallback);
        this.activity = earnVar;
    }

    /**
     * Builds a new map on each call with the "session" read from "appkeys" and the typed "code". When no session
     * is stored the value is null, which HashMap accepts.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String str = AppUtils.SITE_URL;
        hashMap.put("session", this.activity.getSharedPreferences("appkeys", 0).getString("session", (String) null));
        androidx.activity.j_2.v(this.activity.referralCodeInput, hashMap, "code");
        return hashMap;
    }
}
