package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class HalfSangamFamily extends BaseActivity {
}
