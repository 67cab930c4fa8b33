/*
 * Digit button handler for single_panna_bulk, with the digit chosen by mode. Mode 0 calls
 * selectDigit("3"), and every other mode calls selectDigit("8").
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

public final class SinglePannaClickListener implements View.OnClickListener {
   public final int mode;
   public final single_panna_bulk activity;

   public SinglePannaClickListener(single_panna_bulk activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      single_panna_bulk activity = this.activity;
      switch(mode) {
      case 0: {
         int state = single_panna_bulk.sharedState;
         activity.selectDigit("3");
         break;
      }
      default: {
         int state = single_panna_bulk.sharedState;
         activity.selectDigit("8");
      }
      }
   }
}
