/*
 * An activity for one Delhi market. It shows the market name from the intent, wires three game
 * buttons to their own listeners, and registers a lock launcher handled by ActionCallback.
 * loadNumbers fills numberList with two-digit strings.
 */
package com.sara777.androidmatkaa;

import androidx.activity.result.contract.ActivityResultContracts;
import app.playback.ActionCallback;
import android.os.Bundle;
import android.widget.TextView;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.BaseActivity;
import com.keshav.R;
import java.util.ArrayList;

public class DelhiGames extends BaseActivity {
    public ArrayList<String> numberList;
    public String market;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhi_games);
        market = getIntent().getStringExtra("market");
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // onResume then hands it to showLockPrompt.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(9, this));
        numberList = new ArrayList<>();
        ((TextView) findViewById(R.id.market)).setText(market);
        findViewById(R.id.digit_jodi).setOnClickListener(new ClickHandler(7, this));
        findViewById(R.id.group_jodi).setOnClickListener(new ActionClickListener(4, this));
        findViewById(R.id.jodi_bulk).setOnClickListener(new ClickDispatcher2(5, this));
    }

    public void loadNumbers() {
        // Appends 100 entries on each call, so calling it twice duplicates every number.
        for (int i = 0; i < 100; i++) {
            // Pads with a zero below 10: 7 becomes "07", while 42 stays "42".
            numberList.add(i < 10 ? "0" + i : "" + i);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLockPrompt(lockScreenLauncher);
    }
}
