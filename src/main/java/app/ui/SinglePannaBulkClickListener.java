/*
 * Click listener for the single_panna_bulk screen whose constructor index picks the action: 1
 * selects digit "1", any index other than 0 and 1 selects "6", and 0 adds one bet. Adding a bet
 * checks the typed number against validNumbers and the amount against a minimum. It then appends
 * to the parallel lists numbers, amounts and sessionTypes, rebuilds the bet list and refreshes the
 * count and total views.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.sara777.androidmatkaa.single_panna_bulk;

public final class SinglePannaBulkClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final single_panna_bulk activity;

    public SinglePannaBulkClickListener(single_panna_bulk activity, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.buttonIndex) {
            case 1: {
                int sharedState = single_panna_bulk.sharedState;
                this.activity.selectDigit("1");
                return;
            }
            case 0: {
                single_panna_bulk activity = this.activity;
                // An empty number, or one missing from validNumbers, only sets an error on the
                // field, and nothing is added.
                if (activity.numberInput.getText().toString().isEmpty() || !activity.validNumbers.contains(activity.numberInput.getText().toString())) {
                    activity.numberInput.setError("Enter valid number");
                    return;
                }
                // Only when this helper check returns false is the amount compared with the
                // minimum; a true result and an amount below the minimum both lead to
                // BetErrorHandler.showAmountError.
                if (!androidx.activity.j_2.A(activity.amountInput)) {
                    int amount = androidx.activity.s_2.g(activity.amountInput);
                    String siteUrl = AppUtils.SITE_URL;
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("appkeys", 0);
                    if (amount >= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", sharedPreferences, "min_single_bet_amount")) {
                        activity.numbers.add(activity.numberInput.getText().toString());
                        androidx.activity.s_2.n(activity.amountInput, activity.amounts);
                        // Every bet adds one sessionTypes entry so the three lists stay the same
                        // length; jodi bets carry an empty session, and others get "OPEN" for tab
                        // 0 and "CLOSE" otherwise.
                        if (activity.gameType.equals("jodi")) {
                            activity.sessionTypes.add("");
                        } else {
                            activity.sessionTypes.add(activity.selectedTab == 0 ? "OPEN" : "CLOSE");
                        }
                        // Each add sets a new adapter over the same lists instead of notifying the
                        // old one.
                        BetListAdapter betListAdapter = new BetListAdapter(activity.numbers, activity.amounts, activity.sessionTypes, activity);
                        androidx.activity.j_2.u(1, activity.betList);
                        activity.betList.setAdapter(betListAdapter);
                        androidx.activity.s_2.r(activity.numbers, new StringBuilder(), "", activity.totalBetsView);
                        // The total is summed again from every amount, so amounts "10", "20" and
                        // "50" give 80; a non-numeric entry makes parseInt throw
                        // NumberFormatException.
                        activity.totalAmount = 0;
                        int i = 0;
                        while (i < activity.amounts.size()) {
                            activity.totalAmount = activity.totalAmount + Integer.parseInt(activity.amounts.get(i));
                            ++i;
                        }
                        androidx.activity.j_2.y(new StringBuilder(), activity.totalAmount, "", activity.totalAmountView);
                        activity.numberInput.setText("");
                        activity.amountInput.setText("");
                        return;
                    }
                }
                BetErrorHandler.showAmountError(activity);
                return;
            }
            default: {
                int sharedState = single_panna_bulk.sharedState;
                this.activity.selectDigit("6");
                return;
            }
        }
    }
}
