/*
 * Shows the user's withdraw requests. On creation it inflates the layout and binds the
 * RecyclerView. It wires the back button and an activity-result callback, then shows a loader and
 * queues one Volley request to the withdraw_requests endpoint. The request, its listener and its
 * error listener each receive this activity, which holds the public progressDialog and
 * recyclerView fields.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.WithdrawRequestsErrorListener;
import app.ui.WithdrawRequestsListener;
import app.ui.WithdrawRequestsRequest;

public class WithdrawRequests extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_requests);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(13, this));
        // Registration happens during onCreate because androidx rejects registerForActivityResult
        // once the activity has reached STARTED; the returned launcher is not stored here.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(13, this));
        progressDialog = new LoadingDialogHelper(this);
        // The loader goes up before the request is queued, so it covers the whole call; nothing in
        // this class hides it again.
        progressDialog.showLoader();
        // Volley.newRequestQueue builds and starts a fresh queue on every call, so this screen has
        // its own queue.
        Volley.newRequestQueue(this).add(new WithdrawRequestsRequest(this, AppUtils.API_BASE_URL + "withdraw_requests", new WithdrawRequestsListener(this), new WithdrawRequestsErrorListener(this)));
    }
}
