/*
 * Dialog button handler for the manual request flow. It cancels the dialog, starts MainActivity
 * using the application context of the ManualRequestResponseListener's activity, and then finishes
 * that activity.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;

public final class RestartDialogClickListener implements DialogInterface.OnClickListener {
   public final ManualRequestResponseListener holder;

   public RestartDialogClickListener(ManualRequestResponseListener holder) {
      this.holder = holder;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
      ManualRequestResponseListener listener = this.holder;
      Intent intent = new Intent(listener.activity.getApplicationContext(), MainActivity.class);
      intent.addFlags(335544320);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      listener.activity.startActivity(intent);
      // Finishing the request screen after starting MainActivity keeps back from returning to it.
      listener.activity.finish();
   }
}
