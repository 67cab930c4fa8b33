/*
 * Menu screen for bid history and results. It registers the lock-screen launcher and wires six
 * buttons to listeners; MyBidsClick serves three buttons and MyBidsHistoryClick two, each told
 * apart by its index.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.BaseActivity;
import app.ui.MyBidsClick;
import app.ui.MyBidsHistoryClick;

public class my_bids extends BaseActivity {
    /**
     * Static, so one value is shared by every instance.
     */
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_bids);
        // Stores into the inherited lockScreenLauncher field.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(22, this));
        findViewById(R.id.bid_history).setOnClickListener(new MyBidsClick(this, 0));
        findViewById(R.id.jackpot_results).setOnClickListener(new MyBidsClick(this, 1));
        findViewById(R.id.back).setOnClickListener(new MyBidsClick(this, 2));
        findViewById(R.id.main_results).setOnClickListener(new MyBidsHistoryClick(this, 0));
        findViewById(R.id.jackpot_history).setOnClickListener(new MyBidsHistoryClick(this, 1));
        findViewById(R.id.starline_results).setOnClickListener(new ViewClickListener(24, this));
    }

}
