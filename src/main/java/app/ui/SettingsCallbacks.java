/*
 * Serves the Settings screen both as an activity-result callback and as a Play services task
 * listener. A RESULT_OK result calls onResultOk, and a finished task stores "starline" = "1".
 */
package app.ui;

import com.sara777.androidmatkaa.Settings;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Activity result and task success callbacks for the Settings screen. */
public final class SettingsCallbacks implements ActivityResultCallback, OnCompleteListener {
    public final Settings activity;

    public SettingsCallbacks(Settings settings) {
        this.activity = settings;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Settings settings = this.activity;
        int resultCode = result.getResultCode();
        // -1 is RESULT_OK
        if (resultCode == -1) {
            settings.onResultOk();
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Runs on completion whether the task succeeded or failed, since task.isSuccessful is
        // never checked. apply writes the preference in the background.
        this.activity.preferences.edit().putString("starline", "1").apply();
    }
}
