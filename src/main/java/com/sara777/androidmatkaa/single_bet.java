/*
 * A bet-slip screen for one market and game. Market, game, allowed numbers, an open flag and
 * timing come from the launching intent. The inputs, list, count, total and confirm view are
 * bound, and number, amount and type lists plus totalAmount hold the slip. Back and open share
 * SingleBetClickListener, told apart by 1 and 0; close, add and submit use other numbered
 * listeners. When the market is not open, a simulated tap on close picks that session before the
 * screen appears.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.SingleBetClickListener;
import java.util.ArrayList;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.keshav.R;
import java.util.List;

public class single_bet extends BaseActivity {
    /**
     * Only the exact string "1" counts as open. Null or any other value leads to the close tap in
     * onCreate.
     */
    public String openAvailable;
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    /**
     * These three lists start empty for each instance and are public, so code holding the activity
     * reads and changes them.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    /**
     * Not set in this class; it stays 0 unless other code writes it.
     */
    public int session;
    public TextView openButton;
    public TextView closeButton;
    public EditText amountInput;
    public EditText numberInput;
    public RecyclerView betList;
    public TextView bidCountText;
    /**
     * Starts at 0 and is not changed in this class.
     */
    public int totalAmount;
    public TextView totalAmountText;
    /**
     * getStringArrayListExtra returns null when the "list" extra is absent.
     */
    public List<String> validNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_bet);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        timing = getIntent().getStringExtra("timing");
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // The same listener class serves back and open, distinguished by the second argument.
        findViewById(R.id.back).setOnClickListener(new SingleBetClickListener(this, 1));
        openButton.setOnClickListener(new SingleBetClickListener(this, 0));
        closeButton.setOnClickListener(new ClickDispatcher2(26, this));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(27, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(24, this));
        // "1".equals(...) is used because a missing extra is null. For example, open_av "0" or
        // absent runs the close button's listener as if tapped, before the first frame.
        if (!"1".equals(openAvailable)) {
            closeButton.performClick();
        }
    }
}
