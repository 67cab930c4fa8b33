package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Intent;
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
        // The placed bet's screen's extras: one opened from a market's games has open_av; starline and Delhi ones have timing or is_delhi.
        Intent bet = getIntent();
        market = bet.hasExtra("open_av") && !bet.hasExtra("timing") && !bet.hasExtra("is_delhi") ? bet.getStringExtra("market") : "";
        isOpen = bet.getStringExtra("open_av");
        // The bid was just taken, so the market's close session was still open.
        isClose = "1";
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(25, this));
        findViewById(R.id.continue_button).setOnClickListener(new ActionClickListener(27, this));
    }
}
