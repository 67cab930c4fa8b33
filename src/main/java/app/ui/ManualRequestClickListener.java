/*
 * Click handler on manual_deposit that opens manual_request in a new task and forwards the
 * activity's amount as the "amount" extra. The amount is read when the button is clicked, not when
 * the listener is built.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.manual_request;

public final class ManualRequestClickListener implements View.OnClickListener {
   public final manual_deposit activity;

   public ManualRequestClickListener(manual_deposit activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      manual_deposit activity = this.activity;
      activity.startActivity((new Intent(activity, manual_request.class)).putExtra("amount", activity.amount).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
   }
}
