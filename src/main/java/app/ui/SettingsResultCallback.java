/*
 * Task completion callback for the Settings screen that writes one flag into its preferences,
 * chosen by the mode given at construction. Mode 0 sets "delhi" to "0", and any other mode sets
 * "result" to "1".
 */
package app.ui;

import com.sara777.androidmatkaa.Settings;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsResultCallback
        implements OnCompleteListener {
    public final int mode;
    public final Settings settings;

    // Stores the outcome of the completed task in the settings preferences
    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Settings settings = this.settings;
        // The task's success or failure is not read, so the flag is written whenever the task
        // completes; apply updates the in-memory preferences at once and saves to disk in the
        // background.
        switch (mode) {
            case 0:
                settings.preferences.edit().putString("delhi", "0").apply();
                return;
            default:
                settings.preferences.edit().putString("result", "1").apply();
                return;
        }
    }

    public SettingsResultCallback(Settings settings, int mode) {
        this.mode = mode;
        this.settings = settings;
    }
}
