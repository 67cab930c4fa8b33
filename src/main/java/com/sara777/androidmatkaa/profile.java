package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

public class profile extends BaseActivity {
    public static int requestCode;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialogHelper loadingDialog;
    public EditText passwordField;
    public EditText confirmPasswordField;
    public void onResultOk() {
        recreate();
    }
}
