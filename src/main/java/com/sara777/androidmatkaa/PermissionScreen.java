package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class PermissionScreen extends BaseActivity {
    public static int state;
}
