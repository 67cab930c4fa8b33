package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class group_jodi extends BaseActivity {
}
