package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.NavigationClickListener;
import java.util.ArrayList;
import android.widget.TextView;
import android.widget.EditText;
import android.view.View;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Arrays;
import java.util.Set;

public class HalfSangamFamily extends BaseActivity {
    public EditText firstInput;
    public EditText secondInput;
    public EditText amountInput;
    public Spinner sessionSpinner;
    public List<String> validNumbers;
    public RecyclerView betList;
    public View submitLayout;
    public TextView betCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public BetConfirmView betSubmitter;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public String market;
    public String game;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.half_sangam_family);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        validNumbers = getIntent().getStringArrayListExtra("list");
        betNumbers = new ArrayList<>();
        betAmounts = new ArrayList<>();
        betTypes = new ArrayList<>();
        sessionSpinner = findViewById(R.id.session);
        firstInput = findViewById(R.id.first);
        secondInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        submitLayout = findViewById(R.id.submit_layout);
        betCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        findViewById(R.id.add).setOnClickListener(new ActionClickListener(6, this));
        findViewById(R.id.submit).setOnClickListener(new ClickDispatcher(6, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(10, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 3, dialog));
    }

    /**
     * The family of a pana: every pana made by swapping any of its digits for its cut (digit + 5 mod
     * 10). Empty when number is not a pana (three digits in pana order, 0 counted as the highest).
     */
    public String[] getFamily(String number) {
        Set<String> family = new LinkedHashSet<>();
        if (number.matches("[0-9]{3}")) {
            for (int mask = 0; mask < 8; mask++) {
                char[] digits = new char[3];
                for (int i = 0; i < 3; i++) {
                    int digit = number.charAt(i) - '0';
                    if ((mask >> i & 1) == 1) {
                        digit = (digit + 5) % 10;
                    }
                    // ':' follows '9', so sorting puts 0 last as pana order does
                    digits[i] = digit == 0 ? ':' : (char) ('0' + digit);
                }
                Arrays.sort(digits);
                family.add(new String(digits).replace(':', '0'));
            }
        }
        if (!family.contains(number)) {
            return new String[0];
        }
        return family.toArray(new String[0]);
    }
}
