package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.view.View;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.playback.ActionCallback;
import app.playback.ResponseCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.GuessingRequest;

public class Guessing extends BaseActivity {
    public View loadingView;
    public RecyclerView recyclerView;
    public View errorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guessing);
        loadingView = findViewById(R.id.loadingView);
        errorView = findViewById(R.id.errorView);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(5, this));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(9, this));
        Volley.newRequestQueue(this).add(new GuessingRequest(this, AppUtils.API_BASE_URL + "guessing", new ResponseCallback(10, this), new ActionCallback(10, this)));
    }
}
