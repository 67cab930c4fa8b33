/*
 * One starline market's timings and rates. onCreate binds four rate views, the games and results
 * lists, an overlay and a notification switch, and sets the lock launcher. Back, history, the
 * switch label and the overlay go to numbered listeners. The switch starts from the "starline"
 * preference; turning it on or off subscribes or unsubscribes the "starline" FCM topic. A loader
 * is shown while the session and the intent's market are POSTed to API_BASE_URL +
 * "starline_timings". onResume shows the lock prompt every time.
 */
package com.sara777.androidmatkaa;

import android.view.View;
import app.ui.DialogActionClickListener;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;
import app.ui.StarlineTimingsErrorListener;
import app.ui.StarlineTimingsListener;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SwitchCompat;
import android.content.Context;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;
import java.util.HashMap;
import java.util.Map;

public class starline_timings extends BaseActivity {
    public LoadingDialogHelper loadingDialog;
    public TextView singleRate;
    public TextView singlePanaRate;
    public TextView doublePanaRate;
    public TextView triplePanaRate;
    public RecyclerView gamesList;
    public RecyclerView resultsList;
    /**
     * Clicks on it go to ViewClickListener with code 26.
     */
    public View overlayView;

    public static int state;
    public SwitchCompat toggleSwitch;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.starline_timings);
        singleRate = findViewById(R.id.singleRate);
        singlePanaRate = findViewById(R.id.singlePanaRate);
        doublePanaRate = findViewById(R.id.doublePanaRate);
        triplePanaRate = findViewById(R.id.triplePanaRate);
        gamesList = findViewById(R.id.gamesList);
        resultsList = findViewById(R.id.resultsList);
        overlayView = findViewById(R.id.overlay);
        toggleSwitch = findViewById(R.id.toggleSwitch);
        preferences = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        // Set here so the lock prompt in onResume has a launcher.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(22, this));
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(26, this));
        findViewById(R.id.result_history).setOnClickListener(new ClickDispatcher2(27, this));
        findViewById(R.id.switch_label).setOnClickListener(new ClickDispatcher(21, this));
        overlayView.setOnClickListener(new ViewClickListener(26, this));
        // The checked state is restored before the listener is attached, so restoring it does not
        // fire a subscribe.
        toggleSwitch.setChecked(preferences.getString("starline", "0").equals("1"));
        toggleSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (checked) {
                // Completion listeners run on success and on failure alike, and this one stores
                // "1" in either case. The next onCreate shows the switch on.
                FirebaseMessaging.getInstance().subscribeToTopic("starline").addOnCompleteListener(task -> preferences.edit().putString("starline", "1").apply());
            } else {
                // Unsubscribe completion goes to ActionCallback with code 25. The preference is
                // not reset here.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("starline").addOnCompleteListener(new ActionCallback(25, this));
            }
        });
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.showLoader();
        // Read once into an effectively-final local so the anonymous request below can capture it.
        String market = getIntent().getStringExtra("market");
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "starline_timings",
                new StarlineTimingsListener(this), new StarlineTimingsErrorListener(this)) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", preferences.getString("session", null));
                params.put("market", market);
                return params;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the lock screen.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 13, dialog));
    }
}
