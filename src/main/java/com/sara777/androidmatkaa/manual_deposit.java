/*
 * Shows the manual deposit screen. onCreate keeps the amount passed in the Intent, binds the list
 * view, and wires the back and submit buttons. It then shows a loader and posts to
 * "manual_deposit" with handlers that get this activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.ManualDepositErrorListener;
import app.ui.ManualDepositRequest;
import app.ui.ManualDepositResponseHandler;
import app.ui.ManualRequestClickListener;

public class manual_deposit extends BaseActivity {
    public LoadingDialogHelper progress;
    public String amount;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_deposit);
        // Stored as a field so the request and listeners given this activity can read it.
        amount = getIntent().getStringExtra("amount");
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(18, this));
        findViewById(R.id.submit).setOnClickListener(new ManualRequestClickListener(this));
        progress = new LoadingDialogHelper(this);
        // The loader is raised before the request is queued, so it covers the request.
        progress.showLoader();
        Volley.newRequestQueue(this).add(new ManualDepositRequest(this, AppUtils.API_BASE_URL + "manual_deposit", new ManualDepositResponseHandler(this), new ManualDepositErrorListener(this)));
    }
}
