/*
 * Handles deposits by UPI app, by payment gateway or by a manual screen. onCreate wires the
 * buttons and fetches deposit_data and deposit_popup. Both paid routes pass through order, which
 * POSTs deposit_order with the session, amount and method. On success order stores hash_key and
 * hash, sets paymentId, and only then runs the route's own step: a UPI launch or a gateway deposit
 * request. Once paymentId is set, each onResume queries payment_status, so returning from the
 * payment app triggers a status check.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;
import app.ui.BaseActivity;
import app.ui.PaymentCallback;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import app.ui.LoadingDialogHelper;
import android.widget.EditText;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import org.json.JSONException;
import org.json.JSONObject;
import app.payments.PaymentErrorListener;
import app.payments.PaymentResponseListener;
import app.ui.AppUtils;
import app.ui.DepositClickListener;
import app.ui.DepositData;
import app.ui.DepositMoneyListener;
import app.ui.DepositPopupErrorListener;
import app.ui.DepositPopupRequest;
import app.ui.DepositPopupResponse;
import app.ui.DepositRequest;
import app.ui.PaymentStatusRequest;
import app.ui.DepositErrorListener;
import app.ui.DepositStatusRequest;
import app.ui.DialogActionClickListener;
import app.ui.PaymentResponseHandler;
import app.ui.UpiPaymentLauncher;

public class deposit_money extends BaseActivity implements PaymentCallback {
    /**
     * Part of PaymentCallback; it only shows a short toast.
     */
    public void onUpiAppNotFound() {
        Toast.makeText(this, "No UPI app found", Toast.LENGTH_SHORT).show();
    }
    public static SecureRandom secureRandom;
    public LoadingDialogHelper loadingDialog;
    public String paymentId;
    public int paymentRequestCode;
    public DepositData depositData;
    public String hashKey;
    public String hash;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_money);
        findViewById(R.id.back).setOnClickListener(new DepositClickListener(this, 2));
        findViewById(R.id.upi).setOnClickListener(new DepositClickListener(this, 0));
        findViewById(R.id.gateway).setOnClickListener(new DepositClickListener(this, 1));
        // Each preset button's listener gets that button's own label text, so the text shown in
        // the layout is the value it carries.
        for (int id : new int[] {R.id.amount_500, R.id.amount_1000, R.id.amount_2000, R.id.amount_5000}) {
            findViewById(id).setOnClickListener(new DialogActionClickListener(this, 9, ((TextView) findViewById(id)).getText().toString()));
        }
        // The amount is read when the button is tapped, not when the listener is made.
        findViewById(R.id.manual).setOnClickListener(v -> startActivity(new Intent(this, manual_deposit.class).putExtra("amount", amount())));
        findViewById(R.id.history).setOnClickListener(v -> startActivity(new Intent(this, DepositHistory.class)));
        loadingDialog = new LoadingDialogHelper(this);
        // One loader covers both startup requests; nothing in this class hides it when they
        // finish.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new DepositStatusRequest(this, AppUtils.API_BASE_URL + "deposit_data", new DepositMoneyListener(this), new DepositErrorListener(this)));
        Volley.newRequestQueue(this).add(new DepositPopupRequest(this, AppUtils.API_BASE_URL + "deposit_popup", new DepositPopupResponse(this), new DepositPopupErrorListener(this)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // paymentId stays null until an order succeeds, so the first resume after creation sends
        // nothing. Because paymentId is never cleared here, every later resume repeats the status
        // check.
        if (paymentId != null) {
            loadingDialog.showLoader();
            Volley.newRequestQueue(this).add(new PaymentStatusRequest(this, AppUtils.API_BASE_URL + "payment_status", new PaymentResponseListener(this), new PaymentErrorListener(this)));
        }
    }

    private String amount() {
        // Returns the raw field text, which may be empty; this class does no validation.
        return ((EditText) findViewById(R.id.amount)).getText().toString();
    }

    public void startPayment(String app) {
        // The literal "upi" becomes the method parameter of the deposit_order request.
        order("upi", () -> {
            UpiPaymentLauncher launcher = new UpiPaymentLauncher(this);
            // The callback is set before the launch starts.
            launcher.callback = this;
            launcher.startUpiPayment(this, amount(), app);
        });
    }

    public void startGatewayPayment(String gateway) {
        order(gateway, () -> {
            // The reference is "REF" plus the current time in milliseconds, and the same value is
            // passed for both reference arguments. Two calls in the same millisecond get the same
            // reference.
            String ref = "REF" + System.currentTimeMillis();
            loadingDialog.showLoader();
            Volley.newRequestQueue(this).add(new DepositRequest(this, AppUtils.API_BASE_URL + "deposit", new DepositErrorListener(this), new PaymentResponseHandler(this), ref, ref));
        });
    }

    private void order(String method, Runnable pay) {
        loadingDialog.showLoader();
        // Each order builds its own Volley queue and sends a POST whose form body comes from
        // getParams below.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "deposit_order", reply -> {
            // The loader is hidden as soon as any reply arrives, before the reply is parsed.
            loadingDialog.hideLoader();
            try {
                JSONObject json = new JSONObject(reply);
                // A missing "success" key makes getBoolean throw into the catch below. A false
                // value shows the error dialog and pay never runs.
                if (!json.getBoolean("success")) {
                    AppUtils.showErrorDialog(this, json);
                    return;
                }
                hashKey = json.getString("hash_key");
                hash = json.getString("hash");
                // Setting paymentId is what makes the next onResume request payment_status.
                paymentId = hashKey;
                // Runs only after a successful order, on the main thread where Volley delivers
                // responses.
                pay.run();
            } catch (JSONException e) {
                // A parse failure is only printed; the loader is already down and the user gets no
                // other feedback.
                e.printStackTrace();
            }
        }, new DepositErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The session token comes from the "appkeys" preferences and is null when it was
                // never stored.
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                // The amount is read when Volley builds the body, which can be after order was
                // called.
                params.put("amount", amount());
                params.put("method", method);
                return params;
            }
        });
    }

}
