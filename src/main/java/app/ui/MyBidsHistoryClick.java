/*
 * Click handler on the my_bids screen that opens one of two history screens, picked by the option
 * fixed at construction.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.my_bids;

public final class MyBidsHistoryClick implements View.OnClickListener {
    public final int option;
    public final my_bids activity;

    public MyBidsHistoryClick(my_bids act, int index) {
        this.option=index;
        this.activity=act;
    }

    @Override
    public void onClick(View view) {
        // Option 0 opens ResultHistory with type main; any other value opens GameHistory with type
        // jackpot, each with FLAG_ACTIVITY_NEW_TASK (268435456).
        switch (option) {
            case 0:
                 activity.startActivity(new Intent(activity, ResultHistory.class).putExtra("type", "main").setFlags(268435456));
                break;

            default:
                 activity.startActivity(new Intent(activity, GameHistory.class).putExtra("type", "jackpot").setFlags(268435456));
                break;
        }
    }
}
