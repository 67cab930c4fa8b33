package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class thankyou extends BaseActivity {
    public String market;
    public String isOpen;
    public String isClose;
    public void onResultOk() {
        recreate();
    }
}
