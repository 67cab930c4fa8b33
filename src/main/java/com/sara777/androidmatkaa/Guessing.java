package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class Guessing extends BaseActivity {
    public View loadingView;
    public RecyclerView recyclerView;
    public View errorView;
    public void onResultOk() {
        recreate();
    }
}
