package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import org.json.JSONObject;

public class ReoverAccount extends BaseActivity {
    public ReoverAccount activity = this;
    public String expectedOtp;
    public JSONObject accountData;
    public EditText otpInput;
    public EditText mpinInput;
    public EditText resendText;

    public void resendOtp() {
    }
}
