/*
 * Volley POST request (method 1) that submits one bet as form parameters. The parameters are
 * number, amount, market and types, an always-empty specialGame, an optional timing, the stored
 * session and the device's Android ID.
 */
package app.ui;

import android.content.Context;
import android.provider.Settings;

import com.sara777.androidmatkaa.BettingGroup;

import java.util.HashMap;
import java.util.Map;

import app.listeners.ErrorListener;

import com.android.volley.toolbox.StringRequest;

public final class PlaceBetRequest
        extends StringRequest {
    public final String number;
    public final String amount;
    public final String market;
    public final String types;
    public final String specialGame;
    public final String timing;
    public final Context context;

    /**
     * The BettingGroup screen becomes the Context used to read preferences and the device ID, and
     * the two listeners go to Volley in order as the response and error listeners.
     */
    public PlaceBetRequest(String string, ErrorListener errorListener, NetworkErrorListener errorListener2, String string10, String string2, String string3, String string4, String string5, BettingGroup singleBet) {
        super(1, string, errorListener, errorListener2);
        this.number = string10;
        this.amount = string2;
        this.market = string3;
        this.types = string4;
        this.specialGame = "";
        this.timing = string5;
        this.context = singleBet;
    }


    @Override
    public final Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("number", this.number);
        hashMap.put("amount", this.amount);
        hashMap.put("market", this.market);
        hashMap.put("types", this.types);
        hashMap.put("specialGame", this.specialGame);
        String string3 = this.timing;
        // timing is left out entirely when empty rather than sent as an empty value, and a null
        // timing would throw here.
        if (!string3.isEmpty()) {
            hashMap.put("timing", string3);
        }
        String siteUrl = AppUtils.SITE_URL;
        Context context = this.context;
        hashMap.put("session", context.getSharedPreferences("appkeys", 0).getString("session", null));
        // "params" is the toString of the map as built so far, with HashMap's unspecified
        // ordering. It includes session but not deviceid, which is added after it, and it does not
        // include itself.
        hashMap.put("params", hashMap.toString());
        // The Android ID is read on every getParams call from the screen's content resolver.
        hashMap.put("deviceid", Settings.Secure.getString(context.getContentResolver(), "android_id"));
        return hashMap;
    }
}
