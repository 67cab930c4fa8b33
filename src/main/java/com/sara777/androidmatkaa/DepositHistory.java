package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DepositHistory extends BaseActivity {
    public static int state;
    public void onResultOk() {
        recreate();
    }
    public LoadingDialogHelper progress;
    public RecyclerView recyclerView;
}
