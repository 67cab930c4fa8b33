/*
 * Shows a market ("bazar") list. onCreate reads the "market" extra, binds the RecyclerView and
 * registers a result callback in lockScreenLauncher. It then shows a loader and queues a Volley
 * request to the bazar endpoint, whose handlers receive this activity. Every onResume then calls
 * showLockPrompt with a factory that wraps the prompt's dialog in a DialogActionClickListener.
 */
package com.sara777.androidmatkaa;

import app.ui.DialogActionClickListener;
import app.callbacks.ScreenCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.BazarErrorListener;
import app.ui.BazarRequest;
import app.ui.BazarResponseListener;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

public class bazar extends BaseActivity {
    public static int requestCode;
    public LoadingDialogHelper progress;
    public String market;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bazar);
        // getStringExtra returns null when the starting intent carries no "market" extra, so
        // market can be null.
        market = getIntent().getStringExtra("market");
        recyclerView = findViewById(R.id.recyclerView);
        // The launcher is registered in onCreate, before the first onResume reaches
        // showLockPrompt.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(14, this));
        progress = new LoadingDialogHelper(this);
        progress.showLoader();
        Volley.newRequestQueue(this).add(new BazarRequest(this, AppUtils.API_BASE_URL + "bazar", new BazarResponseListener(this), new BazarErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreate, so the prompt check comes after the
        // bazar request has already been queued.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 7, dialog));
    }
}
