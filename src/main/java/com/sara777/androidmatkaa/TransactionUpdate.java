/*
 * Shows either a success panel or a failure panel, chosen by the intent's type extra.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.view.View;

import com.keshav.R;

import app.ui.BaseActivity;

public class TransactionUpdate extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_update);
        // Only the exact string "success" counts. Any other value, or a missing extra, shows the
        // failed panel.
        boolean success = "success".equals(getIntent().getStringExtra("type"));
        findViewById(R.id.success).setVisibility(success ? View.VISIBLE : View.GONE);
        findViewById(R.id.failed).setVisibility(success ? View.GONE : View.VISIBLE);
    }
}
