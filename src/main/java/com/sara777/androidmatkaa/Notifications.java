/*
 * Notifications screen. onCreate finds the list, wires the back button, registers the lock-screen
 * launcher, shows a loading dialog and queues a Volley request to the API's notifications
 * endpoint. The success and error callbacks of that request both receive this activity, and
 * listView and loadingDialog are public fields they can reach. onResume asks BaseActivity for its
 * lock prompt each time the screen comes back.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import android.widget.ListView;
import app.ui.LoadingDialogHelper;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.callbacks.ScreenCallback;
import app.playback.ActionCallback;
import app.playback.ResponseCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.NavigationClickListener;
import app.ui.NotificationSessionRequest;

public class Notifications extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
        listView = findViewById(R.id.listView);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(8, this));
        // The launcher is registered here because activity-result launchers must be registered
        // before the activity is started.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(11, this));
        loadingDialog = new LoadingDialogHelper(this);
        // The loader is shown before the request is queued, so it is already visible while the
        // reply is pending.
        loadingDialog.showLoader();
        // Volley.newRequestQueue creates a new queue on every call, so each onCreate gets its own
        // queue.
        Volley.newRequestQueue(this).add(new NotificationSessionRequest(this, AppUtils.API_BASE_URL + "notifications", new ResponseCallback(11, this), new ActionCallback(11, this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLockPrompt(dialog -> new NavigationClickListener(this, 6, dialog));
    }
}
