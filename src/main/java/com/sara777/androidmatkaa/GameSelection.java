package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class GameSelection extends BaseActivity {
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public static int state;
}
