/*
 * Clicking the attached view starts the Notifications screen from the main activity, with flags
 * set on the intent before it starts.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;

public final class OpenNotificationsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public OpenNotificationsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = activity;
        context.startActivity(new Intent(context, Notifications.class).setFlags(268435456));
    }
}
