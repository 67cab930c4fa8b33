/*
 * Odd/even bet entry screen for the market and game named in the intent. onCreate binds the option
 * tabs, the odd and even checkboxes, the amount field and the bet list. The first option and add
 * clicks go to shared listeners. Submit passes betNumbers, betAmounts and betTypes side by side to
 * BetConfirmView.submitBets.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.NavigationClickListener;
import android.widget.TextView;
import android.widget.EditText;
import com.keshav.R;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;

public class OddEven extends BaseActivity {
    public TextView firstOption;
    public TextView secondOption;
    public EditText amountInput;
    /**
     * This list is passed together with betAmounts and betTypes, in that order, to submitBets.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public CheckBox oddCheck;
    public CheckBox evenCheck;
    /**
     * Starts at 0 and is set to 1 only when the open session is unavailable.
     */
    public int session;
    public BetConfirmView betSubmitter;
    public String market;
    public String game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.odd_even);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        firstOption = findViewById(R.id.open);
        secondOption = findViewById(R.id.close);
        oddCheck = findViewById(R.id.odd);
        evenCheck = findViewById(R.id.even);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(9, this));
        firstOption.setOnClickListener(new ViewClickListener(12, this));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(12, this));
        // The lists are read at tap time, not when the listener is built, so any bids added before
        // submit are included.
        findViewById(R.id.submit).setOnClickListener(v -> betSubmitter.submitBets(market, game, betNumbers, betAmounts, betTypes, ""));
        // Any open_av other than "1" takes this branch, including a missing extra (null). Example:
        // open_av "0" hides the open option, styles close with the accent colour and rounded
        // background, and sets session to 1.
        if (!"1".equals(getIntent().getStringExtra("open_av"))) {
            session = 1;
            firstOption.setVisibility(View.GONE);
            secondOption.setTextColor(getResources().getColor(R.color.accent));
            secondOption.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        }
        // The result of this launcher is ignored. It is registered in onCreate, before the
        // activity starts, because that is when launchers must be registered.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
    }

    @Override
    public void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 7, dialog));
    }
}
