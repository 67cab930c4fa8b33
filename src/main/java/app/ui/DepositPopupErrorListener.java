package app.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.deposit_money;

/** Volley error listener of the deposit popup text: the popup is simply not shown. */
public final class DepositPopupErrorListener implements Response.ErrorListener {
    public final deposit_money activity;

    public DepositPopupErrorListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
