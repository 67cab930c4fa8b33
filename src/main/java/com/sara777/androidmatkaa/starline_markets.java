/*
 * Lists starline markets. It binds the RecyclerView and shows a loader, then requests API_BASE_URL
 * + "starline_markets" through StarlineRequest. StarlineMarketsListener and StarlineErrorListener
 * are given this activity.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.AppUtils;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;
import app.ui.StarlineErrorListener;
import app.ui.StarlineMarketsListener;
import app.ui.StarlineRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

public class starline_markets extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_markets);
        recyclerView = findViewById(R.id.recyclerView);
        progressDialog = new LoadingDialogHelper(this);
        // Shown before the request is queued, and not dismissed in this class.
        progressDialog.showLoader();
        Volley.newRequestQueue(this).add(new StarlineRequest(this, AppUtils.API_BASE_URL + "starline_markets", new StarlineMarketsListener(this), new StarlineErrorListener(this)));
    }
}
