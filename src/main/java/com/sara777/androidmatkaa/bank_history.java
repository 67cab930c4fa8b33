package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class bank_history extends BaseActivity {
}
