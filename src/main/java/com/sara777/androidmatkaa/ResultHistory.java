package com.sara777.androidmatkaa;

import android.widget.TextView;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ResultHistory extends BaseActivity {
    public TextView dateText;
    public String selectedDate;
    public void fetchResults() {
    }
    public void reload() {
        recreate();
    }
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;
}
