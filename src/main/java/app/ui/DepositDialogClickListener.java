/*
 * Dialog button handler for deposit_money: it cancels the dialog and then finishes the activity,
 * which closes the deposit screen whichever button was pressed.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class DepositDialogClickListener implements DialogInterface.OnClickListener {
   public final deposit_money activity;

   public DepositDialogClickListener(deposit_money activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      SecureRandom random = deposit_money.secureRandom;
      Activity activity = this.activity;
      dialog.cancel();
      activity.finish();
   }
}
