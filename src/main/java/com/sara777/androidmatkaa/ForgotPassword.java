package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

public class ForgotPassword extends BaseActivity {
    public Context activity = this;
    public LoadingDialogHelper loadingDialog;
    public EditText mobileInput;
    public EditText otpInput;
    public boolean otpSent;
    public View verifyButton;
}
