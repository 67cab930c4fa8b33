package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class WebViewScreen extends BaseActivity {
    public static int state;
}
