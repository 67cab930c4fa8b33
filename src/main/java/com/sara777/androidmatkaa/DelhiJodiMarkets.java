/*
 * An activity for the Delhi jodi markets. In onCreate it sets up the views and the "delhi" switch
 * from preferences, shows a loader, and sends a DelhiJodiRequest to "delhi_markets".
 * ScreenCallback(8) is the success callback and MarketErrorListener the error callback.
 * handleResultOk recreates the activity, which runs onCreate again and so fetches the markets once
 * more.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.DelhiJodiCallback;
import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.markets.MarketErrorListener;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.DelhiJodiRequest;
import app.ui.LoadingDialogHelper;
import app.ui.SwitchToggleListener;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.content.SharedPreferences;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

public class DelhiJodiMarkets extends BaseActivity {
    public static int state;
    /**
     * Shown before the market request is queued.
     */
    public LoadingDialogHelper loadingDialog;
    public TextView singleRate;
    public TextView jodiRate;
    public RecyclerView marketsRecyclerView;
    public RecyclerView resultsRecyclerView;
    /**
     * The "appkeys" preferences, which also hold the session used by the other screens.
     */
    public SharedPreferences prefs;

    /**
     * recreate() destroys and rebuilds the activity, so the market request is sent again.
     */
    public void handleResultOk() {
        recreate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.delhi_jodi_markets);
        singleRate = findViewById(R.id.singleRate);
        jodiRate = findViewById(R.id.jodiRate);
        marketsRecyclerView = findViewById(R.id.marketsRecyclerView);
        resultsRecyclerView = findViewById(R.id.resultsRecyclerView);
        prefs = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DelhiJodiCallback(this));
        CompoundButton delhiSwitch = findViewById(R.id.delhi_switch);
        // A missing "delhi" value defaults to "0", which leaves the switch off. The checked state
        // is set before the listener is attached, so this initial value does not trigger it.
        delhiSwitch.setChecked(prefs.getString("delhi", "0").equals("1"));
        delhiSwitch.setOnCheckedChangeListener(new SwitchToggleListener(this, 0));
        findViewById(R.id.result_history).setOnClickListener(new ClickHandler(8, this));
        findViewById(R.id.game_history).setOnClickListener(new ClickDispatcher2(6, this));
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.showLoader();
        // ScreenCallback gets 8 and this activity; it serves as the success callback here rather
        // than as an activity result callback.
        Volley.newRequestQueue(this).add(new DelhiJodiRequest(this, AppUtils.API_BASE_URL + "delhi_markets", new ScreenCallback(8, this), new MarketErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLockPrompt(lockScreenLauncher);
    }
}
