/*
 * An activity for crossing-jodi bets built from ten digit checkboxes and one amount. addDigit
 * appends one bet per checked box, pairing the given digit with the box's index. It keeps
 * betNumbers, betAmounts and betTypes in step and adds to totalAmount, then rebuilds the bet list
 * adapter. onCreate wires the tabs, buttons and back handling to their listeners. The lock
 * launcher's result calls onResultOk only on RESULT_OK.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.BetListAdapter;
import app.ui.CrossingJodiBackCallback;
import app.ui.CrossingJodiClickListener;
import app.ui.DialogActionClickListener;
import app.ui.PanelView;

public class CrossingJodi extends BaseActivity {
    public static int state;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public CheckBox digitCheck0;
    public CheckBox digitCheck1;
    public CheckBox digitCheck2;
    public CheckBox digitCheck3;
    public CheckBox digitCheck4;
    public CheckBox digitCheck5;
    public CheckBox digitCheck6;
    public CheckBox digitCheck7;
    public CheckBox digitCheck8;
    public CheckBox digitCheck9;
    /**
     * The three bet lists are parallel: index i in each describes the same bet.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betListView;
    /**
     * Running total of amounts added through addDigit.
     */
    public int totalAmount;

    public void addDigit(String digit) {
        // The array position is the digit each box stands for, so its order must stay 0 to 9.
        CheckBox[] checks = {digitCheck0, digitCheck1, digitCheck2, digitCheck3, digitCheck4, digitCheck5, digitCheck6, digitCheck7, digitCheck8, digitCheck9};
        String amount = amountInput.getText().toString();
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isChecked()) {
                // This is string concatenation: digit "3" with box 7 checked gives "37".
                betNumbers.add(digit + i);
                betAmounts.add(amount);
                // Bets added here always carry an empty type.
                betTypes.add("");
                // Example: "10" with two boxes checked adds 20. Text that is empty or not a number
                // makes parseInt throw.
                totalAmount += Integer.parseInt(amount);
            }
        }
        androidx.activity.j_2.u(1, betListView);
        // A new adapter is built over the same lists on every add.
        betListView.setAdapter(new BetListAdapter(betNumbers, betAmounts, betTypes, this));
    }

    public BetConfirmView betSubmitter;
    public String marketName;
    public String gameName;
    public PanelView popup;
    /**
     * Starts as "0".
     */
    public String selectedTab = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossing_jodi);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        digitCheck0 = findViewById(R.id.digit0);
        digitCheck1 = findViewById(R.id.digit1);
        digitCheck2 = findViewById(R.id.digit2);
        digitCheck3 = findViewById(R.id.digit3);
        digitCheck4 = findViewById(R.id.digit4);
        digitCheck5 = findViewById(R.id.digit5);
        digitCheck6 = findViewById(R.id.digit6);
        digitCheck7 = findViewById(R.id.digit7);
        digitCheck8 = findViewById(R.id.digit8);
        digitCheck9 = findViewById(R.id.digit9);
        amountInput = findViewById(R.id.amount);
        betListView = findViewById(R.id.bet_list);
        betSubmitter = findViewById(R.id.bet_confirm);
        // popup refers to the same view as betSubmitter.
        popup = betSubmitter;
        firstTab.setOnClickListener(new CrossingJodiClickListener(this, 0));
        secondTab.setOnClickListener(new ViewClickListener(6, this));
        findViewById(R.id.back).setOnClickListener(new CrossingJodiClickListener(this, 1));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher2(4, this));
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(6, this));
        // Tied to this activity's lifecycle, so the back callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, new CrossingJodiBackCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any result other than RESULT_OK, including a cancel, does nothing.
            if (result.getResultCode() == RESULT_OK) {
                onResultOk();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the screens that pass a launcher, this passes a function that builds a
        // DialogActionClickListener from this activity, 1 and the given dialog.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 1, dialog));
    }

}
