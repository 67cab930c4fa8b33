package app.ui;

import android.widget.CompoundButton;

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
    public final f.d_2 target;

    public SwitchToggleListener(f.d_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * `target` must be of the class that `kind` selects, or the cast throws ClassCastException.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // Uses the "delhi" topic. Kinds 1 and default both use "result", but report through
            // different callbacks.
            case 0: {
                DelhiJodiMarkets markets = (DelhiJodiMarkets) target;
                if (isChecked) {
                    com.google.firebase.messaging.FirebaseMessaging.c().f("delhi")
                            .b(new DelhiJodiCallback(markets));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.c().i("delhi")
                            .b(new TaskCallback(7, markets));
                }
                break;
            }
            case 1: {
                MainActivity mainActivity = (MainActivity) target;
                if (isChecked) {
                    com.google.firebase.messaging.FirebaseMessaging.c().f("result")
                            .b(new MainActivityCallbacks(mainActivity));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.c().i("result")
                            .b(new MainActivityOffCallback(mainActivity));
                }
                break;
            }
            // Every kind other than 0 and 1 lands here, so an unexpected value is still treated as
            // Settings.
            default: {
                Settings settings = (Settings) target;
                if (isChecked) {
                    com.google.firebase.messaging.FirebaseMessaging.c().f("result")
                            .b(new SettingsResultCallback(settings, 1));
                } else {
                    com.google.firebase.messaging.FirebaseMessaging.c().i("result")
                            .b(new SettingsOffCallback(settings, 1));
                }
                break;
            }
        }
    }
}
