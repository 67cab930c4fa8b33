package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class chart_menu extends BaseActivity {
}
