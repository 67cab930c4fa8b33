/*
 * Dialog button handler that cancels the dialog and then finishes the activity of its ExitDialog
 * owner, so confirming closes the screen.
 */
package app.ui;

import android.content.DialogInterface;

/** Cancels the dialog and finishes the owner's activity. */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final ExitDialog owner;

    public ExitDialogListener(ExitDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.activity.finish();
    }
}
