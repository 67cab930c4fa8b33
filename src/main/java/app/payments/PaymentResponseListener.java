package app.payments;

import com.android.volley.Response;
import com.sara777.androidmatkaa.deposit_money;

import app.ui.DepositResultHandler;

/** Volley listener of the UPI payment check: the reply is a deposit result. */
public final class PaymentResponseListener implements Response.Listener {
    public final deposit_money activity;

    public PaymentResponseListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        new DepositResultHandler(activity).onResponse(response);
    }
}
