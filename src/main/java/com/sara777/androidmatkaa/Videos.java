/*
 * Lists videos. onCreate finds the list, wires the close button to a ClickHandler and queues a
 * VideosRequest to the videos endpoint. The reply goes to RequestCallback and errors go to
 * ErrorCallback, both built with this activity so they can reach recyclerView.
 */
package com.sara777.androidmatkaa;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.BaseActivity;
import android.os.Bundle;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.TaskCallback;
import app.click.ClickHandler;
import app.handlers.ErrorCallback;
import app.requests.RequestCallback;
import app.ui.AppUtils;
import app.ui.VideosRequest;

public class Videos extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videos);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.close).setOnClickListener(new ClickHandler(15, this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(11, this));
        Volley.newRequestQueue(this).add(new VideosRequest(this, AppUtils.API_BASE_URL + "videos", new RequestCallback(this), new ErrorCallback(11, this)));
    }
}
