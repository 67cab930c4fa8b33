/*
 * Shows the game rules screen. onCreate binds a WebView, registers a result callback, raises a
 * loading dialog and queues a Volley request to the "game_rules" endpoint, whose success and error
 * callbacks get this activity.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.callbacks.TaskCallback;
import app.handlers.ErrorCallback;
import app.ui.AppUtils;
import app.ui.HowotRulesRequest;

public class howot extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howot);
        webView = findViewById(R.id.webView);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(18, this));
        loadingDialog = new LoadingDialogHelper(this);
        // The loader goes up before the request is queued, so it is visible for the whole request.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new HowotRulesRequest(this, AppUtils.API_BASE_URL + "game_rules", new ScreenCallback(17, this), new ErrorCallback(17, this)));
    }
}
