/*
 * A read-only rate card. onCreate binds eighteen rate TextViews and wires five bottom-bar buttons,
 * each to a listener built from a number and this activity. It then shows a loader and POSTs the
 * stored session to API_BASE_URL + "rates". RateResponseListener receives the reply and
 * RateErrorListener receives failures; both are handed the activity. The views are public fields,
 * so code holding the activity can reach them.
 */
package com.sara777.androidmatkaa;

import app.ui.LoadingDialogHelper;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;
import app.ui.BaseActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.HashMap;
import java.util.Map;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.RateErrorListener;
import app.ui.RateResponseListener;

public class rate extends BaseActivity {
    /**
     * Shown once at the end of onCreate; nothing in this class dismisses it.
     */
    public LoadingDialogHelper loader;
    /**
     * The eighteen rate views are null until onCreate looks them up, so anything that fills them
     * must run after that.
     */
    public TextView singleRate;
    public TextView jodiRate;
    public TextView singlePannaRate;
    public TextView doublePannaRate;
    public TextView triplePannaRate;
    public TextView halfSangamRate;
    public TextView fullSangamRate;
    public TextView spRate;
    public TextView dpRate;
    public TextView tpRate;
    public TextView cpRate;
    public TextView fpRate;
    public TextView starSingleRate;
    public TextView starSinglePannaRate;
    public TextView starDoublePannaRate;
    public TextView starTriplePannaRate;
    public TextView delhiSingleRate;
    public TextView delhiJodiRate;
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate);
        singleRate = findViewById(R.id.singleRate);
        jodiRate = findViewById(R.id.jodiRate);
        singlePannaRate = findViewById(R.id.singlePannaRate);
        doublePannaRate = findViewById(R.id.doublePannaRate);
        triplePannaRate = findViewById(R.id.triplePannaRate);
        halfSangamRate = findViewById(R.id.halfSangamRate);
        fullSangamRate = findViewById(R.id.fullSangamRate);
        spRate = findViewById(R.id.spRate);
        dpRate = findViewById(R.id.dpRate);
        tpRate = findViewById(R.id.tpRate);
        cpRate = findViewById(R.id.cpRate);
        fpRate = findViewById(R.id.fpRate);
        starSingleRate = findViewById(R.id.starSingleRate);
        starSinglePannaRate = findViewById(R.id.starSinglePannaRate);
        starDoublePannaRate = findViewById(R.id.starDoublePannaRate);
        starTriplePannaRate = findViewById(R.id.starTriplePannaRate);
        delhiSingleRate = findViewById(R.id.delhiSingleRate);
        delhiJodiRate = findViewById(R.id.delhiJodiRate);
        // The first argument is passed through unchanged to each listener. The activity itself is
        // the second.
        findViewById(R.id.passbook).setOnClickListener(new ClickHandler(25, this));
        findViewById(R.id.funds).setOnClickListener(new ClickDispatcher(20, this));
        findViewById(R.id.home).setOnClickListener(new ClickDispatcher2(24, this));
        findViewById(R.id.my_bids).setOnClickListener(new ActionClickListener(23, this));
        findViewById(R.id.support).setOnClickListener(new ViewClickListener(25, this));
        // The launcher returned here is not kept. Registration still has to happen during
        // onCreate, before the activity starts.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(24, this));
        // The loader is shown before the request is queued, so it is already visible while the
        // reply is pending.
        loader = new LoadingDialogHelper(this);
        loader.showLoader();
        // Volley delivers both the success and the error callback on the main thread, so the
        // listeners can touch views.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "rates", new RateResponseListener(this), new RateErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }
}
