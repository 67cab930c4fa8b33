/*
 * Builds the group-jodi betting screen. onCreate reads market, game, timing and the list of
 * allowed two-digit numbers from the launching Intent, and sorts those numbers into groups. It
 * then binds the input views and attaches numbered click handlers to the second tab, the add
 * button and the submit button, plus a back handler. Bet lists, totals and groups are public
 * fields, so handlers given this activity can read and change them.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import app.ui.GroupJodiBackHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import android.widget.TextView;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.keshav.R;
import java.util.List;
import java.util.Map;
import app.ui.PanelView;

public class group_jodi extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String timing;
    public ArrayList<String> betNumbers = new ArrayList<>();
    public ArrayList<String> betAmounts = new ArrayList<>();
    public ArrayList<String> betTypes = new ArrayList<>();
    public int session;
    public TextView firstTab;
    public TextView secondTab;
    public TextView bidCountText;
    public int totalAmount;
    public TextView totalAmountText;
    public EditText amountInput;
    public EditText numberInput;
    public RecyclerView betList;
    public List<List<String>> numberGroups = new ArrayList<>();
    public Map<String, List<String>> numberGroupsMap = new HashMap<>();
    public List<String> validNumbers;
    public PanelView overlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_jodi);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        timing = getIntent().getStringExtra("timing");
        validNumbers = getIntent().getStringArrayListExtra("list");
        // Holds numbers already placed in a group. A number that an earlier group took, or a
        // repeat in the list, never seeds a new group.
        Set<String> grouped = new LinkedHashSet<>();
        for (String jodi : validNumbers) {
            if (grouped.contains(jodi)) {
                continue;
            }
            Set<String> group = new LinkedHashSet<>();
            // Pairs each digit with its cut (digit plus 5, mod 10) and adds both orders, giving at
            // most eight numbers. For "12" the candidates are 12, 21, 17, 71, 62, 26, 67 and 76.
            for (String first : new String[] {jodi.substring(0, 1), cut(jodi.charAt(0))}) {
                for (String second : new String[] {jodi.substring(1), cut(jodi.charAt(1))}) {
                    group.add(first + second);
                    group.add(second + first);
                }
            }
            // Drops candidates missing from the allowed list, so a group holds only numbers the
            // Intent supplied, in LinkedHashSet insertion order.
            group.retainAll(validNumbers);
            grouped.addAll(group);
            numberGroups.add(new ArrayList<>(group));
        }
        firstTab = findViewById(R.id.open);
        secondTab = findViewById(R.id.close);
        numberInput = findViewById(R.id.number);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        bidCountText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // The same view serves as both the overlay and the bet submitter.
        overlay = betSubmitter;
        secondTab.setOnClickListener(new ClickDispatcher2(21, this));
        findViewById(R.id.add).setOnClickListener(new ClickHandler(22, this));
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(19, this));
        getOnBackPressedDispatcher().addCallback(this, new GroupJodiBackHandler(this));
    }

    /**
     * Maps a digit character to (digit + 5) mod 10 as a string. For example, '7' gives 12 % 10 =
     * "2" and '3' gives "8"; the input is expected to be '0' to '9'.
     */
    private static String cut(char digit) {
        return String.valueOf((digit - '0' + 5) % 10);
    }
}
