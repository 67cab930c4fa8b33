package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import com.keshav.R;

import app.click.ClickHandler;
import app.ui.BaseActivity;
import app.ui.PasswordVisibilityToggle;
import app.ui.ReopenAccountClick;

public class LockScreen extends BaseActivity {
    public EditText passwordField;
    public String origin;
    public SharedPreferences prefs;
    public ImageView eyeIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen);
        passwordField = findViewById(R.id.pin);
        eyeIcon = findViewById(R.id.eye);
        prefs = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        String starting = getIntent().getStringExtra("starting");
        origin = starting == null ? "" : starting;
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(9, this));
        eyeIcon.setOnClickListener(new PasswordVisibilityToggle(this));
        findViewById(R.id.recover).setOnClickListener(new ReopenAccountClick(this));
    }
}
