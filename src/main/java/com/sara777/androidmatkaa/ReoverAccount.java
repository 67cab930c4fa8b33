package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class ReoverAccount extends BaseActivity {
}
