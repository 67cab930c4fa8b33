/*
 * Dialog button handler that offers the log text captured at construction to other apps through a
 * share chooser as plain text.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.splash;

/** Opens a chooser to share the collected logs as plain text. */
public final class ShareLogsListener implements DialogInterface.OnClickListener {
    public final splash activity;
    public final String logs;
    public ShareLogsListener(splash activity, String logs) { this.activity = activity; this.logs = logs; }

    @Override
    public final void onClick(DialogInterface d, int w) {
        splash splashActivity = activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, logs);
        // The chooser lets the user pick the target app each time, titled "Share logs via".
        splashActivity.startActivity(Intent.createChooser(intent, "Share logs via"));
    }
}
