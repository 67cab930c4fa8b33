/*
 * Click handler on LockScreen that opens the ReoverAccount screen and finishes the lock screen, so
 * Back does not return to it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.ReoverAccount;

/** Starts ReoverAccount and finishes. */
public final class ReopenAccountClick implements View.OnClickListener {
    public final LockScreen screen;

    public ReopenAccountClick(LockScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        LockScreen lockScreen = screen;
        Intent intent = new Intent(lockScreen.getApplicationContext(), ReoverAccount.class);
        // NEW_TASK is set because the intent is built with the application context rather than the
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        lockScreen.startActivity(intent);
        lockScreen.finish();
    }
}
