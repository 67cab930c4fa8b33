/*
 * Drives the bulk jodi bet screen. onCreate reads market, game, the allowed number list and an
 * is_delhi flag from the Intent, binds inputs and summary views, and wires numbered handlers to
 * back, open, close, add and submit plus the system back press. Each time the screen resumes, it
 * passes the registered launcher to the inherited lock prompt.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.JodiBulkBackCallback;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.keshav.R;
import java.util.ArrayList;
import java.util.List;
import app.ui.PanelView;

public class jodi_bulk extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static int state;

    public EditText numberInput;
    public EditText amountInput;
    public List<String> validNumbers;
    /**
     * These three lists are parallel, so the same index across them forms one bet.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public String game;
    public int session;
    public RecyclerView betList;
    public TextView betCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public BetConfirmView betSubmitter;
    public String market;
    public TextView openButton;
    public TextView closeButton;
    public String isDelhi;
    public PanelView popup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jodi_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // Falls back to "0" when the Intent carries no is_delhi key.
        isDelhi = getIntent().getExtras().getString("is_delhi", "0");
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        betCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // Refers to the same view as betSubmitter.
        popup = betSubmitter;
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(21, this));
        openButton.setOnClickListener(new ClickDispatcher2(22, this));
        closeButton.setOnClickListener(new ClickHandler(24, this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(21, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(16, this));
        getOnBackPressedDispatcher().addCallback(this, new JodiBulkBackCallback(this));
        // lockScreenLauncher is not declared here, so this assigns the field inherited from
        // BaseActivity.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(18, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first start.
        showLockPrompt(lockScreenLauncher);
    }
}
