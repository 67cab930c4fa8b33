package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class single_bet extends BaseActivity {
}
