package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class Wallet extends BaseActivity {
    public static int state;
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;
}
