/*
 * Loads the user's bank history into a RecyclerView, either at once or behind a lock prompt.
 * onCreate builds the loader and stores a result launcher in lockScreenLauncher. It then calls
 * showLockPrompt with a factory that wraps the prompt's dialog in a NavigationClickListener. Only
 * when that call returns false does onCreate start the fetch itself through onResultOk.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.playback.ActionCallback;
import app.ui.AppUtils;
import app.ui.BankHistoryErrorHandler;
import app.ui.BankHistoryRequest;
import app.ui.BankHistoryResponseHandler;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.NavigationClickListener;

public class bank_history extends BaseActivity {
    /**
     * Public, so callers other than onCreate can start the fetch; every call shows the loader
     * again and queues a new request on a new Volley queue.
     */
    public void onResultOk() {
        progressDialog.showLoader();
        Volley.newRequestQueue(this).add(new BankHistoryRequest(this, AppUtils.API_BASE_URL + "bank_history", new BankHistoryResponseHandler(this), new BankHistoryErrorHandler(this)));
    }
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bank_history);
        recyclerView = findViewById(R.id.recyclerView);
        // The loader must exist before onResultOk can run, because onResultOk calls showLoader on
        // it without a null check.
        progressDialog = new LoadingDialogHelper(this);
        // The launcher is stored in the inherited field before showLockPrompt runs on the next
        // line.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionCallback(15, this));
        // A false result loads the history right away; on a true result this method starts no
        // request.
        if (!showLockPrompt(dialog -> new NavigationClickListener(this, 8, dialog))) {
            onResultOk();
        }
    }
}
