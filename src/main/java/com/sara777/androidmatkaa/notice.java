/*
 * Shows the notice text. onCreate binds the text view, registers the lock-screen launcher, raises
 * a loader and posts to "notice". On resume, it runs the inherited lock prompt.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import android.widget.TextView;
import app.ui.LoadingDialogHelper;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.playback.ActionCallback;
import app.playback.NoticeResponseListener;
import app.ui.AppUtils;
import app.ui.DialogActionClickListener;
import app.ui.NoticeRequest;

public class notice extends BaseActivity {
    public static int requestCode;
    public LoadingDialogHelper loadingDialog;
    public TextView noticeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice);
        noticeText = findViewById(R.id.noticeText);
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(18, this));
        loadingDialog = new LoadingDialogHelper(this);
        // The loader is shown before the request is queued, so it covers the request.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new NoticeRequest(this, AppUtils.API_BASE_URL + "notice", new NoticeResponseListener(this), new ActionCallback(23, this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This overload takes a function that turns the dialog into a DialogActionClickListener
        // with code 11, instead of passing the launcher.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 11, dialog));
    }
}
