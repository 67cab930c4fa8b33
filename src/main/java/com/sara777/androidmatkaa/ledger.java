/*
 * Loads the ledger: onCreate binds the list view, shows a loading dialog and queues a Volley
 * request to the "ledger" endpoint with numbered success and error callbacks.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.playback.ActionCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LedgerRequest;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ledger extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ledger);
        recyclerView = findViewById(R.id.recyclerView);
        loadingDialog = new LoadingDialogHelper(this);
        // The loader is raised before the request is queued, so it covers the whole request.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new LedgerRequest(this, AppUtils.API_BASE_URL + "ledger", new ActionCallback(19, this), new TaskCallback(20, this)));
    }
}
