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
        // Half and full sangam open only from a market's games, while its open session is on, and carry no open_av.
        Intent bet = getIntent();
        isOpen = String.valueOf(bet.getStringExtra("game")).endsWith("sangam") ? "1" : bet.getStringExtra("open_av");
        market = isOpen != null && !bet.hasExtra("timing") && !bet.hasExtra("is_delhi") ? bet.getStringExtra("market") : "";
        // The bid was just taken, so the market's close session was still open.
        isClose = "1";
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(25, this));
        findViewById(R.id.continue_button).setOnClickListener(new ActionClickListener(27, this));
    }
}
