package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class digit_based_jodi extends BaseActivity {
}
