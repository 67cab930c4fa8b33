/*
 * Red bracket bet entry screen for the market and game named in the intent. onCreate binds the two
 * tabs, the half and full bracket checkboxes, the amount field and the lists. The tab, add, submit
 * and back clicks go to shared listeners. The system back press goes through BracketBackCallback,
 * and onResultOk runs when the lock-screen launcher returns RESULT_OK.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import java.util.ArrayList;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.CheckBox;
import com.keshav.R;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.ui.ActionClickListener;
import app.ui.BracketBackCallback;
import app.ui.DialogActionClickListener;
import app.ui.PanelView;

public class RedBracket extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    /**
     * Kept alongside betAmounts and betTypes; each bid's number, amount and type are held in these
     * three lists.
     */
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of the screen.
     */
    public static int requestCode;
    public TextView firstTab;
    public TextView secondTab;
    public EditText amountInput;
    public RecyclerView betList;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public CheckBox halfBracketCheck;
    public CheckBox fullBracketCheck;
    public PanelView panel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_bracket);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        firstTab = findViewById(R.id.first_tab);
        secondTab = findViewById(R.id.second_tab);
        halfBracketCheck = findViewById(R.id.half_bracket);
        fullBracketCheck = findViewById(R.id.full_bracket);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // panel and betSubmitter are the same object. Assigning it here shows BetConfirmView is a
        // PanelView.
        panel = betSubmitter;
        firstTab.setOnClickListener(new ClickDispatcher2(10, this));
        secondTab.setOnClickListener(new ViewClickListener(13, this));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(13, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(10, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(8, this));
        // Passing this as the LifecycleOwner ties the callback to the activity: it is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BracketBackCallback(this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only RESULT_OK triggers onResultOk; a cancelled or other result does nothing.
            if (result.getResultCode() == RESULT_OK) {
                onResultOk();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the lock prompt can appear again whenever the screen returns to
        // the front.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 4, dialog));
    }

}
