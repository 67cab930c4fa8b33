/*
 * Handles clicks for many screens with one listener type: the action number picks a switch branch,
 * and the branch casts the target to the screen class it expects. From there it reads and writes
 * that screen's fields directly, such as bet lists, inputs and session mode. Some branches only
 * navigate or finish the screen. Others pass the screen's parallel bet lists to its betSubmitter.
 * The bet-building branches validate inputs, change the lists, rebuild the list's adapter and
 * recompute the shown count and total.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.callbacks.TaskCallback;
import app.playback.ActionCallback;
import com.keshav.R;
import com.sara777.androidmatkaa.AllInOneBulk;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.ForgotPassword;
import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.MarketCloseView;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.thankyou;

import java.util.ArrayList;
import java.util.Iterator;

// Shared click listener; action selects which screen's handler runs on the target.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 26 have their own cases and every other
     * value falls to the thank-you branch.
     */
    public final int action;
    /**
     * Screen the branch acts on; its runtime class must match what the action's branch casts to,
     * or the click throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied into locals once so every branch reads the same pair.
        int action = this.action;
        // Shared labels: closeLabel tags close-session bets in the digit and jodi branches, and
        // invalidNumberMessage is reused by the half sangam toast and the jodi error.
        String closeLabel = "CLOSE";
        String invalidNumberMessage = "Enter valid number";
        Object target = this.target;
        switch (action) {
            case 0:
                AllInOneBulk allInOneBulk = (AllInOneBulk) target;
                // Hands the screen's parallel number, amount and type lists to its submitter along
                // with market, game and timing; the red bracket and half sangam branches send an
                // empty timing instead.
                allInOneBulk.betSubmitter.submitBets(allInOneBulk.market, allInOneBulk.game, allInOneBulk.betNumbers, allInOneBulk.betAmounts, allInOneBulk.betTypes, allInOneBulk.timing);
                return;
            case 1:
                AllinOne allinOne = (AllinOne) target;
                // Selecting the open session: mode 0 plus open-highlighted, close-gray button
                // styling.
                allinOne.sessionMode = 0;
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is anything but "1", all three bet lists are emptied and a
                // fresh adapter is attached, so bets entered under another session do not remain
                // listed.
                if (!allinOne.openAvailable.equals("1")) {
                    ArrayList<String> allinOneNumbers = allinOne.betNumbers;
                    allinOneNumbers.clear();
                    ArrayList<String> allinOneAmounts = allinOne.betAmounts;
                    allinOneAmounts.clear();
                    ArrayList<String> allinOneTypes = allinOne.betTypes;
                    allinOneTypes.clear();
                    // The adapter gets the same list objects the screen keeps, so later edits to
                    // those lists are the ones it shows.
                    RecyclerView.Adapter<BetListAdapter.ViewHolder> betListAdapter = new BetListAdapter(allinOneNumbers, allinOneAmounts, allinOneTypes, allinOne);
                    androidx.activity.j_2.u(1, allinOne.betList);
                    allinOne.betList.setAdapter(betListAdapter);
                    betListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                // Only a Context is needed to start the funds screen, so this action can be
                // attached from different screens.
                Context context = (Context) target;
                context.startActivity(new Intent(context, funds.class));
                // The screen finishes only when the target is my_bids; any other screen stays on
                // the back stack under the funds screen.
                if (!(context instanceof my_bids)) {
                    return;
                }
                ((Activity) context).finish();
                return;
            case 3:
                ChatList chatList = (ChatList) target;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, used by every branch here that sets
                // flags.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(268435456));
                return;
            case 4:
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> delhiNumbers = delhiGames.numberList;
                // The list is cleared before loadNumbers runs, and that same list object is sent
                // as the "list" extra, so the extra carries whatever the list holds after
                // loadNumbers returns.
                delhiNumbers.clear();
                delhiGames.loadNumbers();
                // Opens the group jodi screen as a Delhi jodi game, with the open session always
                // marked available.
                delhiGames.startActivity(new Intent(delhiGames, group_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", delhiNumbers).putExtra("is_delhi", "1").setFlags(268435456).putExtra("open_av", "1"));
                return;
            case 5:
                Activity guessingScreen = (Guessing) target;
                guessingScreen.finish();
                return;
            case 6:
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) target;
                // Either input containing "Line" is rejected with a short toast before the amount
                // is checked.
                if (halfSangamFamily.firstInput.getText().toString().contains("Line") || halfSangamFamily.secondInput.getText().toString().contains("Line")) {
                    Toast.makeText(halfSangamFamily, "Please enter A valid number", 0).show();
                    return;
                }
                if (androidx.activity.j_2.A(halfSangamFamily.amountInput)) {
                    halfSangamFamily.amountInput.setError("Enter valid amount");
                    return;
                }
                int halfSangamAmount = androidx.activity.s_2.g(halfSangamFamily.amountInput);
                // Private "appkeys" preferences hold the configured minimum and maximum single bet
                // amounts, and each bound is also given an AppUtils default.
                SharedPreferences halfSangamPrefs = halfSangamFamily.getSharedPreferences("appkeys", 0);
                // The amount must lie within both bounds inclusively; otherwise the error after
                // this block is set on the amount field.
                if (halfSangamAmount >= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", halfSangamPrefs, "min_single_bet_amount")
                        && halfSangamAmount <= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MAX_BET_AMOUNT, "", halfSangamPrefs, "max_single_bet_amount")) {
                    // Both inputs must hold text; if either is blank, a toast is shown instead and
                    // no list changes.
                    if (!halfSangamFamily.firstInput.getText().toString().isEmpty() && !halfSangamFamily.secondInput.getText().toString().isEmpty()) {
                        String firstValue = halfSangamFamily.firstInput.getText().toString();
                        String secondValue = halfSangamFamily.secondInput.getText().toString();
                        ArrayList<String> halfSangamNumbers = halfSangamFamily.betNumbers;
                        // Unlike the jodi and digit branches, which append, this branch replaces
                        // every earlier bet with the new family set.
                        halfSangamNumbers.clear();
                        ArrayList<String> halfSangamAmounts = halfSangamFamily.betAmounts;
                        halfSangamAmounts.clear();
                        ArrayList<String> halfSangamTypes = halfSangamFamily.betTypes;
                        halfSangamTypes.clear();
                        // For OPEN, the first input must itself be a listed number and the second
                        // is expanded into its family; CLOSE does the reverse.
                        if (halfSangamFamily.sessionSpinner.getSelectedItem().toString().equals("OPEN")) {
                            if (!halfSangamFamily.validNumbers.contains(firstValue)) {
                                halfSangamFamily.firstInput.setError("Enter Valid Number");
                                return;
                            }
                            // A zero-length family marks the second input as invalid.
                            String[] openFamily = halfSangamFamily.getFamily(secondValue);
                            if (openFamily.length <= 0) {
                                halfSangamFamily.secondInput.setError("Enter Valid Number");
                                return;
                            }
                            // The family is looked up a second time, starting from the first
                            // member of the first lookup, and each member is paired with the first
                            // input as "first - member".
                            for (String member : halfSangamFamily.getFamily(openFamily[0])) {
                                halfSangamNumbers.add(firstValue + " - " + member);
                                // Each generated pair gets the same amount text and an empty type;
                                // for example, three members at amount "10" give a total of 30.
                                halfSangamAmounts.add(halfSangamFamily.amountInput.getText().toString());
                                halfSangamTypes.add("");
                            }
                        } else {
                            if (!halfSangamFamily.validNumbers.contains(secondValue)) {
                                halfSangamFamily.secondInput.setError("Enter Valid Number");
                                return;
                            }
                            String[] closeFamily = halfSangamFamily.getFamily(firstValue);
                            if (closeFamily.length <= 0) {
                                halfSangamFamily.firstInput.setError("Enter Valid Number");
                                return;
                            }
                            // Mirror of the open case: each family member goes on the left of the
                            // fixed second value.
                            for (String member : halfSangamFamily.getFamily(closeFamily[0])) {
                                halfSangamNumbers.add(member + " - " + secondValue);
                                halfSangamAmounts.add(halfSangamFamily.amountInput.getText().toString());
                                halfSangamTypes.add("");
                            }
                        }
                        BetListAdapter halfSangamAdapter = new BetListAdapter(halfSangamNumbers, halfSangamAmounts, halfSangamTypes, halfSangamFamily);
                        androidx.activity.j_2.u(1, halfSangamFamily.betList);
                        halfSangamFamily.betList.setAdapter(halfSangamAdapter);
                        // The submit area is shown (0 = VISIBLE) only while bets exist and is
                        // otherwise hidden (8 = GONE).
                        if (!halfSangamNumbers.isEmpty()) {
                            halfSangamFamily.submitLayout.setVisibility(0);
                        } else {
                            halfSangamFamily.submitLayout.setVisibility(8);
                        }
                        androidx.activity.s_2.r(halfSangamNumbers, new StringBuilder(), "", halfSangamFamily.betCountText);
                        // The total is recomputed from scratch by summing every stored amount
                        // string; a non-integer entry would make Integer.parseInt throw.
                        halfSangamFamily.totalAmount = 0;
                        Iterator<String> halfSangamAmountIterator = halfSangamAmounts.iterator();
                        while (halfSangamAmountIterator.hasNext()) {
                            halfSangamFamily.totalAmount = Integer.parseInt(halfSangamAmountIterator.next()) + halfSangamFamily.totalAmount;
                        }
                        androidx.activity.j_2.y(new StringBuilder(), halfSangamFamily.totalAmount, "", halfSangamFamily.totalAmountText);
                        // All inputs are cleared and focus returns to the first input, ready for
                        // the next entry.
                        halfSangamFamily.amountInput.setText("");
                        halfSangamFamily.firstInput.setText("");
                        halfSangamFamily.secondInput.setText("");
                        halfSangamFamily.amountInput.clearFocus();
                        halfSangamFamily.firstInput.requestFocus();
                        return;
                    }
                    Toast.makeText(halfSangamFamily, invalidNumberMessage, 0).show();
                    return;
                }
                // The error text names the minimum from preferences but the maximum from
                // AppUtils.MAX_BET_AMOUNT alone.
                halfSangamFamily.amountInput.setError("Enter amount between " + androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", halfSangamPrefs, "min_single_bet_amount") + " - " + AppUtils.MAX_BET_AMOUNT);
                return;
            case 7:
                MarketCloseView marketCloseView = (MarketCloseView) target;
                // Slides the view down and fades it out; the listener built around the view runs
                // when the animation ends.
                Animation loadAnimation = AnimationUtils.loadAnimation(marketCloseView.getContext(), R.anim.slide_down_fade_out);
                loadAnimation.setAnimationListener(new HideOnAnimationEndListener(marketCloseView));
                marketCloseView.startAnimation(loadAnimation);
                return;
            case 8:
                Activity notificationsScreen = (Notifications) target;
                notificationsScreen.finish();
                return;
            case 9:
                Activity oddEvenScreen = (OddEven) target;
                oddEvenScreen.finish();
                return;
            case 10:
                RedBracket redBracket = (RedBracket) target;
                // Red bracket bets are submitted with an empty timing string.
                redBracket.betSubmitter.submitBets(redBracket.market, redBracket.game, redBracket.betNumbers, redBracket.betAmounts, redBracket.betTypes, "");
                return;
            case 11:
                Activity resultHistoryScreen = (ResultHistory) target;
                resultHistoryScreen.finish();
                return;
            case 12:
                Settings settings = (Settings) target;
                // Starts the passbook screen from the application context, then finishes settings
                // so Back does not return to it.
                settings.startActivity(new Intent(settings.getApplicationContext(), passbook.class));
                settings.finish();
                return;
            case 13:
                SpMotor spMotor = (SpMotor) target;
                spMotor.betSubmitter.submitBets(spMotor.market, spMotor.game, spMotor.betNumbers, spMotor.betAmounts, spMotor.betTypes, spMotor.timing);
                return;
            case 14:
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), my_bids.class));
                withdrawDetails.finish();
                return;
            case 15:
                choice_pana_spdp choicePanaSpdp = (choice_pana_spdp) target;
                // Selecting the close session: mode 1 plus close-highlighted, open-gray styling;
                // no bet lists are cleared here.
                choicePanaSpdp.session = 1;
                choicePanaSpdp.closeButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.accent));
                choicePanaSpdp.closeButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.login_button_round));
                choicePanaSpdp.openButton.setTextColor(choicePanaSpdp.getResources().getColor(R.color.md_white_1000));
                choicePanaSpdp.openButton.setBackground(choicePanaSpdp.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 16:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                // The left and right digit inputs are each checked, and only when both checks fail
                // does the left input get the number error.
                if (!androidx.activity.j_2.A(digitBasedJodi.leftDigitInput) || !androidx.activity.j_2.A(digitBasedJodi.rightDigitInput)) {
                    if (!androidx.activity.j_2.A(digitBasedJodi.amountInput)) {
                        int digitAmount = androidx.activity.s_2.g(digitBasedJodi.amountInput);
                        SharedPreferences digitPrefs = digitBasedJodi.getSharedPreferences("appkeys", 0);
                        // Only the minimum bet is enforced here; there is no upper bound check.
                        if (digitAmount >= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", digitPrefs, "min_single_bet_amount")) {
                            // Scans every known jodi and adds those whose first character equals
                            // the left digit or, failing that, whose second character equals the
                            // right digit.
                            for (int jodiIndex = 0; jodiIndex < digitBasedJodi.jodiNumbers.size(); jodiIndex++) {
                                // Because the right-digit test is an else-if, a jodi matching both
                                // digits is added once; with left "3" and right "5", "35" is added
                                // by this branch only, while "15" comes from the right branch.
                                if (!androidx.activity.j_2.A(digitBasedJodi.leftDigitInput) && String.valueOf(digitBasedJodi.jodiNumbers.get(jodiIndex).charAt(0)).equals(digitBasedJodi.leftDigitInput.getText().toString())) {
                                    digitBasedJodi.betNumbers.add(digitBasedJodi.jodiNumbers.get(jodiIndex));
                                    androidx.activity.s_2.n(digitBasedJodi.amountInput, digitBasedJodi.betAmounts);
                                    // The type is empty for the "jodi" game; for other games it is
                                    // "OPEN" when sessionMode is 0 and "CLOSE" otherwise.
                                    if (digitBasedJodi.game.equals("jodi")) {
                                        digitBasedJodi.betTypes.add("");
                                    } else if (digitBasedJodi.sessionMode == 0) {
                                        digitBasedJodi.betTypes.add("OPEN");
                                    } else {
                                        digitBasedJodi.betTypes.add(closeLabel);
                                    }
                                    // The adapter, count and total are rebuilt after each added
                                    // jodi, not once after the loop.
                                    BetListAdapter leftDigitAdapter = new BetListAdapter(digitBasedJodi.betNumbers, digitBasedJodi.betAmounts, digitBasedJodi.betTypes, digitBasedJodi);
                                    androidx.activity.j_2.u(1, digitBasedJodi.betList);
                                    digitBasedJodi.betList.setAdapter(leftDigitAdapter);
                                    androidx.activity.s_2.r(digitBasedJodi.betNumbers, new StringBuilder(), "", digitBasedJodi.betCountText);
                                    digitBasedJodi.totalAmount = 0;
                                    Iterator<String> leftAmountIterator = digitBasedJodi.betAmounts.iterator();
                                    while (leftAmountIterator.hasNext()) {
                                        digitBasedJodi.totalAmount = Integer.parseInt(leftAmountIterator.next()) + digitBasedJodi.totalAmount;
                                    }
                                    androidx.activity.j_2.y(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountText);
                                } else if (!androidx.activity.j_2.A(digitBasedJodi.rightDigitInput) && String.valueOf(digitBasedJodi.jodiNumbers.get(jodiIndex).charAt(1)).equals(digitBasedJodi.rightDigitInput.getText().toString())) {
                                    digitBasedJodi.betNumbers.add(digitBasedJodi.jodiNumbers.get(jodiIndex));
                                    androidx.activity.s_2.n(digitBasedJodi.amountInput, digitBasedJodi.betAmounts);
                                    if (digitBasedJodi.game.equals("jodi")) {
                                        digitBasedJodi.betTypes.add("");
                                    } else if (digitBasedJodi.sessionMode == 0) {
                                        digitBasedJodi.betTypes.add("OPEN");
                                    } else {
                                        digitBasedJodi.betTypes.add(closeLabel);
                                    }
                                    BetListAdapter rightDigitAdapter = new BetListAdapter(digitBasedJodi.betNumbers, digitBasedJodi.betAmounts, digitBasedJodi.betTypes, digitBasedJodi);
                                    androidx.activity.j_2.u(1, digitBasedJodi.betList);
                                    digitBasedJodi.betList.setAdapter(rightDigitAdapter);
                                    androidx.activity.s_2.r(digitBasedJodi.betNumbers, new StringBuilder(), "", digitBasedJodi.betCountText);
                                    digitBasedJodi.totalAmount = 0;
                                    Iterator<String> rightAmountIterator = digitBasedJodi.betAmounts.iterator();
                                    while (rightAmountIterator.hasNext()) {
                                        digitBasedJodi.totalAmount = Integer.parseInt(rightAmountIterator.next()) + digitBasedJodi.totalAmount;
                                    }
                                    androidx.activity.j_2.y(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountText);
                                }
                            }
                            // Inputs are reset even if no jodi matched, in which case the lists
                            // stay unchanged.
                            digitBasedJodi.leftDigitInput.setText("");
                            digitBasedJodi.rightDigitInput.setText("");
                            digitBasedJodi.amountInput.setText("");
                            digitBasedJodi.leftDigitInput.requestFocus();
                            return;
                        }
                    }
                    BetErrorHandler.showAmountError(digitBasedJodi);
                    return;
                }
                digitBasedJodi.leftDigitInput.setError("Enter valid number");
                return;
            case 17:
                earn earnScreen = (earn) target;
                if (androidx.activity.j_2.A(earnScreen.referralCodeInput)) {
                    earnScreen.referralCodeInput.setError("Enter valid referral code");
                    return;
                } else {
                    // A loader is shown before the request is queued; the callbacks given to the
                    // request handle its response and failure.
                    earnScreen.loadingDialog = new LoadingDialogHelper(earnScreen);
                    earnScreen.loadingDialog.showLoader();
                    RequestQueue requestQueue = Volley.newRequestQueue(earnScreen.getApplicationContext());
                    // The request carries the screen and its url; ActionCallback with action 17
                    // takes the response and TaskCallback with action 15 takes the error.
                    SessionParamsRequest sessionParamsRequest = new SessionParamsRequest(earnScreen, earnScreen.url, new ActionCallback(17, earnScreen), new TaskCallback(15, earnScreen));
                    // Retry policy arguments are initial timeout 0 ms, at most 1 retry and a
                    // backoff multiplier of 1.
                    sessionParamsRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                    requestQueue.add(sessionParamsRequest);
                    return;
                }
            case 18:
                funds fundsScreen = (funds) target;
                // The "type" extra of "withdraw" tells the requests screen which list to show.
                fundsScreen.startActivity(new Intent(fundsScreen, WithdrawRequests.class).putExtra("type", "withdraw").setFlags(268435456));
                return;
            case 19:
                group_jodi groupJodi = (group_jodi) target;
                groupJodi.betSubmitter.submitBets(groupJodi.market, groupJodi.game, groupJodi.betNumbers, groupJodi.betAmounts, groupJodi.betTypes, groupJodi.timing);
                return;
            case 20:
                halfsangam halfSangam = (halfsangam) target;
                halfSangam.betSubmitter.submitBets(halfSangam.market, halfSangam.game, halfSangam.betNumbers, halfSangam.betAmounts, halfSangam.betTypes, "");
                return;
            case 21:
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // The number must be non-blank by the helper check and appear in validNumbers;
                // otherwise the number field gets the error.
                if (!androidx.activity.j_2.A(jodiBulk.numberInput) && jodiBulk.validNumbers.contains(jodiBulk.numberInput.getText().toString())) {
                    if (!androidx.activity.j_2.A(jodiBulk.amountInput)) {
                        int jodiAmount = androidx.activity.s_2.g(jodiBulk.amountInput);
                        SharedPreferences jodiPrefs = jodiBulk.getSharedPreferences("appkeys", 0);
                        // Only the minimum amount is enforced; one valid entry appends one bet to
                        // the existing lists.
                        if (jodiAmount >= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", jodiPrefs, "min_single_bet_amount")) {
                            androidx.activity.s_2.n(jodiBulk.numberInput, jodiBulk.betNumbers);
                            androidx.activity.s_2.n(jodiBulk.amountInput, jodiBulk.betAmounts);
                            if (jodiBulk.game.equals("jodi")) {
                                jodiBulk.betTypes.add("");
                            } else {
                                // Non-jodi games are tagged by session: 0 gives "OPEN", anything
                                // else "CLOSE".
                                jodiBulk.betTypes.add(jodiBulk.session == 0 ? "OPEN" : closeLabel);
                            }
                            BetListAdapter jodiAdapter = new BetListAdapter(jodiBulk.betNumbers, jodiBulk.betAmounts, jodiBulk.betTypes, jodiBulk);
                            androidx.activity.j_2.u(1, jodiBulk.betList);
                            jodiBulk.betList.setAdapter(jodiAdapter);
                            androidx.activity.s_2.r(jodiBulk.betNumbers, new StringBuilder(), "", jodiBulk.betCountText);
                            // Total is recomputed over all accumulated amounts, not just the one
                            // added.
                            jodiBulk.totalAmount = 0;
                            Iterator<String> jodiAmountIterator = jodiBulk.betAmounts.iterator();
                            while (jodiAmountIterator.hasNext()) {
                                jodiBulk.totalAmount = Integer.parseInt(jodiAmountIterator.next()) + jodiBulk.totalAmount;
                            }
                            androidx.activity.j_2.y(new StringBuilder(), jodiBulk.totalAmount, "", jodiBulk.totalAmountText);
                            // Only the number and amount inputs are cleared, and focus is not
                            // moved.
                            jodiBulk.numberInput.setText("");
                            jodiBulk.amountInput.setText("");
                            return;
                        }
                    }
                    BetErrorHandler.showAmountError(jodiBulk);
                    return;
                }
                jodiBulk.numberInput.setError(invalidNumberMessage);
                return;
            case 22:
                login loginScreen = (login) target;
                // The login screen stays open underneath the forgot-password screen.
                loginScreen.startActivity(new Intent(loginScreen, ForgotPassword.class).setFlags(268435456));
                return;
            case 23:
                rate rateScreen = (rate) target;
                rateScreen.startActivity(new Intent(rateScreen.getApplicationContext(), my_bids.class));
                rateScreen.finish();
                return;
            case 24:
                single_bet singleBet = (single_bet) target;
                singleBet.betSubmitter.submitBets(singleBet.market, singleBet.game, singleBet.betNumbers, singleBet.betAmounts, singleBet.betTypes, singleBet.timing);
                return;
            case 25:
                starline_games starlineGames = (starline_games) target;
                // loadNumbers runs first so the numberList sent as "list" reflects it; the bulk
                // screen opens as a "single" game with the open session marked unavailable.
                starlineGames.loadNumbers();
                starlineGames.startActivity(new Intent(starlineGames, main_bulk.class).putExtra("market", starlineGames.market).putExtra("game", "single").putExtra("list", starlineGames.numberList).setFlags(268435456).putExtra("timing", starlineGames.timing).putExtra("open_av", "0"));
                return;
            case 26:
                Activity starlineTimingsScreen = (starline_timings) target;
                starlineTimingsScreen.finish();
                return;
            default:
                // Reached for action 27 and any other value outside 0 to 26, so the target must be
                // the thank-you screen.
                thankyou thankyouScreen = (thankyou) target;
                Intent intent;
                // An empty market sends the user to the main screen; otherwise the games screen
                // opens for that market with its open and close flags.
                if (thankyouScreen.market.equals("")) {
                    intent = new Intent(thankyouScreen, MainActivity.class);
                } else {
                    intent = new Intent(thankyouScreen, games.class);
                    intent.putExtra("is_open", thankyouScreen.isOpen);
                    intent.putExtra("is_close", thankyouScreen.isClose);
                    intent.putExtra("market", thankyouScreen.market);
                }
                intent.setFlags(268435456);
                thankyouScreen.startActivity(intent);
                // The thank-you screen finishes after navigating so Back cannot return to it.
                thankyouScreen.finish();
                return;
        }
    }
}
