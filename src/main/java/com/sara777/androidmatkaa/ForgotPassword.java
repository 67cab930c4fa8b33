package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.Map;

import app.ui.AccountRequest;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.ForgotPasswordErrorListener;
import app.ui.ForgotPasswordRequest;
import app.ui.ForgotPasswordResponseListener;
import app.ui.LoadingDialogHelper;

public class ForgotPassword extends BaseActivity {
    public Context activity = this;
    public LoadingDialogHelper loadingDialog;
    public EditText mobileInput;
    public EditText otpInput;
    public boolean otpSent;
    public View verifyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        mobileInput = findViewById(R.id.mobile);
        otpInput = findViewById(R.id.otp);
        verifyButton = findViewById(R.id.verify);
        EditText passwordInput = findViewById(R.id.password);
        findViewById(R.id.submit).setOnClickListener(v -> {
            loadingDialog = new LoadingDialogHelper(this);
            loadingDialog.showLoader();
            Volley.newRequestQueue(getApplicationContext()).add(new ForgotPasswordRequest(this, AppUtils.API_BASE_URL + "forgot_password",
                    new ForgotPasswordResponseListener(this), new ForgotPasswordErrorListener(this)));
        });
        findViewById(R.id.verify_button).setOnClickListener(v -> AccountRequest.post(this, "forgot_password", Map.of("mobile",
                mobileInput.getText().toString(), "otp", otpInput.getText().toString(), "password", passwordInput.getText().toString()), reply -> {
            Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            finish();
        }));
    }
}
