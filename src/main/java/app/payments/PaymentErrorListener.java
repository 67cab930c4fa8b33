/*
 * Error listener of the UPI payment check that passes each failure on to a DepositResultHandler
 * for the activity.
 */
package app.payments;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.deposit_money;

import app.ui.DepositResultHandler;

/** Volley error listener of the UPI payment check. */
public final class PaymentErrorListener implements Response.ErrorListener {
    public final deposit_money activity;

    public PaymentErrorListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // A new handler is built for the activity on each error, and the error is passed to it.
        new DepositResultHandler(activity).onErrorResponse(error);
    }
}
