package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.TextView;
import app.ui.LoadingDialogHelper;

public class notice extends BaseActivity {
    public static int requestCode;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialogHelper loadingDialog;
    public TextView noticeText;
    public void onResultOk() {
        recreate();
    }
}
