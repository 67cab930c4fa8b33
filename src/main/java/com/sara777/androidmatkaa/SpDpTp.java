/*
 * Bet entry screen that picks pannas by digit sum and kind. The launching intent supplies the
 * market, game, timing and the list of candidate pannas. addBets checks the digit and amount,
 * appends the matching pannas to three parallel lists and rebuilds the list adapter. Submit, the
 * back button and system back are handled by listeners built with this activity.
 */
package com.sara777.androidmatkaa;

import app.ui.PanelView;
import app.ui.BaseActivity;
import java.util.ArrayList;
import java.util.List;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import app.click.ClickDispatcher2;
import app.playback.ActionCallback;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.FinishOnClickListener;
import app.ui.SpDpTpBackCallback;

public class SpDpTp extends BaseActivity {
    public PanelView popupView;
    public BetConfirmView betSubmitter;
    /**
     * betNumbers, betAmounts and betTypes are parallel: index i in each describes one bet. addBets
     * appends to all three together, so they keep the same length.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public String marketName;
    public String gameName;
    public String sessionName;
    public List<String> pannas;
    public EditText digitInput;
    public EditText amountInput;
    public CheckBox spCheck;
    public CheckBox dpCheck;
    public CheckBox tpCheck;
    public RecyclerView betList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sp_dp_tp);
        marketName = getIntent().getStringExtra("market");
        gameName = getIntent().getStringExtra("game");
        sessionName = getIntent().getStringExtra("timing");
        // addBets tests every entry of this list.
        pannas = getIntent().getStringArrayListExtra("list");
        digitInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        betList = findViewById(R.id.bet_list);
        findViewById(R.id.add).setOnClickListener(v -> addBets());
        betSubmitter = findViewById(R.id.bet_confirm);
        // Both fields point to the same confirm view, so code using either name sees the same
        // state.
        popupView = betSubmitter;
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher2(13, this));
        findViewById(R.id.back).setOnClickListener(new FinishOnClickListener(this));
        getOnBackPressedDispatcher().addCallback(this, new SpDpTpBackCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(13, this));
    }

    /**
     * Adds the amount on every panna of the game's numbers of a ticked kind (SP three distinct digits, DP two, TP one) whose
     * digit sum ends in the typed digit, in the session still open.
     */
    public void addBets() {
        String digit = digitInput.getText().toString(), amount = amountInput.getText().toString();
        // Exactly one character from 0 to 9 is accepted, so "12" or an empty field is rejected.
        if (!digit.matches("[0-9]")) {
            digitInput.setError("Enter valid number");
            return;
        }
        // When refusesAmount returns true, nothing is added.
        if (BetErrorHandler.refusesAmount(this, amount)) {
            return;
        }
        // Indexed by the count of distinct digits minus one: one distinct digit selects tpCheck,
        // two select dpCheck, three select spCheck. Each panna must have one to three distinct
        // characters to stay inside this array.
        CheckBox[] kinds = {tpCheck, dpCheck, spCheck};
        for (String panna : pannas) {
            // Example with digit 6 and spCheck ticked: "123" has three distinct digits and sums to
            // 6, and 6 % 10 is 6, so it is added. "118" selects dpCheck and sums to 10, which ends
            // in 0.
            if (kinds[(int) panna.chars().distinct().count() - 1].isChecked() && panna.chars().map(c -> c - '0').sum() % 10 == digit.charAt(0) - '0') {
                betNumbers.add(panna);
                betAmounts.add(amount);
                // Each added bet is OPEN when the intent's open_av extra is exactly "1", and CLOSE
                // otherwise, including when the extra is missing.
                betTypes.add("1".equals(getIntent().getStringExtra("open_av")) ? "OPEN" : "CLOSE");
            }
        }
        androidx.activity.j_2.u(1, betList);
        // A new adapter is built over the whole lists each time, so the display shows every bet
        // added so far, not just this batch.
        betList.setAdapter(new BetListAdapter(betNumbers, betAmounts, betTypes, this));
    }
}
