package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;
import android.content.Context;

public class OTPVerification extends BaseActivity {
    public static int state;
    public EditText otpInput;
    public LoadingDialogHelper loadingDialog;
    public EditText resendText;
    public Context context;
    public String mobile;

    public void resendOtp() {
    }
}
