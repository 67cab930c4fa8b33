package app.ui;

import android.content.DialogInterface;

/** Okay on the withdraw failure dialog: closes the dialog and stays on the withdraw screen. */
public final class WithdrawFailureOkListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener owner;

    public WithdrawFailureOkListener(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
