package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

public class manual_request extends BaseActivity {
    public EditText amountField;
    public EditText transactionIdField;
    public EditText noteField;
    public String imagePath;
    public LoadingDialogHelper progressDialog;
}
