/*
 * Click handler for the my_bids screen, its action fixed by the index given at construction: 0
 * opens GameHistory for main-type winning bids, 1 opens ResultHistory for jackpot, and any other
 * index acts as the back button.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.my_bids;

/** Opens GameHistory (main/win) or ResultHistory (jackpot), or goes back. */
public final class MyBidsClick implements View.OnClickListener {
    public final int index;
    public final my_bids activity;

    public MyBidsClick(my_bids activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0: {
                my_bids bids = activity;
                // The extras "type"="main" and "filter"="win" choose which history GameHistory
                // shows.
                bids.startActivity(new Intent(bids, GameHistory.class)
                        .putExtra("type", "main")
                        .putExtra("filter", "win")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case 1: {
                my_bids bids = activity;
                // Only a "type" extra is sent here; no filter is given for jackpot.
                bids.startActivity(new Intent(bids, ResultHistory.class)
                        .putExtra("type", "jackpot")
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            default: {
                // Any index other than 0 or 1 falls back to the system back behaviour.
                activity.onBackPressed();
                break;
            }
        }
    }
}
