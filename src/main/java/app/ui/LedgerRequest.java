/*
 * Builds the POST request for the ledger screen; unlike the session-keyed requests nearby, its
 * body carries only the mobile number saved in the private "appkeys" preferences, read each time
 * Volley asks for the params.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ledger;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.TaskCallback;
import app.playback.ActionCallback;

/** Volley POST for the ledger: keyed by mobile. */
public final class LedgerRequest extends StringRequest {
    public final ledger ledger;
    public LedgerRequest(ledger ledger, String url, ActionCallback listener, TaskCallback taskCallback) {
        // Method code 1 is Volley's POST; replies go to the ActionCallback and failures to the
        // TaskCallback.
        super(1, url, listener, taskCallback);
        this.ledger = ledger;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        SharedPreferences prefs = ledger.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        String mobile = prefs.getString("mobile", null);
        // A mobile that was never saved is sent as a null value.
        map.put("mobile", mobile);
        return map;
    }
}
