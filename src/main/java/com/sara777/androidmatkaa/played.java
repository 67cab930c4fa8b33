package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class played extends BaseActivity {
    public void onResultOk() {
        recreate();
    }
}
