package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import app.ui.AppLockApplication;
import app.ui.BaseActivity;
import app.ui.DialogActionClickListener;

public class charts extends BaseActivity {
    public static int requestCode;
    public ActivityResultLauncher<Intent> lockScreenLauncher;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charts);
        webView = findViewById(R.id.webView);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        webView.loadUrl(getIntent().getStringExtra("href"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppLockApplication.locked) {
            View view = LayoutInflater.from(this).inflate(R.layout.session_msg, null);
            AlertDialog dialog = androidx.activity.s_2.h(new AlertDialog.Builder(this), view, false);
            view.findViewById(R.id.close).setOnClickListener(new DialogActionClickListener(this, 8, dialog));
            dialog.show();
        }
    }
}
