/*
 * Completion callback that moves the splash screen on to LockScreen, with the extra starting =
 * "1", and then finishes splash.
 */
package app.ui;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.splash;

/** Last step of the splash topic chain: once the session topic is subscribed, opens LockScreen. */
public final class SplashSessionListener implements OnCompleteListener {
    public final splash activity;
    public final int kind;

    public SplashSessionListener(splash activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // The navigated flag on the activity makes this listener navigate at most once per splash
        // instance, even if several completions arrive.
        if (activity.navigated) {
            return;
        }
        activity.navigated = true;
        Intent intent = new Intent(activity.getApplicationContext(), LockScreen.class)
                .putExtra("starting", "1");
        // CLEAR_TOP with NEW_TASK starts LockScreen in a task and clears any activities above an
        // existing instance of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
