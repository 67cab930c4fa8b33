/*
 * One listener class serves two CrossingJodi buttons, chosen by the mode given at construction.
 * Mode 0 highlights the first tab, greys the second and resets the bet list on the first switch.
 * Every other mode closes the screen.
 */
package app.ui;

import android.view.View;

import com.keshav.R;
import com.sara777.androidmatkaa.CrossingJodi;

public final class CrossingJodiClickListener implements View.OnClickListener {
   public final int mode;
   public final CrossingJodi crossingJodi;

   public CrossingJodiClickListener(CrossingJodi crossingJodi, int mode) {
      this.mode = mode;
      this.crossingJodi = crossingJodi;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      CrossingJodi activity = this.crossingJodi;
      switch(mode) {
      case 0:
         // The two tabs swap looks together, accent on rounded login style for the active tab and
         // white on grey for the inactive one.
         activity.firstTab.setTextColor(activity.getResources().getColor(R.color.accent));
         activity.firstTab.setBackground(activity.getResources().getDrawable(R.drawable.login_button_round));
         activity.secondTab.setTextColor(activity.getResources().getColor(R.color.md_white_1000));
         activity.secondTab.setBackground(activity.getResources().getDrawable(R.drawable.button_gray_round));
         // Switching to this tab clears the bet lists once and marks it selected with "1". The
         // three lists are cleared together to keep their positions
         // aligned.
         if (!activity.selectedTab.equals("1")) {
            activity.selectedTab = "1";
            activity.betNumbers.clear();
            activity.betAmounts.clear();
            activity.betTypes.clear();
            BetListAdapter adapter = new BetListAdapter(activity.betNumbers, activity.betAmounts, activity.betTypes, activity);
            androidx.activity.j_2.u(1, activity.betListView);
            activity.betListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
         }
         break;
      default: {
         int state = CrossingJodi.state;
         // Any mode other than 0, for example 1, finishes the activity and leaves the bet lists
         // untouched.
         activity.finish();
      }
      }
   }
}
