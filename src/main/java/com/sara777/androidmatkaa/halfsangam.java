/*
 * Sets up the half-sangam bet entry screen. It reads market, game and the allowed pana list from
 * the Intent, starts with empty bet lists, binds two number inputs, an amount input and the
 * summary views, and wires numbered handlers to the add and submit buttons and to back presses.
 * The public fields are the shared state those handlers, given this activity, read and update.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.TaskCallback;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.HalfSangamBackHandler;
import java.util.ArrayList;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import java.util.List;
import app.ui.PanelView;

import com.keshav.R;

public class halfsangam extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    /**
     * These three lists are filled in parallel, so index i of each describes one bet. They stay
     * null until onCreate allocates them.
     */
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public EditText amountInput;
    public EditText firstInput;
    public EditText secondInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public List<String> validPanas;
    public PanelView overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.halfsangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validPanas = getIntent().getStringArrayListExtra("list");
        betNumbers = new ArrayList<>();
        betAmounts = new ArrayList<>();
        betTypes = new ArrayList<>();
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // Refers to the same view as betSubmitter.
        overlay = betSubmitter;
        findViewById(R.id.add).setOnClickListener(new ClickHandler(23, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(20, this));
        getOnBackPressedDispatcher().addCallback(this, new HalfSangamBackHandler(this));
        // Registers during onCreate because the Activity Result API only accepts registration
        // before the activity is started.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(17, this));
    }

}
