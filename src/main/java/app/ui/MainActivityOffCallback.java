/*
 * Runs when the attached Task completes and writes "0" under "result" in MainActivity's
 * preferences. It never inspects the task, so the value is stored whether the task succeeded or
 * failed.
 */
package app.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.MainActivity;

/** Completion of the "result" topic unsubscribe on MainActivity: stores result as "0". */
public final class MainActivityOffCallback implements OnCompleteListener {
    public final MainActivity mainActivity;

    public MainActivityOffCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onComplete(Task task) {
        mainActivity.preferences.edit().putString("result", "0").apply();
    }
}
