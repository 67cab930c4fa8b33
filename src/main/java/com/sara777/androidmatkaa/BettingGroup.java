/*
 * An activity where the user picks one of two session tabs and one of four digit groups, types one
 * amount, and gets a confirmation dialog for the bet. selectTab and selectOption hold the
 * selection state: the tab's text goes into gameName, and the chosen group is rebuilt into
 * selectedNumbers. confirmBets copies the single amount once for each selected number into
 * selectedAmounts, so the two lists always match in length. It then shows a dialog whose confirm
 * button is wired through a ConfirmListener. The lock launcher is registered in onCreate, and
 * onResume hands it to showLockPrompt.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContracts;

import app.callbacks.ScreenCallback;
import app.ui.BaseActivity;
import app.ui.BetErrorHandler;
import app.ui.BettingGroupAltOptionClick;
import app.ui.BettingGroupClickListener;
import app.ui.BettingGroupOptionClick;
import app.ui.DialogActionClickListener;
import java.util.ArrayList;
import android.widget.TextView;
import com.keshav.R;

public class BettingGroup extends BaseActivity {
    public String numbersText;
    /**
     * Digits from 0 to 9 stored as strings; selectOption clears and refills the list on every
     * option pick, so it holds one group at a time.
     */
    public ArrayList<String> selectedNumbers = new ArrayList<>();
    /**
     * Parallel to selectedNumbers, with each entry the same typed amount; it is filled only in
     * confirmBets.
     */
    public ArrayList<String> selectedAmounts = new ArrayList<>();
    public String gameType;
    /**
     * Starts as "OPEN" and is replaced by the text of whichever tab selectTab receives.
     */
    public String gameName = "OPEN";
    public String marketName;
    public EditText amountInput;

    /**
     * Carries the activity so DialogActionClickListener can reach it when the confirm button is
     * pressed.
     */
    public static final class ConfirmListener {
        public final BettingGroup outer;

        public ConfirmListener(BettingGroup outer) {
            this.outer = outer;
        }
    }
    public TextView firstTab;
    public TextView secondTab;
    public TextView primaryOption;
    public TextView secondaryOption;
    public TextView primaryAltOption;
    public TextView secondaryAltOption;

    /**
     * Any tab other than firstTab is treated as the second one, so firstTab gets dimmed in that
     * case.
     */
    public void selectTab(TextView tab) {
        highlight(tab, tab == firstTab ? secondTab : firstTab);
        gameName = tab.getText().toString();
    }

    /**
     * The odd and even options form one pair and the low and high options form another;
     * highlighting happens only within the pair of the clicked option.
     */
    public void selectOption(TextView option) {
        if (option == primaryOption || option == secondaryOption) {
            highlight(option, option == primaryOption ? secondaryOption : primaryOption);
        } else {
            highlight(option, option == primaryAltOption ? secondaryAltOption : primaryAltOption);
        }
        // The list is cleared first, so switching options replaces the previous group rather than
        // adding to it.
        selectedNumbers.clear();
        for (int digit = 0; digit < 10; digit++) {
            // primaryOption keeps odd digits (1,3,5,7,9), secondaryOption keeps even digits
            // (0,2,4,6,8), primaryAltOption keeps 0 to 4, and any other view falls through to 5 to
            // 9.
            if (option == primaryOption ? digit % 2 == 1 : option == secondaryOption ? digit % 2 == 0 : option == primaryAltOption ? digit < 5 : digit >= 5) {
                selectedNumbers.add(String.valueOf(digit));
            }
        }
    }

    /**
     * The selected view gets the accent colour and rounded login background, and its partner goes
     * back to white text on a gray background.
     */
    private void highlight(TextView on, TextView off) {
        on.setTextColor(getResources().getColor(R.color.accent));
        on.setBackground(getResources().getDrawable(R.drawable.login_button_round));
        off.setTextColor(getResources().getColor(R.color.md_white_1000));
        off.setBackground(getResources().getDrawable(R.drawable.button_gray_round));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.betting_group);
        marketName = getIntent().getStringExtra("market");
        gameType = getIntent().getStringExtra("game");
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        primaryOption = findViewById(R.id.odd);
        secondaryOption = findViewById(R.id.even);
        primaryAltOption = findViewById(R.id.low);
        secondaryAltOption = findViewById(R.id.high);
        amountInput = findViewById(R.id.amount);
        firstTab.setOnClickListener(new BettingGroupClickListener(this, 0));
        secondTab.setOnClickListener(new BettingGroupClickListener(this, 1));
        primaryOption.setOnClickListener(new BettingGroupOptionClick(this, 0));
        secondaryOption.setOnClickListener(new BettingGroupOptionClick(this, 1));
        primaryAltOption.setOnClickListener(new BettingGroupAltOptionClick(this, 0));
        secondaryAltOption.setOnClickListener(new BettingGroupAltOptionClick(this, 1));
        findViewById(R.id.submit).setOnClickListener(v -> confirmBets());
        // Registration has to happen in onCreate, because the Activity Result API rejects
        // registering once the activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(7, this));
        // Unless the "open_av" extra is exactly "1" (a missing extra counts as not "1"), the
        // second tab is clicked in code, so the screen starts on it.
        if (!"1".equals(getIntent().getStringExtra("open_av"))) {
            secondTab.performClick();
        }
    }

    private void confirmBets() {
        String amount = amountInput.getText().toString();
        // Stops here without touching selectedAmounts when BetErrorHandler.refusesAmount returns
        // true for the typed text.
        if (BetErrorHandler.refusesAmount(this, amount)) {
            return;
        }
        // One amount goes in per number. For example, odd digits with "10" typed gives five
        // entries of "10".
        selectedAmounts.clear();
        for (String number : selectedNumbers) {
            selectedAmounts.add(amount);
        }
        View view = LayoutInflater.from(this).inflate(R.layout.betting_group_confirm, null);
        ((TextView) view.findViewById(R.id.msg)).setText(gameName + " " + TextUtils.join(", ", selectedNumbers) + " x " + amount);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        view.findViewById(R.id.confirm).setOnClickListener(new DialogActionClickListener(new ConfirmListener(this), 0, dialog));
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLockPrompt(lockScreenLauncher);
    }
}
