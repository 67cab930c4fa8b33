package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;

public class SetMPin extends BaseActivity {
    public EditText pinInput;
    public SharedPreferences preferences;
    public ImageView visibilityToggle;
}
