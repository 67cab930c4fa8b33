/*
 * An activity that shows deposit history. It wires back to ViewClickListener(7), shows a loader,
 * and sends a DepositHistoryMobileRequest to "deposit_history", with DepositHistoryResponse and
 * DepositHistoryErrorListener as its callbacks.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.click.ViewClickListener;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.DepositHistoryErrorListener;
import app.ui.DepositHistoryMobileRequest;
import app.ui.DepositHistoryResponse;
import app.ui.LoadingDialogHelper;

public class DepositHistory extends BaseActivity {
    public static int state;
    public LoadingDialogHelper progress;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_history);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(new ViewClickListener(7, this));
        // The returned launcher is not kept, so nothing here can launch with it, though
        // TaskCallback is still registered.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(8, this));
        progress = new LoadingDialogHelper(this);
        // The loader goes up before the request is queued.
        progress.showLoader();
        Volley.newRequestQueue(this).add(new DepositHistoryMobileRequest(this, AppUtils.API_BASE_URL + "deposit_history", new DepositHistoryResponse(this), new DepositHistoryErrorListener(this)));
    }
}
