/*
 * Click listener that closes the AlertDialog it holds.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener
{

    /**
     * Passed in by the caller, but no value changes the outcome, since every branch below, the
     * default included, dismisses the same dialog.
     */
    public final int index;
    public final AlertDialog dialog;

    @Override
    public void onClick(View view)
    {
        // Indices 1 to 11 each have their own case and all others fall to default; for example 4,
        // 11 or -1 each call dismiss once and return.
        switch (index)
        {
            case 11:
                dialog.dismiss();
                return;
            case 10:
                dialog.dismiss();
                return;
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
        }
    }

    public DialogCloseClickListener(AlertDialog dialog, int index)
    {
        this.index = index;
        this.dialog = dialog;
    }
}
