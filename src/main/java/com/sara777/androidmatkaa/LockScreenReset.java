package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import com.keshav.R;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.BaseActivity;

public class LockScreenReset extends BaseActivity {
    public static int state;

    public SharedPreferences prefs;
    public EditText oldPinInput;
    public EditText newPinInput;
    public EditText confirmPinInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lock_screen_reset);
        prefs = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        oldPinInput = findViewById(R.id.old_pin);
        newPinInput = findViewById(R.id.new_pin);
        confirmPinInput = findViewById(R.id.confirm_pin);
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(10, this));
        findViewById(R.id.forgot).setOnClickListener(new ClickDispatcher2(7, this));
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(10, this));
    }
}
