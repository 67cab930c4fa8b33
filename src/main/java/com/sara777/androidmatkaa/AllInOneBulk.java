/*
 * Bulk betting screen. It reads market, game, timing, open availability and the allowed numbers
 * from the launching intent, creates three empty bet lists, and wires the add button, the second
 * tab and submit to shared click classes built with an int and this activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.keshav.R;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import java.util.List;

public class AllInOneBulk extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public int session;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public EditText numberInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public View betListContainer;
    public String openAvailable;
    public List<String> validNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_in_one_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // getStringArrayListExtra returns null when the intent has no list extra, so validNumbers
        // can be null. The string extras read above are null in the same case.
        validNumbers = getIntent().getStringArrayListExtra("list");
        openAvailable = getIntent().getStringExtra("open_av");
        timing = getIntent().getStringExtra("timing");
        // The bet lists start empty on every creation, so bets entered before a recreation are not
        // restored here.
        betNumbers = new ArrayList<>();
        betAmounts = new ArrayList<>();
        betTypes = new ArrayList<>();
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betListContainer = findViewById(R.id.bet_list_container);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        // Refers to the BetConfirmView placed in the layout, found by id.
        betSubmitter = findViewById(R.id.bet_confirm);
        // This method sets listeners only on add, the second tab and submit; the first tab gets
        // none.
        findViewById(R.id.add).setOnClickListener(new ClickHandler(1, this));
        secondTab.setOnClickListener(new ClickDispatcher2(1, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(0, this));
    }
}
