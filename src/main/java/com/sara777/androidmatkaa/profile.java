package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class profile extends BaseActivity {
}
