package app.ui;

import android.app.AlertDialog;
import android.text.Html;

import com.android.volley.Response;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONException;
import org.json.JSONObject;

/** Volley listener of the deposit popup text: shows the text in a dialog when there is one; Cancel leaves, Home goes home. */
public final class DepositPopupResponse implements Response.Listener {
    public final deposit_money activity;

    public DepositPopupResponse(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            String text = new JSONObject((String) response).optString("content", "");
            if (!text.isEmpty()) {
                new AlertDialog.Builder(activity).setMessage(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)).setPositiveButton("OK", null)
                        .setNegativeButton("Cancel", new DepositDialogClickListener(activity)).setNeutralButton("Home", new NavigateHomeClickListener(activity)).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
