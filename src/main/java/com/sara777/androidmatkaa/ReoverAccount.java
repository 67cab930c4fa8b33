/*
 * Recovers an account by one-time code. On creation it wires the submit and resend views to click
 * listeners that receive this activity, then requests a code at once for the mobile number saved
 * in the "appkeys" preferences. The reply's OTP and its data object are kept in public fields,
 * where those listeners can reach them.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.keshav.R;

import org.json.JSONObject;

import java.util.Map;

import app.click.ClickDispatcher2;
import app.click.ViewClickListener;
import app.ui.AccountRequest;
import app.ui.BaseActivity;

public class ReoverAccount extends BaseActivity {
    public ReoverAccount activity = this;
    public String expectedOtp;
    public JSONObject accountData;
    public EditText otpInput;
    public EditText mpinInput;
    public TextView resendText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reover_account);
        otpInput = findViewById(R.id.otp);
        mpinInput = findViewById(R.id.mpin);
        resendText = findViewById(R.id.resend);
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(14, this));
        resendText.setOnClickListener(new ClickDispatcher2(11, this));
        // Called here so a code is requested as soon as the screen opens, without the user
        // pressing resend.
        resendOtp();
    }

    public void resendOtp() {
        // A missing stored mobile is sent as an empty string. Each reply overwrites expectedOtp
        // and accountData, so only the latest code is held, and then the resend view is handed to
        // waitToResend.
        AccountRequest.post(this, "recover_account", Map.of("mobile", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("mobile", "")), reply -> {
            expectedOtp = reply.getString("otp");
            accountData = reply.getJSONObject("data");
            Toast.makeText(this, "OTP Sent", Toast.LENGTH_SHORT).show();
            AccountRequest.waitToResend(resendText);
        });
    }
}
