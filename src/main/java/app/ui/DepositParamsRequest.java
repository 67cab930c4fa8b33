/*
 * Volley string request whose form parameters are the stored session and a fixed type of
 * "deposit"; responses and errors go to the listeners given to the constructor.
 */
package app.ui;

import com.sara777.androidmatkaa.transactions;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class DepositParamsRequest extends StringRequest {
    public final transactions transactions;

    public DepositParamsRequest(transactions transactionsActivity, String url, TransactionsResponseListener responseListener, TransactionsErrorListener errorListener) {
        super(1, url, responseListener, errorListener);
        this.transactions = transactionsActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String str = AppUtils.SITE_URL;
        // The session is read from the appkeys preferences; if none is stored, the parameter value
        // is null.
        params.put("session", transactions.getSharedPreferences("appkeys", 0).getString("session", null));
        params.put("type", "deposit");
        return params;
    }
}
