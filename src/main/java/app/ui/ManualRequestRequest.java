/*
 * Builds the POST for the manual deposit screen: it sends the stored session, the amount,
 * transaction id and note from the screen's fields, the chosen image path when there is one, and a
 * constant deposit_mode. The fields are read when Volley calls getParams, so the values sent are
 * whatever the screen holds at send time.
 */
package app.ui;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.manual_request;

import java.util.HashMap;
import java.util.Map;

/** Volley POST for manual_request: session/amount/transaction_id/note plus the optional image, with a fixed deposit_mode label. */
public final class ManualRequestRequest extends StringRequest {
    public final manual_request activity;

    public ManualRequestRequest(manual_request activity, String url,
            ManualRequestResponseListener responseListener,
            ManualRequestErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> map = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        manual_request request = activity;
        // A session that was never saved is sent as a null value.
        map.put("session", request.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        androidx.activity.j_2.v(request.amountField, map, "amount");
        androidx.activity.j_2.v(request.transactionIdField, map, "transaction_id");
        androidx.activity.j_2.v(request.noteField, map, "note");
        // With no image chosen the key is left out entirely rather than sent empty.
        if (request.imagePath != null) map.put("image", request.imagePath);
        // Every request from this class carries this same literal, so the server can tell these
        // deposits apart.
        map.put("deposit_mode", "Manual Deposit");
        return map;
    }
}
