/*
 * Notification settings screen. Each of four switches mirrors a "0"/"1" flag in the "appkeys"
 * preferences and subscribes or unsubscribes the device from the Firebase Cloud Messaging topic of
 * the same name. Each switch starts from its stored flag. Toggling it starts the topic call and
 * attaches a completion listener that receives this activity. The remaining buttons go to click
 * listeners built with this activity.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ViewClickListener;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.SettingsCallbacks;
import app.ui.SettingsClickListener;
import app.ui.SettingsPrefListener;
import app.ui.SettingsResultCallback;
import app.ui.SwitchToggleListener;

public class Settings extends BaseActivity {
    public static int state;
    public SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        preferences = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SettingsCallbacks(this));
        CompoundButton delhi = findViewById(R.id.delhiSwitch);
        CompoundButton starline = findViewById(R.id.starlineSwitch);
        CompoundButton result = findViewById(R.id.resultSwitch);
        // A missing key counts as "0", so a switch starts off until its flag has been stored as
        // "1".
        delhi.setChecked(preferences.getString("delhi", "0").equals("1"));
        starline.setChecked(preferences.getString("starline", "0").equals("1"));
        result.setChecked(preferences.getString("result", "0").equals("1"));
        // One ternary picks the topic call from the new state and another picks its completion
        // listener. This lambda writes no preference itself.
        delhi.setOnCheckedChangeListener((button, on) -> (on ? FirebaseMessaging.getInstance().subscribeToTopic("delhi")
                : FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi")).addOnCompleteListener(on ? new SettingsPrefListener(this, 0) : new SettingsResultCallback(this, 0)));
        starline.setOnCheckedChangeListener((button, on) -> (on ? FirebaseMessaging.getInstance().subscribeToTopic("starline")
                : FirebaseMessaging.getInstance().unsubscribeFromTopic("starline")).addOnCompleteListener(on ? new SettingsCallbacks(this) : new SettingsPrefListener(this, 1)));
        // The result switch hands both directions to SwitchToggleListener with index 2 instead of
        // an inline lambda.
        result.setOnCheckedChangeListener(new SwitchToggleListener(this, 2));
        CompoundButton all = findViewById(R.id.allSwitch);
        all.setChecked(preferences.getString("all", "0").equals("1"));
        all.setOnCheckedChangeListener((button, on) -> {
            if (on) {
                // addOnCompleteListener fires on both success and failure, and this listener
                // stores "1" in either case.
                FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(task -> preferences.edit().putString("all", "1").apply());
            } else {
                // Turning the switch off leaves the completion handling to ActionCallback with
                // index 12.
                FirebaseMessaging.getInstance().unsubscribeFromTopic("all").addOnCompleteListener(new ActionCallback(12, this));
            }
        });
        // Both buttons use SettingsClickListener and differ only in the index, 0 or 1.
        findViewById(R.id.back).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.home).setOnClickListener(new SettingsClickListener(this, 1));
        findViewById(R.id.my_bids).setOnClickListener(new ClickDispatcher(10, this));
        findViewById(R.id.passbook).setOnClickListener(new ActionClickListener(12, this));
        findViewById(R.id.funds).setOnClickListener(new ViewClickListener(15, this));
        findViewById(R.id.support).setOnClickListener(new ClickDispatcher2(12, this));
    }
}
