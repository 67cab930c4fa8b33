package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;

public class signup extends BaseActivity {
    public static int state;
    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;
    public ActivityResultLauncher<Intent> otpLauncher;

    public void registerUser() {
    }
}
