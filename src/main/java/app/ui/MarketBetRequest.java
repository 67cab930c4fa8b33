/*
 * Builds a bet POST from values fixed at construction plus the session read at send time.
 * getParams fills the form fields, adds timing only when it has text, then adds a "params" field
 * holding the text form of everything put before it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.listeners.SuccessListener;

/** Volley POST sending number, amount, market, types, specialGame, optional timing and session, plus the params map itself as a string. */
public final class MarketBetRequest extends StringRequest {
    public final String number;
    public final String amount;
    public final String market;
    public final String types;
    public final String specialGame;
    public final String timing;
    public final Context context;

    public MarketBetRequest(String url, SuccessListener successListener,
            ErrorToastListener errorToastListener,
            String number, String amount, String market, String types, String timing,
            Context context) {
        super(1, url, successListener, errorToastListener);
        this.number = number;
        this.amount = amount;
        this.market = market;
        this.types = types;
        // specialGame is not a constructor argument; every request sends it as an empty string.
        this.specialGame = "";
        this.timing = timing;
        this.context = context;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("number", number);
        params.put("amount", amount);
        params.put("market", market);
        params.put("types", types);
        params.put("specialGame", specialGame);
        // An empty timing leaves the key out of the body instead of sending "".
        if (!timing.isEmpty()) {
            params.put("timing", timing);
        }
        String siteUrl = AppUtils.SITE_URL;
        SharedPreferences prefs = context.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        // A session that was never saved is sent as a null value.
        params.put("session", prefs.getString("session", null));
        // toString runs before this put, so the text lists every other field but not "params"
        // itself, e.g. "{number=12, amount=10, ...}" in HashMap order, which is not insertion
        // order.
        params.put("params", params.toString());
        return params;
    }
}
