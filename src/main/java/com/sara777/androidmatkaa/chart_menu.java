/*
 * Shows the chart menu list. onCreate binds the RecyclerView and registers a ScreenCallback as the
 * result callback in lockScreenLauncher. It then shows a loader and queues a Volley request to the
 * chart_menu endpoint, whose handlers receive this activity. Every resume calls showLockPrompt
 * with a factory that wraps the dialog in a NavigationClickListener.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.ChartMenuErrorListener;
import app.ui.ChartMenuRequest;
import app.ui.ChartMenuResponse;
import app.ui.LoadingDialogHelper;
import app.ui.NavigationClickListener;

public class chart_menu extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_menu);
        recyclerView = findViewById(R.id.recyclerView);
        // The launcher is stored before any resume can reach showLockPrompt.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(15, this));
        progressDialog = new LoadingDialogHelper(this);
        // The loader is shown before the request goes out; nothing in this class hides it.
        progressDialog.showLoader();
        Volley.newRequestQueue(this).add(new ChartMenuRequest(this, AppUtils.API_BASE_URL + "chart_menu", new ChartMenuResponse(this), new ChartMenuErrorListener(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate.
        showLockPrompt(dialog -> new NavigationClickListener(this, 9, dialog));
    }

}
