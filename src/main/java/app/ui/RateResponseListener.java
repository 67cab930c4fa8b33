/*
 * Fills the rate screen from a JSON response. After hiding the loader, it parses the body and
 * writes each rate, prefixed with its game label, into the host's text views, including the nested
 * star and delhi groups. Any parse failure hides the loader again and passes the body, parsed once
 * more, to the shared error dialog.
 */
package app.ui;

import android.util.Log;

import com.sara777.androidmatkaa.rate;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class RateResponseListener implements Response.Listener {

    public final rate rateScreen;

    public RateResponseListener(rate rateActivity) {
        this.rateScreen = rateActivity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast is unchecked, so the request feeding this listener must deliver a String body.
        String resp = (String) response;
        Log.e("response", resp);
        rate host = this.rateScreen;
        host.loader.hideLoader();
        try {
            // Each key is read with getString or getJSONObject, which throw when the key is
            // missing. A missing key stops the updates at that point, so views already set keep
            // their new text while later ones keep their old text.
            JSONObject jsonObject = new JSONObject(resp);
            host.singleRate.setText("Single " + jsonObject.getString("single"));
            host.jodiRate.setText("Jodi  " + jsonObject.getString("jodi"));
            host.singlePannaRate.setText("Single Panna  " + jsonObject.getString("singlepatti"));
            host.doublePannaRate.setText("Double Panna  " + jsonObject.getString("doublepatti"));
            host.triplePannaRate.setText("Triple Panna  " + jsonObject.getString("triplepatti"));
            host.halfSangamRate.setText("Half Sangam  " + jsonObject.getString("halfsangam"));
            host.fullSangamRate.setText("Full Sangam  " + jsonObject.getString("fullsangam"));
            host.spRate.setText("SP - " + jsonObject.getString("sp"));
            host.dpRate.setText("DP - " + jsonObject.getString("dp"));
            host.tpRate.setText("TP - " + jsonObject.getString("tp"));
            host.cpRate.setText("CP - " + jsonObject.getString("cp"));
            host.fpRate.setText("FP - " + jsonObject.getString("fp"));
            // star and delhi must hold nested objects; a string or number under those keys also
            // throws JSONException.
            JSONObject star = jsonObject.getJSONObject("star");
            host.starSingleRate.setText("Single  " + star.getString("single"));
            host.starSinglePannaRate.setText("Single Panna  " + star.getString("singlepatti"));
            host.starDoublePannaRate.setText("Double Panna  " + star.getString("doublepatti"));
            host.starTriplePannaRate.setText("Triple Panna  " + star.getString("triplepatti"));
            JSONObject delhi = jsonObject.getJSONObject("delhi");
            host.delhiSingleRate.setText("Single  " + delhi.getString("single"));
            host.delhiJodiRate.setText("Jodi  " + delhi.getString("jodi"));
        } catch (JSONException e) {
            e.printStackTrace();
            host.loader.hideLoader();
            Object siteUrl = AppUtils.SITE_URL;
            try {
                // A body that is valid JSON but lacks a rate key reaches this call and goes to the
                // error dialog as its parsed object.
                AppUtils.showErrorDialog(host, new JSONObject(resp));
            } catch (JSONException e2) {
                // If the body is not JSON at all, the second parse fails and the unknown error
                // dialog shows.
                AppUtils.showErrorDialog(host, new JSONObject());
            }
        }
    }
}
