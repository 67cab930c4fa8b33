package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;

public class starline_markets extends BaseActivity {
    public LoadingDialogHelper progressDialog;
    public RecyclerView recyclerView;
}
