package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;

public class transactions extends BaseActivity {
    public void onResultOk() {
        recreate();
    }
    public RecyclerView recyclerView;
}
