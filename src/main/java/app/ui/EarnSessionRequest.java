package app.ui;

import com.sara777.androidmatkaa.earn;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ScreenCallback;
import app.requests.RequestCallback;

public final class EarnSessionRequest extends m4.i_2 {
    public final earn activity;

    public EarnSessionRequest(earn earn, String str, ScreenCallback screenCallback, RequestCallback errorCallback) {
        super(1, str, screenCallback, errorCallback);
        this.activity = earn;
    }

    /**
     * Sends only the stored session, which is null when none is stored. No field is read from the
     * screen.
     */
    @Override
    public final Map<String, String> m() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
