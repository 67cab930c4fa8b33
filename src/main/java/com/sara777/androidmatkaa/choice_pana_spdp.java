/*
 * Entry screen for choice-panna bets across the SP, DP and TP lists. onCreate reads market, game
 * and open availability from the intent. It splits the passed panna list into three lists and
 * binds the digit, amount, checkbox and list views. It wires open, close, add, submit and back
 * clicks plus a back-press callback to listener classes that receive this activity. If the open
 * session is not available, it clicks the close button itself so the close session starts out
 * selected. numbers, amounts and types are parallel lists that nothing in this class fills.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import com.keshav.R;
import java.util.ArrayList;
import app.callbacks.TaskCallback;
import app.click.ClickDispatcher;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.BackPressCallback;
import app.ui.FinishClickListener;
import app.ui.PanelView;

public class choice_pana_spdp extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String option;

    public int session;
    public TextView openButton;
    public TextView closeButton;
    public EditText firstDigitInput;
    public EditText secondDigitInput;
    public EditText thirdDigitInput;
    public EditText amountInput;
    public CheckBox spCheck;
    public CheckBox dpCheck;
    public CheckBox tpCheck;
    public ArrayList<String> spPanas = new ArrayList<>();
    public ArrayList<String> dpPanas = new ArrayList<>();
    public ArrayList<String> tpPanas = new ArrayList<>();
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public RecyclerView betList;
    public TextView totalBidsText;
    public TextView totalAmountText;
    public int totalAmount;
    public String openAvailable;
    public PanelView panel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choice_pana_spdp);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        // option starts as an empty string, not null.
        option = "";
        // The panna list splits by its count of distinct digits: 3 single, 2 double, 1 triple.
        for (String pana : getIntent().getStringArrayListExtra("list")) {
            // Example: "123" has 3 distinct chars and goes to spPanas, "112" has 2 and goes to
            // dpPanas, and "111" has 1 and goes to tpPanas. Any other count, such as 0 for an
            // empty string, also lands in tpPanas through the last branch. A missing "list" extra
            // makes the loop throw.
            long distinct = pana.chars().distinct().count();
            (distinct == 3 ? spPanas : distinct == 2 ? dpPanas : tpPanas).add(pana);
        }
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        firstDigitInput = findViewById(R.id.first_digit);
        secondDigitInput = findViewById(R.id.second_digit);
        thirdDigitInput = findViewById(R.id.third_digit);
        amountInput = findViewById(R.id.amount);
        spCheck = findViewById(R.id.sp_check);
        dpCheck = findViewById(R.id.dp_check);
        tpCheck = findViewById(R.id.tp_check);
        betList = findViewById(R.id.bet_list);
        totalBidsText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // panel and betSubmitter point to the same view object, so a change made through either
        // one is seen through both.
        panel = betSubmitter;
        openButton.setOnClickListener(new ClickHandler(18, this));
        closeButton.setOnClickListener(new ActionClickListener(15, this));
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(14, this));
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(19, this));
        findViewById(R.id.back).setOnClickListener(new FinishClickListener(this));
        // Passing this as the LifecycleOwner keeps the callback active only while the activity is
        // at least STARTED, and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(14, this));
        // "1".equals also copes with a missing extra, which counts as the open session being
        // unavailable.
        if (!"1".equals(openAvailable)) {
            // performClick runs the close listener exactly as a tap would, before the first
            // resume.
            closeButton.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the stored launcher itself is passed, unlike the dialog-factory form used by other
        // screens; this runs on every resume.
        showLockPrompt(lockScreenLauncher);
    }
}
