package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.SharedPreferences;

public class Settings extends BaseActivity {
    public void onResultOk() {
        recreate();
    }
    public static int state;
    public SharedPreferences preferences;
}
