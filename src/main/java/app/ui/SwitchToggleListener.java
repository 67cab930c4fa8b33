/*
 * Toggles FCM topic subscriptions from a switch. The kind given at construction picks which screen
 * the target is and which topic is used: "delhi" for kind 0, "result" for the others. Checking
 * subscribes and unchecking unsubscribes; each task result is reported to a callback bound to that
 * screen.
 */
package app.ui;

import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Settings;

import app.callbacks.TaskCallback;

/**
 * Switch-toggle listener that subscribes to / unsubscribes from an FCM topic when a
 * switch is toggled (the result / delhi notifications).
 * kind 0=DelhiJodiMarkets, 1=MainActivity, otherwise Settings. Subscribes on check,
 * unsubscribes on uncheck.
 */
public final class SwitchToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final AppCompatActivity target;

    public SwitchToggleListener(AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // kind must match the activity type of target; otherwise the cast in the chosen branch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
                if (isChecked) {
                    // Subscribe completion goes to DelhiJodiCallback for the markets screen.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("delhi")
                            .addOnCompleteListener(new DelhiJodiCallback(markets));
                } else {
                    // Unsubscribe completion goes to TaskCallback with code 7.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("delhi")
                            .addOnCompleteListener(new TaskCallback(7, markets));
                }
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                if (isChecked) {
                    // MainActivity uses separate callbacks for subscribe and unsubscribe on the
                    // "result" topic.
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("result")
                            .addOnCompleteListener(new MainActivityCallbacks(mainActivity));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("result")
                            .addOnCompleteListener(new MainActivityOffCallback(mainActivity));
                }
                break;
            }
            // Any kind other than 0 or 1 treats the target as Settings.
            default: {
                Settings settings = (Settings) target;
                if (isChecked) {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("result")
                            .addOnCompleteListener(new SettingsResultCallback(settings, 1));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.getInstance().unsubscribeFromTopic("result")
                            .addOnCompleteListener(new SettingsOffCallback(settings, 1));
                }
                break;
            }
        }
    }
}
