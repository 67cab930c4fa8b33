/*
 * A start-up screen. It opens the "appkeys" preferences and logs the request before asking
 * API_BASE_URL + "get_config" through SplashHashRequest; SplashHandler and SplashFailureListener
 * get the outcome. A long press on the logo shows the in-memory log lines in a dialog with Copy
 * and Share buttons. isResumed is true only between onResume and onPause.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.CopyLogsListener;
import app.ui.Logger;
import app.ui.ShareLogsListener;
import app.ui.SplashFailureListener;
import app.ui.SplashHandler;
import app.ui.SplashHashRequest;

public class splash extends BaseActivity {
    public SharedPreferences prefs;
    /**
     * Both flags start false and are public. Nothing in this class writes them.
     */
    public boolean navigated;
    public boolean configLoaded;
    public boolean isResumed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        prefs = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        // Returning true consumes the long press, so it does not also count as a click.
        findViewById(R.id.logo).setOnLongClickListener(v -> {
            // The log is joined when the long press happens, one message per line. The dialog
            // shows that snapshot, not later messages.
            String logs = TextUtils.join("\n", Logger.messages);
            new AlertDialog.Builder(this).setTitle("Logs").setMessage(logs)
                    .setPositiveButton("Copy", new CopyLogsListener(this, logs))
                    .setNeutralButton("Share", new ShareLogsListener(this, logs)).show();
            return true;
        });
        // The log line comes before the request is queued, so the log shows the attempt even when
        // the request fails.
        Logger.log("get_config request");
        Volley.newRequestQueue(this).add(new SplashHashRequest(this, AppUtils.API_BASE_URL + "get_config",
                new SplashHandler(this), new SplashFailureListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause so the flag already reads false while the pause runs.
        isResumed = false;
        super.onPause();
    }
}
