/*
 * Signup OTP screen for the mobile number passed in the intent. onCreate keeps the number and the
 * views, and hands the submit and resend clicks to shared click handlers. It then asks for an OTP
 * at once. resendOtp posts send_otp with type "signup", shows the server's msg as a toast, and
 * passes the resend text to AccountRequest.waitToResend.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.keshav.R;

import java.util.Map;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.AccountRequest;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;

public class OTPVerification extends BaseActivity {
    public static int state;
    public EditText otpInput;
    public LoadingDialogHelper loadingDialog;
    public TextView resendText;
    public Context context;
    public String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.otp_verification);
        context = this;
        mobile = getIntent().getStringExtra("mobile");
        otpInput = findViewById(R.id.otp);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(8, this));
        resendText.setOnClickListener(new ClickHandler(11, this));
        // This runs last because the reply handler uses resendText, which must already be found.
        // The first code is requested without any tap.
        resendOtp();
    }

    /**
     * The toast and waitToResend run only inside the reply handler, after the server has answered.
     */
    public void resendOtp() {
        AccountRequest.post(this, "send_otp", Map.of("mobile", mobile, "type", "signup"), reply -> {
            Toast.makeText(this, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            AccountRequest.waitToResend(resendText);
        });
    }
}
