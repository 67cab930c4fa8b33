/*
 * One click listener class serves several buttons of the single_panna_bulk screen, with the index
 * given at construction picking the action: 0 submits the collected bets, 1 selects digit "2", and
 * any other index selects digit "7".
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

public final class SinglePannaBulkButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final single_panna_bulk activity;

    public SinglePannaBulkButtonClickListener(single_panna_bulk activity, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 0: {
                // Sends the current parallel lists as they stand. No emptiness
                // check happens here.
                this.activity.betSubmitter.submitBets(this.activity.market, this.activity.gameType, this.activity.numbers, this.activity.amounts, this.activity.sessionTypes, "");
                return;
            }
            case 1: {
                int sharedState = single_panna_bulk.sharedState;
                this.activity.selectDigit("2");
                return;
            }
            // Every index other than 0 and 1 lands here and selects "7".
            default: {
                int sharedState = single_panna_bulk.sharedState;
                this.activity.selectDigit("7");
                return;
            }
        }
    }
}
