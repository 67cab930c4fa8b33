package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class TransferCoin extends BaseActivity {
    public static int requestCode;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
}
