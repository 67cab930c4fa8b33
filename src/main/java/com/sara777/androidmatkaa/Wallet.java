/*
 * Wallet history screen. It wires the played, transactions and withdraw buttons and shows the
 * loader. It then queues a MobileParamsRequest to the wallet_history endpoint, with ActionCallback
 * for the reply and TaskCallback for errors.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.playback.ActionCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.MobileParamsRequest;
import androidx.recyclerview.widget.RecyclerView;

public class Wallet extends BaseActivity {
    public static int state;
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.played).setOnClickListener(new ClickHandler(16, this));
        findViewById(R.id.transactions).setOnClickListener(new ClickDispatcher(12, this));
        findViewById(R.id.withdraw).setOnClickListener(new ClickDispatcher2(15, this));
        loadingDialog = new LoadingDialogHelper(this);
        // The loader is shown before the request is queued so it covers the whole wait. This class
        // never hides it.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new MobileParamsRequest(this, AppUtils.API_BASE_URL + "wallet_history", new ActionCallback(14, this), new TaskCallback(12, this)));
    }
}
