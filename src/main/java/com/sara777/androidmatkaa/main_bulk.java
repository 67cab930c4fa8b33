package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class main_bulk extends BaseActivity {
}
