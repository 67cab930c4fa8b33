/*
 * Bulk single-panna entry with an on-screen keypad. onCreate reads market, game and the allowed
 * list from the intent and binds inputs, list, totals, two tab buttons and the confirm view. The
 * confirm view is also stored as popup. Keypad children 0, 4 and 9 append their own index through
 * selectDigit; the other seven go to three numbered listener classes. A back-press callback is
 * registered. The lock launcher is set before onResume shows the lock prompt, and the second tab
 * is pre-tapped when the market is not open.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.TaskCallback;
import app.ui.NavigationClickListener;
import app.ui.PanelView;
import app.ui.SingleBulkClickListener;
import app.ui.SinglePannaBackCallback;
import app.ui.SinglePannaBulkButtonClickListener;
import app.ui.SinglePannaBulkClickListener;
import app.ui.SinglePannaClickListener;
import com.keshav.R;
import java.util.List;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.EditText;
import app.ui.BaseActivity;

public class single_panna_bulk extends BaseActivity {
    public static int sharedState;
    public BetConfirmView betSubmitter;
    public String market;
    public String gameType;
    /**
     * Not assigned here, so it stays 0 unless other code sets it.
     */
    public int selectedTab;
    public EditText numberInput;
    public EditText amountInput;
    public List<String> validNumbers;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> sessionTypes = new ArrayList<>();
    public RecyclerView betList;
    public TextView totalBetsView;
    public TextView totalAmountView;
    public int totalAmount;
    public TextView tabZeroButton;
    public TextView tabOneButton;
    /**
     * The same object as betSubmitter. The assignment compiles, so BetConfirmView is a PanelView.
     */
    public PanelView popup;
    /**
     * Appends to whatever is already typed, so tapping 1 then 4 gives "14". numberInput must be
     * bound first, so calls must come after onCreate.
     */
    public void selectDigit(String digit) {
        numberInput.append(digit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.single_panna_bulk);
        market = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        tabZeroButton = findViewById(R.id.open);
        tabOneButton = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        totalBetsView = findViewById(R.id.bid_count);
        totalAmountView = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        popup = betSubmitter;
        // getChildAt returns null past the last child, so the layout must give the keypad at least
        // ten children.
        ViewGroup keypad = findViewById(R.id.keypad);
        // The enhanced-for variable is a fresh effectively-final value each pass, so tapping child
        // 4 appends "4" and child 9 appends "9".
        for (int i : new int[] {0, 4, 9}) {
            keypad.getChildAt(i).setOnClickListener(v -> selectDigit(String.valueOf(i)));
        }
        // Here the second argument is not always the child index. Child 3 gets 0, and children 1
        // and 2 both get 1.
        keypad.getChildAt(1).setOnClickListener(new SinglePannaBulkClickListener(this, 1));
        keypad.getChildAt(2).setOnClickListener(new SinglePannaBulkButtonClickListener(this, 1));
        keypad.getChildAt(3).setOnClickListener(new SinglePannaClickListener(this, 0));
        keypad.getChildAt(5).setOnClickListener(new SingleBulkClickListener(this, 5));
        keypad.getChildAt(6).setOnClickListener(new SinglePannaBulkClickListener(this, 6));
        keypad.getChildAt(7).setOnClickListener(new SinglePannaBulkButtonClickListener(this, 7));
        keypad.getChildAt(8).setOnClickListener(new SinglePannaClickListener(this, 8));
        // SingleBulkClickListener also serves a keypad key, with 0 for the second tab and 1 for
        // back.
        tabOneButton.setOnClickListener(new SingleBulkClickListener(this, 0));
        findViewById(R.id.back).setOnClickListener(new SingleBulkClickListener(this, 1));
        findViewById(R.id.add).setOnClickListener(new SinglePannaBulkClickListener(this, 0));
        findViewById(R.id.submit).setOnClickListener(new SinglePannaBulkButtonClickListener(this, 0));
        // Tied to this lifecycle, the callback is active only while the activity is started. While
        // enabled it takes the place of the default back behaviour.
        getOnBackPressedDispatcher().addCallback(this, new SinglePannaBackCallback(this));
        // Must be assigned before onResume, which shows the lock prompt.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(22, this));
        // A null or non-"1" open_av fires the second tab's listener once, before the user sees the
        // screen.
        if (!"1".equals(getIntent().getStringExtra("open_av"))) {
            tabOneButton.performClick();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 13, dialog));
    }
}
