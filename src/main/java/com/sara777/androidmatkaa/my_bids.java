package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class my_bids extends BaseActivity {
    public static int state;
    public void onResultOk() {
        recreate();
    }
}
