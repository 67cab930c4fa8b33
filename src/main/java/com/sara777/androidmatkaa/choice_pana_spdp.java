package com.sara777.androidmatkaa;

import app.ui.BaseActivity;

public class choice_pana_spdp extends BaseActivity {
}
