package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import android.content.SharedPreferences;

public class DelhiJodiMarkets extends BaseActivity {
    public static int state;
    public LoadingDialogHelper loadingDialog;
    public TextView singleRate;
    public TextView jodiRate;
    public RecyclerView marketsRecyclerView;
    public RecyclerView resultsRecyclerView;
    public SharedPreferences prefs;

    public void handleResultOk() {
        recreate();
    }
}
