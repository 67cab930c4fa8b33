package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class manual_deposit extends BaseActivity {
}
