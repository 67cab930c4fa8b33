/*
 * Builds a bet grid with one inflated row per number and an amount field in each row. The "jodi"
 * game gets 100 rows ("00" to "99"); any other game gets 10 rows ("0" to "9"). numbers and amounts
 * are parallel lists indexed by row, and each row's text watcher writes its field back into
 * amounts. The three selected lists start empty and nothing in this class fills them. Submit goes
 * to a ViewClickListener.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.click.ViewClickListener;
import app.ui.BaseActivity;
import android.widget.Spinner;
import com.keshav.R;
import java.util.ArrayList;

public class betting extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String gameType;
    public String option;
    public Spinner sessionSpinner;
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> selectedNumbers = new ArrayList<>();
    public ArrayList<String> selectedAmounts = new ArrayList<>();
    public ArrayList<String> selectedSessions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.betting);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        // The loop below calls equals on gameType, so a missing "game" extra makes getStringExtra
        // return null and onCreate throws a NullPointerException.
        gameType = game;
        option = getIntent().getStringExtra("timing");
        sessionSpinner = findViewById(R.id.session);
        betSubmitter = findViewById(R.id.bet_confirm);
        ViewGroup numberRows = findViewById(R.id.numbers);
        // The bound is checked on each pass: 100 when gameType is "jodi", else 10.
        for (int i = 0; i < (gameType.equals("jodi") ? 100 : 10); i++) {
            // The anonymous watcher can capture only an effectively final local, so the changing
            // loop variable is copied first.
            int index = i;
            // Example: at i = 7 a jodi row is labelled "07" through %02d, and any other game's row
            // is labelled "7".
            numbers.add(gameType.equals("jodi") ? String.format("%02d", i) : String.valueOf(i));
            // Each row's amount starts at "0", so amounts stays the same size as numbers and rows
            // left untouched read as zero.
            amounts.add("0");
            // The parent is passed so the row gets that parent's layout params, and attachToRoot
            // is false because the row is added by hand at the end of the pass.
            View row = getLayoutInflater().inflate(R.layout.betting_row, numberRows, false);
            ((TextView) row.findViewById(R.id.number)).setText(numbers.get(i));
            ((EditText) row.findViewById(R.id.amount)).addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A cleared field is stored as "0", not as an empty string; any other text is
                    // stored as typed, with no number check.
                    amounts.set(index, s.length() == 0 ? "0" : s.toString());
                }
            });
            numberRows.addView(row);
        }
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(18, this));
    }
}
