/*
 * Dialog button handler that cancels the dialog and opens WithdrawDetails, using the activity held
 * by its WithdrawResponseListener owner as the launching context.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.WithdrawDetails;

public final class WithdrawDetailsClickListener implements DialogInterface.OnClickListener {
    public final WithdrawResponseListener owner;

    public WithdrawDetailsClickListener(WithdrawResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        WithdrawResponseListener owner = this.owner;
        owner.activity.startActivity(new Intent(owner.activity, WithdrawDetails.class).setFlags(268435456));
    }
}
