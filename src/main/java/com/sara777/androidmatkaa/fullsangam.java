/*
 * Entry screen for full sangam bets. onCreate reads the market and game names and the list of
 * allowed numbers from the intent. It starts three empty lists for bid numbers, amounts and
 * sessions and binds the two number inputs, the amount input and the bid list views. Add and
 * submit taps go to listener classes that receive this activity. Nothing here fills the lists or
 * checks input.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.keshav.R;

import app.click.ClickDispatcher2;
import app.click.ViewClickListener;
import app.ui.BaseActivity;
import java.util.ArrayList;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class fullsangam extends BaseActivity {
    public EditText firstNumberInput;
    public EditText secondNumberInput;
    public EditText amountInput;
    /**
     * The empty initial list is replaced in onCreate by the intent's "list", which is null when
     * that extra is missing.
     */
    public List<String> validNumbers = new ArrayList<>();
    public RecyclerView bidList;
    public TextView bidCountView;
    public int totalAmount;
    public TextView totalView;

    public BetConfirmView betSubmitter;
    public ArrayList<String> numbers;
    public ArrayList<String> amounts;
    public ArrayList<String> sessions;
    public String marketName;
    public String gameName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullsangam);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // The three bid lists are recreated empty on every onCreate, so bids do not carry over
        // into a new instance.
        numbers = new ArrayList<>();
        amounts = new ArrayList<>();
        sessions = new ArrayList<>();
        firstNumberInput = findViewById(R.id.first);
        secondNumberInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        bidList = findViewById(R.id.bet_list);
        bidCountView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.total_amount);
        // The same confirm view used by the other bet screens; here no PanelView alias is kept.
        betSubmitter = findViewById(R.id.bet_confirm);
        findViewById(R.id.add).setOnClickListener(new ViewClickListener(20, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(19, this));
    }
}
