package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class jodi_bulk extends BaseActivity {
}
