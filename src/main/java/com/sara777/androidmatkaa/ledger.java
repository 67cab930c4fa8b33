package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ledger extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;
}
