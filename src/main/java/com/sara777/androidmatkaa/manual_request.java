package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class manual_request extends BaseActivity {
}
