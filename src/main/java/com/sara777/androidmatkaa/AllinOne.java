package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.PanelView;

public class AllinOne extends BaseActivity {
    public BetConfirmView betSubmitter;
    public String market;
    public String game;
    public String option;

    public int sessionMode;
    public TextView openButton;
    public TextView closeButton;
    public String openAvailable;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public RecyclerView betList;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public void onResultOk() {
        recreate();
    }
    public PanelView popupView;
}
