/*
 * Runs the bulk single-digit bet screen. Ten keypad keys each add a bet for their digit through
 * selectGameType, which checks the amount against limits stored in preferences. It appends to
 * three parallel lists, adds the amount to that digit's cell and refreshes the count and total.
 * Some keys and the open and close buttons are rewired to other listeners. Submit sends the lists
 * to the bet confirm view. A closed open session forces close mode at startup.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.BetErrorHandler;
import app.ui.BulkBetClickListener;
import app.ui.BulkLongClickListener;
import app.ui.MainBulkLongClickListener;
import com.keshav.R;
import java.util.ArrayList;
import android.widget.EditText;
import android.widget.TextView;

public class main_bulk extends BaseActivity {
    /**
     * Static, so one value is shared by every instance of this screen.
     */
    public static int state;

    /**
     * Limits come from the "appkeys" preferences, falling back to the AppUtils constants when they
     * are not stored. The amount field is expected to hold digits only, since parseInt is applied
     * to it.
     */
    public void selectGameType(String digit) {
        SharedPreferences prefs = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        String amount = amountInput.getText().toString();
        // The isEmpty test comes first, so short-circuiting skips parseInt("") on an empty field.
        if (amount.isEmpty() || Integer.parseInt(amount) < Integer.parseInt(prefs.getString("min_single_bet_amount", "" + AppUtils.MIN_BET_AMOUNT))
                || Integer.parseInt(amount) > Integer.parseInt(prefs.getString("max_single_bet_amount", "" + AppUtils.MAX_BET_AMOUNT))) {
            BetErrorHandler.showAmountError(this);
            return;
        }
        numbers.add(digit);
        amounts.add(amount);
        // betMode 0 records OPEN and any other value records CLOSE.
        types.add(betMode == 0 ? "OPEN" : "CLOSE");
        // The digit indexes the ten cells, so it must be "0" to "9".
        EditText cell = new EditText[] {digitInput0, digitInput1, digitInput2, digitInput3, digitInput4, digitInput5, digitInput6, digitInput7, digitInput8, digitInput9}[Integer.parseInt(digit)];
        // Prefixing "0" lets an empty cell count as 0. A cell showing "50" plus amount "20" parses
        // "050" as 50 and shows 70; an empty cell shows 20.
        cell.setText(String.valueOf(Integer.parseInt("0" + cell.getText()) + Integer.parseInt(amount)));
        totalAmount += Integer.parseInt(amount);
        // Counts bets, not distinct digits, so tapping 5 twice gives a count of 2.
        countView.setText(String.valueOf(numbers.size()));
        totalView.setText(String.valueOf(totalAmount));
    }
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    /**
     * Chooses the label in selectGameType: 0 means OPEN, anything else CLOSE.
     */
    public int betMode;
    public TextView openButton;
    public TextView closeButton;
    public TextView countView;
    public TextView totalView;
    public int totalAmount;
    public String openStatus;
    public EditText digitInput0;
    public EditText digitInput1;
    public EditText digitInput2;
    public EditText digitInput3;
    public EditText digitInput4;
    public EditText digitInput5;
    public EditText digitInput6;
    public EditText digitInput7;
    public EditText digitInput8;
    public EditText digitInput9;
    public EditText amountInput;
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_bulk);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");
        openStatus = getIntent().getStringExtra("open_av");
        openButton = findViewById(R.id.open);
        closeButton = findViewById(R.id.close);
        amountInput = findViewById(R.id.amount);
        countView = findViewById(R.id.bid_count);
        totalView = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        digitInput0 = findViewById(R.id.digit0);
        digitInput1 = findViewById(R.id.digit1);
        digitInput2 = findViewById(R.id.digit2);
        digitInput3 = findViewById(R.id.digit3);
        digitInput4 = findViewById(R.id.digit4);
        digitInput5 = findViewById(R.id.digit5);
        digitInput6 = findViewById(R.id.digit6);
        digitInput7 = findViewById(R.id.digit7);
        digitInput8 = findViewById(R.id.digit8);
        digitInput9 = findViewById(R.id.digit9);
        ViewGroup keypad = findViewById(R.id.keypad);
        View[] keys = new View[10];
        for (int i = 0; i < 10; i++) {
            String digit = String.valueOf(i);
            // Each keypad child is a container whose first child is the key itself; key i is the
            // i-th container.
            keys[i] = ((ViewGroup) keypad.getChildAt(i)).getChildAt(0);
            // digit is a new local each pass, so each lambda captures its own value.
            keys[i].setOnClickListener(v -> selectGameType(digit));
            keys[i].setOnLongClickListener(v -> {
                selectGameType(digit);
                return true;
            });
        }
        // These calls replace the listeners set in the loop. For example, key 2's tap no longer
        // calls selectGameType directly, while key 1's tap and key 3's long press keep the loop's
        // behaviour.
        keys[1].setOnLongClickListener(new BulkLongClickListener(this));
        keys[2].setOnClickListener(new ViewClickListener(23, this));
        keys[2].setOnLongClickListener(new MainBulkLongClickListener(this, 0));
        keys[3].setOnClickListener(new BulkBetClickListener(this, 3));
        keys[6].setOnClickListener(new BulkBetClickListener(this, 0));
        keys[6].setOnLongClickListener(new MainBulkLongClickListener(this, 1));
        openButton.setOnClickListener(new BulkBetClickListener(this, 1));
        closeButton.setOnClickListener(new BulkBetClickListener(this, 2));
        // Passes the live lists, so bets added before the tap are included.
        findViewById(R.id.submit).setOnClickListener(v -> betSubmitter.submitBets(market, game, numbers, amounts, types, timing));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(21, this));
        // A missing extra (null) or any value other than "1" fires the close button's listener
        // once at startup.
        if (!"1".equals(openStatus)) {
            closeButton.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground.
        showLockPrompt(lockScreenLauncher);
    }
}
