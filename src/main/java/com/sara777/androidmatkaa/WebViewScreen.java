/*
 * Loads the URL from the intent's url extra into a WebView and passes downloads the page starts to
 * WebViewDownloadListener.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.webkit.WebView;

import com.keshav.R;

import app.ui.WebViewDownloadListener;

public class WebViewScreen extends BaseActivity {
    public static int state;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_screen);
        webView = findViewById(R.id.webView);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
