/*
 * Shows an update notice with the change log and the link from the launching intent. The update
 * button opens the link with ACTION_VIEW.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.keshav.R;

import app.ui.BaseActivity;

public class Update extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);
        String link = getIntent().getStringExtra("link");
        ((TextView) findViewById(R.id.log)).setText(getIntent().getStringExtra("log"));
        ((TextView) findViewById(R.id.link)).setText(link);
        // The link captured above is used. A null link extra would make Uri.parse throw.
        findViewById(R.id.update).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
    }
}
