/*
 * An activity for family sangam bets, with patti, digits and amount inputs, parallel bet lists and
 * totals, and add and submit buttons wired to their listeners. getFamily expands a two-digit or
 * sorted three-digit number into every variant reached by adding 5 (mod 10) to any subset of its
 * digits. It sorts three-digit variants with sortPanna and returns them sorted and without
 * duplicates.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.keshav.R;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.ui.BaseActivity;
import app.ui.FamilySangamBackCallback;
import java.util.ArrayList;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.TreeSet;
import app.ui.PanelView;

public class FamilySangam extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    /**
     * numbers, amounts and types are parallel lists indexed by bet.
     */
    public ArrayList<String> numbers = new ArrayList<>();
    public ArrayList<String> amounts = new ArrayList<>();
    public ArrayList<String> types = new ArrayList<>();
    public EditText pattiInput;
    public EditText digitsInput;
    public EditText amountInput;
    public RecyclerView betList;
    public TextView totalBidsText;
    public TextView totalAmountText;
    public int totalAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_sangam);
        market = getIntent().getStringExtra("market");
        game = getIntent().getStringExtra("game");
        pattiInput = findViewById(R.id.first);
        digitsInput = findViewById(R.id.second);
        amountInput = findViewById(R.id.amount);
        betList = findViewById(R.id.bet_list);
        totalBidsText = findViewById(R.id.bid_count);
        totalAmountText = findViewById(R.id.total_amount);
        betSubmitter = findViewById(R.id.bet_confirm);
        // selectionPanel refers to the same view as betSubmitter.
        selectionPanel = betSubmitter;
        findViewById(R.id.add).setOnClickListener(new ClickDispatcher(5, this));
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(8, this));
        getOnBackPressedDispatcher().addCallback(this, new FamilySangamBackCallback(this));
    }

    /**
     * Returns an empty array unless the input is 2 or 3 digits, and a 3-digit input must already
     * be in sortPanna order. For example, "12" gives masks 0 to 3 → 12, 62, 17, 67, returned as
     * 12, 17, 62, 67.
     */
    public String[] getFamily(String number) {
        if (!number.matches("[0-9]{2,3}") || (number.length() == 3 && !number.equals(sortPanna(number)))) {
            return new String[0];
        }
        TreeSet<String> family = new TreeSet<>();
        // One pass per subset of digit positions, so there are 4 masks for two digits and 8 for
        // three.
        for (int mask = 0; mask < (1 << number.length()); mask++) {
            // Each mask starts again from the original digits.
            char[] digits = number.toCharArray();
            for (int i = 0; i < digits.length; i++) {
                if ((mask >> i & 1) == 1) {
                    // Adds 5 mod 10, so 3 becomes 8 and 7 becomes 2.
                    digits[i] = (char) ('0' + (digits[i] - '0' + 5) % 10);
                }
            }
            String member = new String(digits);
            // Three-digit variants are re-sorted so that permutations merge in the TreeSet.
            family.add(member.length() == 3 ? sortPanna(member) : member);
        }
        return family.toArray(new String[0]);
    }

    /**
     * '0' is swapped for ':', which comes after '9' in ASCII, so zeros sort last. For example
     * "105" → "1:5" → sorted "15:" → "150".
     */
    private static String sortPanna(String panna) {
        char[] digits = panna.replace('0', ':').toCharArray();
        Arrays.sort(digits);
        return new String(digits).replace(':', '0');
    }
    public PanelView selectionPanel;
}
