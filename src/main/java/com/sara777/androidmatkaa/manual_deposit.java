package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LoadingDialogHelper;

public class manual_deposit extends BaseActivity {
    public LoadingDialogHelper progress;
    public String amount;
    public RecyclerView recyclerView;
}
