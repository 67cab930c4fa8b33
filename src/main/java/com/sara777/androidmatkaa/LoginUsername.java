package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import com.keshav.R;

import app.click.ViewClickListener;
import app.ui.BaseActivity;

public class LoginUsername extends BaseActivity {
    public EditText usernameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_username);
        usernameInput = findViewById(R.id.username);
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(11, this));
    }
}
