package com.sara777.androidmatkaa;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;
import android.content.SharedPreferences;
import androidx.appcompat.widget.SwitchCompat;
import android.view.View;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

public class starline_timings extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public TextView singleRate;
    public TextView singlePanaRate;
    public TextView doublePanaRate;
    public TextView triplePanaRate;
    public RecyclerView gamesList;
    public RecyclerView resultsList;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public View overlayView;

    public static int state;
    public SwitchCompat toggleSwitch;
    public SharedPreferences preferences;
    public void onResultOk() {
        recreate();
    }
}
