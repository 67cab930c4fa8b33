/*
 * Single-number betting screen. addBet checks the typed number against the allowed list from the
 * intent and appends it to three parallel lists shown by BetListAdapter. When the open session is
 * not available, the screen starts on close by clicking closeButton.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import com.keshav.R;
import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.AllinOneBackCallback;
import app.ui.AllinOneCloseClickListener;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.NavigationClickListener;
import app.ui.PanelView;

public class AllinOne extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String option;

    /**
     * In addBet, 0 tags non-jodi bets OPEN and any other value tags them CLOSE.
     */
    public int sessionMode;
    public TextView openButton;
    public TextView closeButton;
    public String openAvailable;
    /**
     * Index i of each list holds one bet's number, amount and session tag.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public RecyclerView betList;
    public PanelView popupView;
    public EditText numberInput;
    public EditText amountInput;
    public ArrayList<String> validNumbers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allin_one);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        openAvailable = getIntent().getStringExtra("open_av");
        option = getIntent().getStringExtra("timing");
        validNumbers = getIntent().getStringArrayListExtra("list");
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        openButton = findViewById(R.id.open_button);
        closeButton = findViewById(R.id.close_button);
        betList = findViewById(R.id.bet_list);
        betSubmitter = findViewById(R.id.bet_confirm);
        // The same BetConfirmView object as betSubmitter, typed as its PanelView superclass.
        popupView = betSubmitter;
        openButton.setOnClickListener(new ActionClickListener(1, this));
        closeButton.setOnClickListener(new ClickDispatcher(2, this));
        findViewById(R.id.add).setOnClickListener(v -> addBet());
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(3, this));
        findViewById(R.id.back).setOnClickListener(new AllinOneCloseClickListener(this));
        getOnBackPressedDispatcher().addCallback(this, new AllinOneBackCallback(this));
        // The launcher is registered in onCreate because ActivityResult registration must happen
        // before the activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(6, this));
        // Unless open_av is exactly "1", including when the extra is missing, closeButton's
        // listener runs as if the user had tapped close.
        if (!"1".equals(openAvailable)) {
            closeButton.performClick();
        }
    }

    /** Adds the typed number of the game's numbers with the amount: a jodi with no session, a digit or panna with the chosen one. */
    public void addBet() {
        String number = numberInput.getText().toString(), amount = amountInput.getText().toString();
        // Only numbers in the list extra pass. For example, with list ["12","123"], typing "13"
        // sets the error and adds nothing.
        if (!validNumbers.contains(number)) {
            numberInput.setError("Enter valid number");
            return;
        }
        // When refusesAmount returns true, the bet is dropped and the lists stay unchanged.
        if (BetErrorHandler.refusesAmount(this, amount)) {
            return;
        }
        betNumbers.add(number);
        betAmounts.add(amount);
        // Two-digit numbers get an empty tag; others get OPEN when sessionMode is 0, else CLOSE.
        // For example, "123" with sessionMode 1 becomes CLOSE.
        betTypes.add(number.length() == 2 ? "" : sessionMode == 0 ? "OPEN" : "CLOSE");
        androidx.activity.j_2.u(1, betList);
        // A new adapter over the same lists is set after every add, so the whole list is rebound.
        betList.setAdapter(new BetListAdapter(betNumbers, betAmounts, betTypes, this));
        // Only the number is cleared, so the amount carries over to the next bet.
        numberInput.setText("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, showLockPrompt gets a lambda that wraps the dialog it receives in a
        // NavigationClickListener built with this screen and mode 0.
        showLockPrompt(dialog -> new NavigationClickListener(this, 0, dialog));
    }
}
