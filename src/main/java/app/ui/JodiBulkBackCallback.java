/*
 * Back handling for jodi_bulk. An open popup is closed first. Otherwise the callback switches
 * itself off and dispatches back again, so the press reaches the default handling and does not
 * loop.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.jodi_bulk;

public final class JodiBulkBackCallback extends OnBackPressedCallback {
   public final jodi_bulk activity;

   public JodiBulkBackCallback(jodi_bulk activity) {
      super(true);
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      jodi_bulk activity = this.activity;
      if (activity.popup.isOpen()) {
         activity.popup.close();
      } else {
         this.setEnabled(false);
         activity.getOnBackPressedDispatcher().onBackPressed();
      }

   }
}
