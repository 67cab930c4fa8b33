package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.BaseActivity;

public class Videos extends BaseActivity {
    public RecyclerView recyclerView;
    public void onResultOk() {
        recreate();
    }
}
