package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.SharedPreferences;
import android.widget.EditText;

public class LockScreenReset extends BaseActivity {
    public static int state;

    public SharedPreferences prefs;
    public EditText oldPinInput;
    public EditText newPinInput;
    public EditText confirmPinInput;
}
