package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.widget.TextView;

public class crossing extends BaseActivity {
    public String digits;
    public TextView totalView;
}
