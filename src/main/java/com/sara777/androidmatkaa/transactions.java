/*
 * A transaction history list. It binds the RecyclerView and sets the lock launcher with
 * TaskCallback code 26. It then queues a DepositParamsRequest to API_BASE_URL + "transactions",
 * with TransactionsResponseListener and TransactionsErrorListener holding this activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.DepositParamsRequest;
import app.ui.TransactionsErrorListener;
import app.ui.TransactionsResponseListener;

public class transactions extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions);
        recyclerView = findViewById(R.id.recyclerView);
        // The launcher is set, but this class has no onResume and shows no lock prompt of its own.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(26, this));
        // The request is queued straight away with no loader, unlike the other list screens.
        Volley.newRequestQueue(this).add(new DepositParamsRequest(this, AppUtils.API_BASE_URL + "transactions",
                new TransactionsResponseListener(this), new TransactionsErrorListener(this)));
    }

}
