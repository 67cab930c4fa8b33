/*
 * Bet entry screen. It reads the market, game, timing, valid pannas and open status from the
 * launching intent, then wires two tabs and the add, submit and back buttons to listeners that
 * receive this activity. onCreate only sets things up. The bet lists, totals, digits and session
 * are public fields left for those listeners to use. A lock-screen result of RESULT_OK calls
 * onResultOk, and every resume calls showLockPrompt.
 */
package com.sara777.androidmatkaa;

import app.ui.PanelView;
import app.ui.BaseActivity;
import java.util.ArrayList;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.keshav.R;
import java.util.List;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.DialogActionClickListener;
import app.ui.FinishClickListener2;
import app.ui.SpMotorBackCallback;

public class SpMotor extends BaseActivity {
    public PanelView popup;
    public String openStatus;
    public RecyclerView betList;
    public TextView bidCountText;

    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    /**
     * Parallel lists: index i in each describes one bet, so they must be changed together.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public static int requestCode;
    public int session;
    public TextView firstTab;
    public TextView secondTab;
    public TextView submitButton;
    public EditText amountInput;
    public EditText digitsInput;
    public int totalAmount;
    public TextView totalAmountText;
    public String uniqueDigits;
    public List<String> validPanas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_motor);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");
        validPanas = getIntent().getStringArrayListExtra("list");
        // Falls back to "1" when the extra is absent, where getStringExtra alone would give null.
        openStatus = getIntent().hasExtra("open_av") ? getIntent().getStringExtra("open_av") : "1";
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        digitsInput = findViewById(R.id.digits);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        submitButton = findViewById(R.id.submit);
        betSubmitter = findViewById(R.id.bet_confirm);
        // Both fields name the same confirm view.
        popup = betSubmitter;
        firstTab.setOnClickListener(new ViewClickListener(16, this));
        secondTab.setOnClickListener(new ClickDispatcher2(14, this));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(14, this));
        submitButton.setOnClickListener(new ActionClickListener(13, this));
        findViewById(R.id.back).setOnClickListener(new FinishClickListener2(this));
        getOnBackPressedDispatcher().addCallback(this, new SpMotorBackCallback(this));
        // Any result other than RESULT_OK, such as a cancel, is ignored here.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                onResultOk();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the one right after onCreate. The factory wraps each
        // dialog it receives in a DialogActionClickListener with index 5.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 5, dialog));
    }

}
