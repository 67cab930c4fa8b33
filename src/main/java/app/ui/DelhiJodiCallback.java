/*
 * Serves the DelhiJodiMarkets screen both as an activity-result callback and as a task completion
 * listener.
 */
package app.ui;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DelhiJodiCallback implements ActivityResultCallback, OnCompleteListener
{
    public final DelhiJodiMarkets activity;

    public DelhiJodiCallback(DelhiJodiMarkets activity)
    {
        this.activity = activity;
    }

    /**
     * Only RESULT_OK (-1) reaches handleResultOk; a cancelled or any other result is ignored.
     */
    @Override
    public void onActivityResult(Object o)
    {
        ActivityResult result = (ActivityResult) o;
        DelhiJodiMarkets activity = this.activity;
        if (result.getResultCode() == -1)
        {
            activity.handleResultOk();
        }
    }

    /**
     * Runs when the task finishes, whether it succeeded or failed, and marks "delhi" as "1" in the
     * screen's prefs.
     */
    @Override
    public void onComplete(Task task)
    {
        activity.prefs.edit().putString("delhi", "1").apply();
    }
}
