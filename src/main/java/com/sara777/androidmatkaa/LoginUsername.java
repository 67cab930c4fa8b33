package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;

public class LoginUsername extends BaseActivity {
    public EditText usernameInput;
}
