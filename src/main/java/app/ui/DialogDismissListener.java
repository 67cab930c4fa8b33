/*
 * Click listener that dismisses the AlertDialog given to it, whatever index it was built with.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    /**
     * Used only by the switch below; indices 1 to 9 have their own cases and any other value goes
     * to default.
     */
    public final int index;
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int index)
    {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view)
    {
        AlertDialog dialog = this.dialog;
        // All ten branches run the same dismiss and return, so a click with index 3 and one with
        // index 42 close the dialog identically.
        switch (index)
        {
            case 9:
                dialog.dismiss();
                return;
            case 8:
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            case 6:
                dialog.dismiss();
                return;
            case 5:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
