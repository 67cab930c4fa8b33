/*
 * Withdrawal flow with three requests that share WithdrawErrorListener. onCreate makes a loading
 * dialog without showing it and sets the lock launcher. Submit shows the loader and fetches
 * withdraw_rules. When showLockPrompt returns false, onResultOk runs immediately and fetches
 * withdraw_info. sendWithdraw POSTs the session and the typed amount to "withdraw". The dialog has
 * to exist before onResultOk or sendWithdraw run, because both call showLoader on it.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ScreenCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.DialogActionClickListener;
import app.ui.LoadingDialogHelper;
import app.ui.SessionRequest;
import app.ui.WithdrawErrorListener;
import app.ui.WithdrawInfoListener;
import app.ui.WithdrawResponseListener;
import app.ui.WithdrawRulesListener;
import app.ui.WithdrawRulesRequest;

public class withdraw extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public EditText amountInput;
    public static int requestCode;
    /**
     * Public; onCreate calls it directly when no lock prompt is shown.
     */
    public void onResultOk() {
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new SessionRequest(this, AppUtils.API_BASE_URL + "withdraw_info", new WithdrawInfoListener(this), new WithdrawErrorListener(this)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw);
        amountInput = findViewById(R.id.amount);
        // Created before the showLockPrompt branch below, which may call onResultOk and so
        // showLoader.
        loadingDialog = new LoadingDialogHelper(this);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(23, this));
        findViewById(R.id.submit).setOnClickListener(v -> {
            loadingDialog.showLoader();
            Volley.newRequestQueue(this).add(new WithdrawRulesRequest(this, AppUtils.API_BASE_URL + "withdraw_rules", new WithdrawRulesListener(this), new WithdrawErrorListener(this)));
        });
        // If showLockPrompt returns true, withdraw_info is not requested here.
        if (!showLockPrompt(dialog -> new DialogActionClickListener(this, 14, dialog))) {
            onResultOk();
        }
    }

    /**
     * The amount field's text is sent as typed, read when Volley builds the body, so an empty
     * field sends "".
     */
    public void sendWithdraw() {
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "withdraw", new WithdrawResponseListener(this), new WithdrawErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                params.put("amount", amountInput.getText().toString());
                return params;
            }
        });
    }
}
