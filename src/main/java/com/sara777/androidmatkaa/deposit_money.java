package com.sara777.androidmatkaa;

import android.widget.Toast;
import app.ui.BaseActivity;
import app.ui.PaymentCallback;
import java.security.SecureRandom;
import app.ui.LoadingDialogHelper;
import android.widget.EditText;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import app.ui.AppUtils;
import app.ui.DepositData;
import app.ui.DepositRequest;
import app.ui.DepositResponseHandler2;
import app.ui.PaymentResponseHandler;
import app.ui.UpiPaymentLauncher;

public class deposit_money extends BaseActivity implements PaymentCallback {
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

    public void startPayment(String app) {
        UpiPaymentLauncher launcher = new UpiPaymentLauncher(this);
        launcher.callback = this;
        launcher.startUpiPayment(this, ((EditText) findViewById(R.id.amount)).getText().toString(), app);
    }

    public void startGatewayPayment(String gateway) {
        hashKey = gateway;
        hash = ((EditText) findViewById(R.id.amount)).getText().toString();
        String ref = "REF" + System.currentTimeMillis();
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new DepositRequest(this, AppUtils.API_BASE_URL + "deposit", new DepositResponseHandler2(this), new PaymentResponseHandler(this), ref, ref));
    }

    public void onResultOk() {
        recreate();
    }
}
