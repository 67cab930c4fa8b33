/*
 * Completion callback that links a Play services Task to one preference write on the Settings
 * screen.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.Settings;

/** Completion of the "result" topic unsubscribe on Settings: stores result as "0". */
public final class SettingsOffCallback implements OnCompleteListener {
    public final Settings settings;
    public final int mode;

    public SettingsOffCallback(Settings settings, int mode) {
        this.settings = settings;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        // Written whatever the task's outcome, since the task is not read. apply() saves
        // asynchronously.
        settings.preferences.edit().putString("result", "0").apply();
    }
}
