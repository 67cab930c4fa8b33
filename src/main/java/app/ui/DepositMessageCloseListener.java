/*
 * Closes only the dialog its button belongs to; the deposit screen stays open and is not touched.
 */
package app.ui;

import android.content.DialogInterface;

import com.sara777.androidmatkaa.deposit_money;

/** Close button of the deposit message dialog. */
public final class DepositMessageCloseListener implements DialogInterface.OnClickListener {
    public final deposit_money activity;

    public DepositMessageCloseListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
