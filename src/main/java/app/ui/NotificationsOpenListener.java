/*
 * Click handler bound to MainActivity that starts the Notifications screen each time its view is
 * clicked, with the activity as the launching context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;

public final class NotificationsOpenListener implements View.OnClickListener {
    public final MainActivity activity;

    public NotificationsOpenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.activity;
        context.startActivity(new Intent(context, Notifications.class).setFlags(268435456));
    }
}
