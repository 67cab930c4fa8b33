package app.ui;

import android.app.AlertDialog;

import com.android.volley.Response;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONException;
import org.json.JSONObject;

/** Volley listener of the deposit popup text: shows the text in a dialog when there is one. */
public final class DepositPopupResponse implements Response.Listener {
    public final deposit_money activity;

    public DepositPopupResponse(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            String text = new JSONObject((String) response).optString("data", "");
            if (!text.isEmpty()) {
                new AlertDialog.Builder(activity).setMessage(text).setPositiveButton("OK", null).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
