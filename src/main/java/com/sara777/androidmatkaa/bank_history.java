package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class bank_history extends BaseActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public void onResultOk() {
        recreate();
    }
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;
}
