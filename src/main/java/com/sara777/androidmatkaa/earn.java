package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

public class earn extends BaseActivity {
    public EditText referralCodeInput;
    public LoadingDialogHelper loadingDialog;
    public String url;
    public static int state;
    public TextView dataText;
}
