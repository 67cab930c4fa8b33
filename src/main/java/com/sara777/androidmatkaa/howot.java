package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import android.webkit.WebView;

public class howot extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public WebView webView;
    public void onResultOk() {
        recreate();
    }
}
