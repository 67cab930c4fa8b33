/*
 * Handles two single-bet screen clicks chosen by action: 0 switches to the open session, and any
 * other value finishes the screen.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

// Click listener for the single-bet screen: action 0 selects the open session, any other action closes the screen.
public final class SingleBetClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The screen whose fields and buttons this listener edits; it is fixed at construction.
     */
    public final single_bet betScreen;

    public SingleBetClickListener(single_bet singleBet, int action) {
        this.action = action;
        this.betScreen = singleBet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                single_bet singleBet = this.betScreen;
                // Session 0 means open: the open button is highlighted and the close button is
                // grayed.
                singleBet.session = 0;
                singleBet.openButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.openButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                singleBet.closeButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.closeButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything but "1", the number, amount and type lists are
                // emptied and a new adapter is attached, so earlier bets no longer show.
                if (!singleBet.openAvailable.equals("1")) {
                    ArrayList<String> numbers = singleBet.betNumbers;
                    numbers.clear();
                    ArrayList<String> amounts = singleBet.betAmounts;
                    amounts.clear();
                    ArrayList<String> types = singleBet.betTypes;
                    types.clear();
                    // The adapter wraps the screen's own list objects, so later changes to them
                    // are what it displays.
                    RecyclerView.Adapter<BetListAdapter.ViewHolder> betListAdapter = new BetListAdapter(numbers, amounts, types, singleBet);
                    androidx.activity.j_2.u(1, singleBet.betList);
                    singleBet.betList.setAdapter(betListAdapter);
                    betListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Any action other than 0 closes the screen.
                this.betScreen.finish();
                return;
        }
    }
}
