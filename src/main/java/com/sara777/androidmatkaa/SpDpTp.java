package com.sara777.androidmatkaa;

import app.ui.PanelView;
import app.ui.BaseActivity;
import java.util.ArrayList;

public class SpDpTp extends BaseActivity {
    public PanelView popupView;
    public BetConfirmView betSubmitter;
    public ArrayList<String> betNumbers;
    public ArrayList<String> betAmounts;
    public ArrayList<String> betTypes;
    public String marketName;
    public String gameName;
    public String sessionName;
    public void onResultOk() {
        recreate();
    }
}
