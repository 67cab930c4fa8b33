package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class starline_markets extends BaseActivity {
}
