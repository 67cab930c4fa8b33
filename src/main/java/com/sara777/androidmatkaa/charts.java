/*
 * Shows a web page whose URL comes from the "href" intent extra, in a full-screen WebView. The
 * lock prompt is offered again on every resume.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.ui.BaseActivity;
import app.ui.DialogActionClickListener;

public class charts extends BaseActivity {
    public static int requestCode;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charts);
        webView = findViewById(R.id.webView);
        // The result callback is empty, so nothing happens here when an activity started through
        // this launcher returns.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        // The only URL this screen loads is the one the starting intent passes as "href".
        webView.loadUrl(getIntent().getStringExtra("href"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new DialogActionClickListener(this, 8, dialog));
    }
}
