package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class deposit_money extends BaseActivity {
}
