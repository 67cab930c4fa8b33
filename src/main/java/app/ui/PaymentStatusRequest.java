/*
 * Builds the POST that checks a payment for the deposit_money screen, sending the stored session
 * and the screen's paymentId. Both are read when Volley calls getParams, so paymentId must be set
 * on the screen before the request is queued.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;

import app.payments.PaymentErrorListener;
import app.payments.PaymentResponseListener;
import com.android.volley.toolbox.StringRequest;

/** Volley POST for deposit_money, keyed by session + payment_id. */
public final class PaymentStatusRequest extends StringRequest {
    public final deposit_money activity;

    public PaymentStatusRequest(deposit_money activity, String url,
            PaymentResponseListener responseListener,
            PaymentErrorListener errorListener) {
        // Method code 1 is Volley's POST; the payment listeners handle the reply and failures.
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        SharedPreferences prefs = activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        params.put("session", prefs.getString("session", null));
        // A null paymentId is sent as a null value.
        params.put("payment_id", activity.paymentId);
        return params;
    }
}
