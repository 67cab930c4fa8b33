package app.ui;

import android.content.DialogInterface;

/** Okay on the withdraw success dialog: closes the dialog and the withdraw screen. */
public final class WithdrawSuccessOkListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener owner;

    public WithdrawSuccessOkListener(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        owner.activity.finish();
    }
}
