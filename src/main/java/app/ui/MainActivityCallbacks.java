/*
 * Serves MainActivity as two callbacks: an activity-result callback that reloads the screen only
 * when the launched activity returns RESULT_OK, and a task-completion listener that stores result
 * = 1 in its preferences.
 */
package app.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.MainActivity;

public final class MainActivityCallbacks implements ActivityResultCallback, OnCompleteListener {

    public final MainActivity mainActivity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
        if (resultCode == MainActivity.RESULT_OK ) {
            mainActivity.reload();
        }
    }

    @Override
    public void onComplete(Task t) {
        // Runs on completion whether the task succeeded or failed, since its outcome is never
        // checked.
        mainActivity.preferences.edit().putString("result", "1").apply();
    }

}
