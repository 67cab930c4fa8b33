package com.sara777.androidmatkaa;

import android.widget.EditText;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class withdraw extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public EditText amountInput;
    public static int requestCode;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public void onResultOk() {
        recreate();
    }
}
