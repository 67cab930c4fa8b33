package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import com.keshav.R;
import app.ui.CrossingAmountWatcher;

public class crossing extends BaseActivity {
    public String digits;
    public TextView totalView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crossing);
        digits = getIntent().getStringExtra("digits");
        totalView = findViewById(R.id.total);
        ((EditText) findViewById(R.id.amount)).addTextChangedListener(new CrossingAmountWatcher(this));
    }
}
