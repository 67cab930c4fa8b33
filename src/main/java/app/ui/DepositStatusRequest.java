/*
 * Builds the POST request for the deposit_money screen with the stored session as its only form
 * field; Volley reads getParams when encoding the body and passes the reply to
 * DepositMoneyListener or failures to DepositErrorListener.
 */
package app.ui;

import android.content.Context;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

/** Volley POST for deposit_money sending the session. */
public final class DepositStatusRequest extends StringRequest {
    public final deposit_money activity;

    public DepositStatusRequest(deposit_money activity, String url, DepositMoneyListener depositMoneyListener, DepositErrorListener errorListener) {
        // Method code 1 is Volley's POST.
        super(1, url, depositMoneyListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        // A session that was never saved is sent as a null value.
        map.put("session", activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        return map;
    }
}
