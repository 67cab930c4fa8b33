/*
 * Shows a starline market's games. It reads market and timing from the intent, shows the market
 * name, registers the lock launcher before onResume uses it, and wires two game buttons to
 * numbered listeners. loadNumbers fills numberList with the three-digit strings that have exactly
 * two equal digits.
 */
package com.sara777.androidmatkaa;

import androidx.activity.result.contract.ActivityResultContracts;
import app.callbacks.TaskCallback;
import android.os.Bundle;
import android.widget.TextView;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import com.keshav.R;
import java.util.ArrayList;

public class starline_games extends BaseActivity {
    public ArrayList<String> numberList;
    public String market;
    public String timing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_games);
        market = getIntent().getStringExtra("market");
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(24, this));
        timing = getIntent().getStringExtra("timing");
        ((TextView) findViewById(R.id.market)).setText(market);
        findViewById(R.id.double_patti).setOnClickListener(new ClickHandler(28, this));
        findViewById(R.id.single_bulk).setOnClickListener(new ActionClickListener(25, this));
    }

    /**
     * The digits run 1 to 10 with a≤b≤c and 10 printed as 0, so 0 sorts as the highest digit. For
     * example, "100" and "220" are produced, never "001".
     */
    public void loadNumbers() {
        numberList = new ArrayList<>();
        for (int a = 1; a <= 10; a++) {
            for (int b = a; b <= 10; b++) {
                for (int c = b; c <= 10; c++) {
                    // With sorted digits, a==c already implies all three match. This test
                    // therefore keeps exactly one equal adjacent pair: 1,1,2 passes, 1,2,2 passes,
                    // 3,3,3 fails. That gives 45 + 45 = 90 strings.
                    if ((a == b) != (b == c)) {
                        // Starting from "" makes the + operations string concatenation instead of
                        // int addition. a % 10 turns 10 into 0.
                        numberList.add("" + a % 10 + b % 10 + c % 10);
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the overload that takes the launcher set in onCreate, so it must not run before
        // that assignment.
        showLockPrompt(lockScreenLauncher);
    }
}
