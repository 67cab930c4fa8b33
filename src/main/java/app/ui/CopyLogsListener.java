/*
 * Dialog button handler that copies the log text captured at construction onto the system
 * clipboard as a plain-text clip labelled "App Logs", then confirms with a short toast; lines
 * logged after the listener was built are not included.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.sara777.androidmatkaa.splash;

/** Copies the collected logs to the clipboard. */
public final class CopyLogsListener implements DialogInterface.OnClickListener {
    public final splash activity;
    public final String logs;
    public CopyLogsListener(splash activity, String logs) { this.activity = activity; this.logs = logs; }

    @Override
    public final void onClick(DialogInterface d, int w) {
        splash splashActivity = activity;
        ClipboardManager clipboard = (ClipboardManager) splashActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // setPrimaryClip replaces whatever clip the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText("App Logs", logs));
        Toast.makeText(splashActivity, "Logs copied", Toast.LENGTH_SHORT).show();
    }
}
