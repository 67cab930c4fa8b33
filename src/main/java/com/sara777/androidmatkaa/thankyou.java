package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.callbacks.TaskCallback;
import app.ui.ActionClickListener;

public class thankyou extends BaseActivity {
    public String market;
    public String isOpen;
    public String isClose;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyou);
        market = getIntent().getStringExtra("market") == null ? "" : getIntent().getStringExtra("market");
        isOpen = getIntent().getStringExtra("is_open");
        isClose = getIntent().getStringExtra("is_close");
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(25, this));
        findViewById(R.id.continue_button).setOnClickListener(new ActionClickListener(27, this));
    }
}
