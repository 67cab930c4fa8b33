package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class funds extends BaseActivity {
    public static int state;
}
