/*
 * Entry screen for digit-based jodi bets. onCreate reads market, game, the jodi list and an
 * "is_delhi" flag from the intent. It binds the left-digit, right-digit and amount inputs and the
 * bet list with its count and total views. It routes back, open, close, add and submit taps to
 * listener classes that receive this activity, and registers a back-press callback and a result
 * launcher. betNumbers, betAmounts and betTypes are parallel lists that nothing in this class
 * fills, and selectionPanel shares its object with betSubmitter. The lock prompt runs on every
 * resume with the stored launcher.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.DigitJodiBackCallback;
import app.ui.DigitJodiCloseClick;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.keshav.R;
import java.util.ArrayList;
import app.ui.PanelView;

public class digit_based_jodi extends BaseActivity {
    public EditText leftDigitInput;
    public EditText rightDigitInput;
    public EditText amountInput;
    public ArrayList<String> jodiNumbers;
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public String game;
    public int sessionMode;
    public RecyclerView betList;
    public TextView betCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public BetConfirmView betSubmitter;
    public String market;
    public TextView openButton;
    public TextView closeButton;
    public String isDelhi;
    public PanelView selectionPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digit_based_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // Null when the intent has no "list" extra.
        jodiNumbers = getIntent().getStringArrayListExtra("list");
        // getExtras returns null when the intent has no extras at all, which makes this line
        // throw. When extras exist but lack the key, the default "0" is used.
        isDelhi = getIntent().getExtras().getString("is_delhi", "0");
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        leftDigitInput = findViewById(R.id.left_digit);
        rightDigitInput = findViewById(R.id.right_digit);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        betCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // Both fields point to the same view, so a change made through either one is seen through
        // both.
        selectionPanel = betSubmitter;
        findViewById(R.id.back).setOnClickListener(new DigitJodiCloseClick(this));
        openButton.setOnClickListener(new ClickDispatcher2(17, this));
        closeButton.setOnClickListener(new ClickHandler(19, this));
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(16, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(15, this));
        // The callback is bound to this activity's lifecycle, so it is only active while the
        // activity is at least STARTED.
        getOnBackPressedDispatcher().addCallback(this, new DigitJodiBackCallback(this));
        // Registering inside onCreate meets androidx's rule that launchers must be registered
        // before STARTED.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(16, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate.
        showLockPrompt(lockScreenLauncher);
    }
}
