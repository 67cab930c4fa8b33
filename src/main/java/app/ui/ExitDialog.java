package app.ui;

import android.app.Activity;

/** Owner of an exit dialog: ExitDialogListener finishes its activity. */
public final class ExitDialog {
    public final Activity activity;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }
}
