package com.sara777.androidmatkaa;

import app.ui.LoadingDialogHelper;
import android.widget.TextView;
import app.ui.BaseActivity;

public class rate extends BaseActivity {
    public LoadingDialogHelper loader;
    public TextView singleRate;
    public TextView jodiRate;
    public TextView singlePannaRate;
    public TextView doublePannaRate;
    public TextView triplePannaRate;
    public TextView halfSangamRate;
    public TextView fullSangamRate;
    public TextView spRate;
    public TextView dpRate;
    public TextView tpRate;
    public TextView cpRate;
    public TextView fpRate;
    public TextView starSingleRate;
    public TextView starSinglePannaRate;
    public TextView starDoublePannaRate;
    public TextView starTriplePannaRate;
    public TextView delhiSingleRate;
    public TextView delhiJodiRate;
    public static int state;
    public void onResultOk() {
        recreate();
    }
}
