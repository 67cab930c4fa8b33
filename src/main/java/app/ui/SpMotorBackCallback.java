/*
 * Back handling for SpMotor. The first press closes an open popup. Otherwise the callback disables
 * itself and dispatches back again, so the press reaches default handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.SpMotor;

public final class SpMotorBackCallback extends OnBackPressedCallback {
   public final SpMotor spMotor;

   public SpMotorBackCallback(SpMotor spMotor) {
      super(true);
      this.spMotor = spMotor;
   }

   @Override
   public final void handleOnBackPressed() {
      SpMotor activity = this.spMotor;
      if (activity.popup.isOpen()) {
         activity.popup.close();
      } else {
         this.setEnabled(false);
         activity.getOnBackPressedDispatcher().onBackPressed();
      }

   }
}
