package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import android.widget.ListView;
import app.ui.LoadingDialogHelper;

public class Notifications extends BaseActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public LoadingDialogHelper loadingDialog;
    public ListView listView;
    public void onResultOk() {
        recreate();
    }
}
