/*
 * Referral or earn screen. onCreate binds the referral-code input and the text view that shows
 * data. It wires submit, share and back to listener classes that receive this activity. It then
 * shows a loader and queues an EarnSessionRequest to the earn URL, with a ScreenCallback as the
 * success handler and a RequestCallback as the error handler.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.EditText;
import app.ui.LoadingDialogHelper;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.requests.RequestCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.EarnSessionRequest;

public class earn extends BaseActivity {
    public EditText referralCodeInput;
    public LoadingDialogHelper loadingDialog;
    public String url;
    public static int state;
    public TextView dataText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.earn);
        referralCodeInput = findViewById(R.id.referralCodeInput);
        dataText = findViewById(R.id.dataText);
        findViewById(R.id.submit).setOnClickListener(new ActionClickListener(17, this));
        findViewById(R.id.share).setOnClickListener(new ClickHandler(20, this));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(18, this));
        // The full endpoint is kept in a field on the activity, where any holder of the activity
        // can read it.
        url = AppUtils.API_BASE_URL + "earn";
        loadingDialog = new LoadingDialogHelper(this);
        // The loader is shown before the request is queued; nothing in this class hides it.
        loadingDialog.showLoader();
        Volley.newRequestQueue(this).add(new EarnSessionRequest(this, url, new ScreenCallback(16, this), new RequestCallback(this)));
    }
}
