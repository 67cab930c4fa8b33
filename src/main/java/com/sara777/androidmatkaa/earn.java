package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class earn extends BaseActivity {
}
