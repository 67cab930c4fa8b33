/*
 * Routes one View.OnClickListener implementation to about twenty screen-specific click actions,
 * picked by the integer kind given at construction and applied to the object in target. Each
 * branch casts target to the type that branch expects, then reads and writes that object's public
 * fields and calls its methods: it navigates between activities, submits bets, builds bet lists,
 * saves a PIN, or animates and toggles views. The dispatcher itself keeps no state beyond the two
 * final fields. Both are fixed at construction, so one instance always performs the same action,
 * and a target of the wrong type fails with a ClassCastException on the first click.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.activity.s_2;
import androidx.appcompat.widget.SwitchCompat;

import com.keshav.R;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.MarketCloseView;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.manual_deposit;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.transactions;

import app.ui.AppLockApplication;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.AppUtils;
import app.ui.HideOnAnimationEndListener;

import java.util.Objects;

/**
 * Shared click listener: {@code kind} selects which action runs on {@code target}.
 */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Cases cover values 2 to 20. Any other value falls to the default branch, which casts target
     * to starline_timings.
     */
    public final int kind;
    /**
     * The object each branch acts on. Its runtime type must match the branch chosen by kind, for
     * example a login for 17 or a ChatList for 4. Only case 3 accepts any Context.
     */
    public final Object target;

    /**
     * Stores the pair unchecked; a mismatch between kind and target's type is not detected until
     * onClick casts target.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case casts target, does its work and returns, so no case falls through into another.
     */
    @Override
    public void onClick(View v) {
        switch (kind) {
            case 20: {
                rate rate = (rate) target;
                // Uses the application context to start funds, then finishes rate so it leaves the
                // back stack.
                rate.startActivity(new Intent(rate.getApplicationContext(), funds.class));
                rate.finish();
                return;
            }
            case 19: {
                passbook passbook = (passbook) target;
                 passbook.onBackPressed();
                return;
            }
            case 18: {
                manual_deposit manual_deposit = (manual_deposit) target;
                 manual_deposit.onBackPressed();
                return;
            }
            case 17: {
                login login = (login) target;
                 login.attemptLogin();
                return;
            }
            case 16: {
                jodi_bulk jodi_bulk = (jodi_bulk) target;
                // Hands the activity's collected numbers, amounts and types to its betSubmitter; a
                // session value of 0 is sent as "OPEN" and any other value as "CLOSE".
                jodi_bulk.betSubmitter.submitBets(jodi_bulk.market, jodi_bulk.game, jodi_bulk.betNumbers, jodi_bulk.betAmounts, jodi_bulk.betTypes, jodi_bulk.session == 0 ? "OPEN" : "CLOSE");
                return;
            }
            case 15: {
                digit_based_jodi digit_based_jodi = (digit_based_jodi) target;
                // Same submission as case 16, but the session label comes from sessionMode rather
                // than session.
                digit_based_jodi.betSubmitter.submitBets(digit_based_jodi.market, digit_based_jodi.game, digit_based_jodi.betNumbers, digit_based_jodi.betAmounts, digit_based_jodi.betTypes, digit_based_jodi.sessionMode == 0 ? "OPEN" : "CLOSE");
                return;
            }
            case 14: {
                choice_pana_spdp choice_pana_spdp = (choice_pana_spdp) target;
                // Validation runs in order: first the three digit inputs, then the amount. Only
                // the first failing check reports an error, and the bet list is left untouched.
                if (j_2.A(choice_pana_spdp.firstDigitInput) && j_2.A(choice_pana_spdp.secondDigitInput) && j_2.A(choice_pana_spdp.thirdDigitInput)) {
                    choice_pana_spdp.firstDigitInput.setError("Enter valid number");
                } else if (j_2.A(choice_pana_spdp.amountInput) || s_2.g(choice_pana_spdp.amountInput) < j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", choice_pana_spdp.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    BetErrorHandler.showAmountError(choice_pana_spdp);
                } else {
                    // Builds a three-position pattern in which "*" marks an unused position. If
                    // only the second input takes the "*" branch, the first and third texts are
                    // joined around it, for example "1" and "3" give "1*3".
                    String getPan = "*";

                    if (!j_2.A(choice_pana_spdp.firstDigitInput)) {
                        getPan = choice_pana_spdp.firstDigitInput.getText().toString();
                    }
                    Log.e("getPan", getPan);

                    if (!j_2.A(choice_pana_spdp.secondDigitInput)) {
                        getPan += choice_pana_spdp.secondDigitInput.getText().toString();
                    } else {
                        getPan += "*";
                    }
                    Log.e("getPan", getPan);

                    if (!j_2.A(choice_pana_spdp.thirdDigitInput)) {
                        getPan += choice_pana_spdp.thirdDigitInput.getText().toString();
                    } else {
                        getPan += "*";
                    }
                    Log.e("getPan", getPan);
                    Log.e("getPan", getPan);
                    // A pattern of "***" means no digit was used. In that case nothing is added
                    // and the list and totals are not redrawn.
                    if (!getPan.equals("***")) {

                        // Pads short patterns so the three substrings below stay in range: "5"
                        // becomes "55**" and "12" becomes "1212*". Only the first three characters
                        // are read after that.
                        if (getPan.length() == 1) {

                            getPan = getPan + getPan + "**";

                        } else if (getPan.length() == 2) {

                            getPan = getPan + getPan + "*";

                        }
                        String firstDigit = getPan.substring(0, 1);
                        String SecondDigit = getPan.substring(1, 2);
                        String thirdDigit = getPan.substring(2, 3);
                        Log.e("firstDigit", firstDigit);
                        Log.e("SecondDigit", SecondDigit);
                        Log.e("thirdDigit", thirdDigit);

                        // Each of the three checked groups (sp, dp, tp) runs the same filter over
                        // its own pana list. A pana is kept only if every non-"*" position equals
                        // the pana's character at that index. Any mismatch skips it with continue.
                        if (choice_pana_spdp.spCheck.isChecked()) {

                            for (int i = 0; i < choice_pana_spdp.spPanas.size(); i++) {

                                if (!firstDigit.equals("*")) {

                                    if (!choice_pana_spdp.spPanas.get(i).substring(0, 1).equals(firstDigit)) {

                                        Log.e("spchec", firstDigit + "-" + choice_pana_spdp.spPanas.get(i).substring(0, 1));

                                        continue;
                                    }

                                }

                                if (!SecondDigit.equals("*")) {

                                    if (!choice_pana_spdp.spPanas.get(i).substring(1, 2).equals(SecondDigit)) {

                                        Log.e("spchec2", SecondDigit + "-" + choice_pana_spdp.spPanas.get(i).substring(1, 2));

                                        continue;
                                    }

                                }

                                if (!thirdDigit.equals("*")) {

                                    if (!choice_pana_spdp.spPanas.get(i).substring(2, 3).equals(thirdDigit)) {

                                        Log.e("spchec3", thirdDigit + "-" + choice_pana_spdp.spPanas.get(i).substring(2, 3));

                                        continue;
                                    }

                                }
                                // The lists are appended to and never cleared in this case, so
                                // repeated clicks add more rows on top of earlier ones.
                                choice_pana_spdp.numbers.add(choice_pana_spdp.spPanas.get(i));
                                s_2.n(choice_pana_spdp.amountInput, choice_pana_spdp.amounts);

                                // Each accepted row gets "OPEN" when session is 0 and "CLOSE"
                                // otherwise, which keeps types the same length as numbers.
                                if (choice_pana_spdp.session == 0) {

                                    choice_pana_spdp.types.add("OPEN");

                                } else {

                                    choice_pana_spdp.types.add("CLOSE");

                                }

                            }

                        }

                        if (choice_pana_spdp.dpCheck.isChecked()) {

                            for (int i = 0; i < choice_pana_spdp.dpPanas.size(); i++) {

                                if (!firstDigit.equals("*")) {

                                    if (!choice_pana_spdp.dpPanas.get(i).substring(0, 1).equals(firstDigit)) {

                                        continue;
                                    }

                                }

                                if (!SecondDigit.equals("*")) {

                                    if (!choice_pana_spdp.dpPanas.get(i).substring(1, 2).equals(SecondDigit)) {

                                        continue;
                                    }

                                }

                                if (!thirdDigit.equals("*")) {

                                    if (!choice_pana_spdp.dpPanas.get(i).substring(2, 3).equals(thirdDigit)) {

                                        continue;
                                    }

                                }
                                choice_pana_spdp.numbers.add(choice_pana_spdp.dpPanas.get(i));
                                s_2.n(choice_pana_spdp.amountInput, choice_pana_spdp.amounts);

                                if (choice_pana_spdp.session == 0) {

                                    choice_pana_spdp.types.add("OPEN");

                                } else {

                                    choice_pana_spdp.types.add("CLOSE");

                                }

                            }

                        }

                        if (choice_pana_spdp.tpCheck.isChecked()) {

                            for (int i = 0; i < choice_pana_spdp.tpPanas.size(); i++) {

                                if (!firstDigit.equals("*")) {

                                    if (!choice_pana_spdp.tpPanas.get(i).substring(0, 1).equals(firstDigit)) {

                                        continue;
                                    }

                                }

                                if (!SecondDigit.equals("*")) {

                                    if (!choice_pana_spdp.tpPanas.get(i).substring(1, 2).equals(SecondDigit)) {

                                        continue;
                                    }

                                }

                                if (!thirdDigit.equals("*")) {

                                    if (!choice_pana_spdp.tpPanas.get(i).substring(2, 3).equals(thirdDigit)) {

                                        continue;
                                    }

                                }
                                choice_pana_spdp.numbers.add(choice_pana_spdp.tpPanas.get(i));
                                s_2.n(choice_pana_spdp.amountInput, choice_pana_spdp.amounts);

                                if (choice_pana_spdp.session == 0) {

                                    choice_pana_spdp.types.add("OPEN");

                                } else {

                                    choice_pana_spdp.types.add("CLOSE");

                                }

                            }

                        }

                        // The adapter is rebuilt over the full accumulated lists, so the display
                        // shows every row added so far, not just this click's matches.
                        BetListAdapter adapter = new BetListAdapter(choice_pana_spdp.numbers, choice_pana_spdp.amounts, choice_pana_spdp.types, (choice_pana_spdp) choice_pana_spdp);
                        j_2.u(1,choice_pana_spdp.betList);
                        choice_pana_spdp.betList.setAdapter(adapter);

                        s_2.r(choice_pana_spdp.numbers, new StringBuilder(), "", choice_pana_spdp.totalBidsText);
                        // The total is reset and recomputed from every entry in amounts.
                        // Integer.parseInt throws NumberFormatException if any stored entry is not
                        // a plain integer.
                        choice_pana_spdp.totalAmount = 0;

                        for (int i = 0; i < choice_pana_spdp.amounts.size(); i++) {

                            choice_pana_spdp.totalAmount = choice_pana_spdp.totalAmount + Integer.parseInt(choice_pana_spdp.amounts.get(i));
                        }

                        j_2.y(new StringBuilder(), choice_pana_spdp.totalAmount, "", choice_pana_spdp.totalAmountText);
                    }
                }
                return;
            }
            case 13: {
                WithdrawRequests withdrawRequests = (WithdrawRequests) target;
                 withdrawRequests.onBackPressed();
                return;
            }
            case 12: {
                Wallet wallet = (Wallet) target;
                // FLAG_ACTIVITY_NEW_TASK is set on the intent, and Wallet is not finished, unlike
                // cases 10 and 20.
                wallet.startActivity(new Intent(wallet, transactions.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            case 11: {
                SubmitIdea submitIdea = (SubmitIdea) target;
                 submitIdea.onBackPressed();
                return;
            }
            case 10: {
                Settings settings = (Settings) target;
                // Opens my_bids from the application context and finishes Settings.
                settings.startActivity(new Intent(settings.getApplicationContext(), my_bids.class));
                settings.finish();
                return;
            }
            case 9: {
                SetMPin setMPin = (SetMPin) target;
                // Only a PIN of exactly four characters is accepted. Any other length returns
                // without a message, and the screen stays open.
                if (setMPin.pinInput.getText().toString().length() == 4) {
                    // Clears the static lock flag before the PIN is saved, and before MainActivity
                    // is started.
                    AppLockApplication.locked = false;
                    // Each value is written with its own editor and apply(), so the two keys are
                    // saved asynchronously as separate edits.
                    setMPin.preferences.edit().putString("mpin", setMPin.pinInput.getText().toString()).apply();
                    setMPin.preferences.edit().putString("is_pin_asked", "true").apply();
                    Intent i = new Intent(setMPin, MainActivity.class);
                    // Carries the "new_account" marker forward only when this screen was itself
                    // started with that extra.
                    if (setMPin.getIntent().hasExtra("new_account")) {
                        i.putExtra("new_account", "new_account");
                    }
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    setMPin.startActivity(i);
                    setMPin.finish();
                }
                return;
            }
            case 8: {
                RedBracket redBracket = (RedBracket) target;
                 // Only closes this activity; nothing is passed back.
                 redBracket.finish();
                return;
            }
            case 7: {
                MarketCloseView marketCloseView = (MarketCloseView) target;
                Animation anim = AnimationUtils.loadAnimation(marketCloseView.getContext(), R.anim.slide_down_fade_out);
                // The view passes itself to HideOnAnimationEndListener, so its end-of-animation
                // handling runs once slide_down_fade_out finishes.
                anim.setAnimationListener(new HideOnAnimationEndListener(marketCloseView));
                marketCloseView.startAnimation(anim);
                return;
            }
            case 6: {
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) target;
                // Same submission path as cases 15 and 16, but with an empty session string
                // instead of "OPEN" or "CLOSE".
                halfSangamFamily.betSubmitter.submitBets(halfSangamFamily.market, halfSangamFamily.game, halfSangamFamily.betNumbers, halfSangamFamily.betAmounts, halfSangamFamily.betTypes, "");
                return;
            }
            case 5: {
                FamilySangam familySangam = (FamilySangam) target;
                // Any text containing "Line" in either input is rejected with a toast before the
                // amount is checked.
                if (familySangam.pattiInput.getText().toString().contains("Line") || familySangam.digitsInput.getText().toString().contains("Line")) {
                    Toast.makeText(familySangam, "Please enter A valid number", Toast.LENGTH_SHORT).show();

                } else {
                    // The j_2.A check on amountInput appears twice here, so the second branch can
                    // only be reached if the first call does not hold and the second does. In
                    // practice the minimum-amount comparison decides the next rejection.
                    if (j_2.A(familySangam.amountInput)) {

                        familySangam.amountInput.setError("Enter valid amount");

                    } else if (j_2.A(familySangam.amountInput)) {

                        BetErrorHandler.showAmountError(familySangam);

                    } else if (s_2.g(familySangam.amountInput) < j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", familySangam.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {

                        BetErrorHandler.showAmountError(familySangam);

                    } else if (familySangam.pattiInput.getText().toString().isEmpty() || familySangam.digitsInput.getText().toString().isEmpty()) {

                        Toast.makeText(familySangam, "Enter valid number", Toast.LENGTH_SHORT).show();

                    } else {

                        String patti = familySangam.pattiInput.getText().toString();

                        String digits = familySangam.digitsInput.getText().toString();
                        // Unlike case 14, this case empties all three lists first, so each valid
                        // click replaces the previous bet set.
                        familySangam.numbers.clear();
                        familySangam.amounts.clear();
                        familySangam.types.clear();

                        // Expansion happens in two steps: the family of the patti is taken, and
                        // then the family of its first member gives the open side. The digits go
                        // through the same two steps to give the close side. An empty first lookup
                        // sets an error on the matching input.
                        String[] panas = familySangam.getFamily(patti);
                        if (panas.length > 0) {

                            String[] getopen = familySangam.getFamily(panas[0]);
                            String[] getdigits = familySangam.getFamily(digits);
                            if (getdigits.length > 0) {
                                String[] getcloses = familySangam.getFamily(getdigits[0]);

                                // Every open value is paired with every close value, giving "open
                                // - close" rows. For example, 3 opens and 2 closes make 6 rows,
                                // each with the entered amount, so the total is six times that
                                // amount.
                                for (String anOpen : getopen) {

                                    for (int j = 0; j < getcloses.length; j++) {

                                        familySangam.numbers.add(anOpen + " - " + getcloses[j]);
                                        familySangam.amounts.add(familySangam.amountInput.getText().toString());
                                        // Sangam rows carry an empty type, matching the empty
                                        // session string submitted in case 6.
                                        familySangam.types.add("");

                                    }
                                }

                                BetListAdapter adapter = new BetListAdapter(familySangam.numbers, familySangam.amounts, familySangam.types, familySangam);
                                j_2.u(1,familySangam.betList);
                                familySangam.betList.setAdapter(adapter);

                                s_2.r(familySangam.numbers, new StringBuilder(), "", familySangam.totalBidsText);

                                familySangam.totalAmount = 0;
                                for (int k = 0; k < familySangam.amounts.size(); k++) {
                                    familySangam.totalAmount = familySangam.totalAmount + Integer.parseInt(familySangam.amounts.get(k));
                                }
                                j_2.y(new StringBuilder(), familySangam.totalAmount, "", familySangam.totalAmountText);
                                // After the list is shown, all three inputs are cleared and focus
                                // moves back to the patti field for the next entry.
                                familySangam.amountInput.setText("");
                                familySangam.pattiInput.setText("");
                                familySangam.digitsInput.setText("");
                                familySangam.amountInput.clearFocus();
                                familySangam.pattiInput.requestFocus();
                            } else {
                                familySangam.digitsInput.setError("Enter Valid Number");
                            }
                        } else {
                            familySangam.pattiInput.setError("Enter Valid Number");
                        }
                    }
                }
                return;
            }
            case 4: {
                ChatList chatList = (ChatList) target;
                // optionsVisible holds the state before this click. Both option views are animated
                // and then have their visibility set to match the new state. The flag is flipped
                // only at the end.
                if (chatList.optionsVisible) {
                    chatList.firstOptionView.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_out));
                    chatList.secondOptionView.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_out));
                    chatList.firstOptionView.setVisibility(View.GONE);
                    chatList.secondOptionView.setVisibility(View.GONE);
                } else {
                    chatList.firstOptionView.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_in));
                    chatList.secondOptionView.startAnimation(AnimationUtils.loadAnimation(chatList, R.anim.fade_in));
                    chatList.firstOptionView.setVisibility(View.VISIBLE);
                    chatList.secondOptionView.setVisibility(View.VISIBLE);
                }
                chatList.optionsVisible = !chatList.optionsVisible;
                return;
            }
            case 3: {
                // Any Context works here. passbook is started without finishing the current
                // screen, so back returns to it.
                Context context = (Context) target;
                context.startActivity(new Intent(context, passbook.class));
                return;
            }
            case 2: {
                AllinOne allinOne = (AllinOne) target;

                // Selects the close session by setting sessionMode to 1, then gives the close
                // button the accent style and the open button the gray one.
                allinOne.sessionMode=1;
                allinOne.closeButton.setTextColor(allinOne.getResources().getColor(R.color.accent));
                allinOne.closeButton.setBackground(allinOne.getResources().getDrawable(R.drawable.login_button_round));
                allinOne.openButton.setTextColor(allinOne.getResources().getColor(R.color.md_white_1000));
                allinOne.openButton.setBackground(allinOne.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            }
            default: {
                // Reached for any kind outside 2 to 20, including 0, 1 and negatives. It flips the
                // switch's checked state, so each click toggles it.
                SwitchCompat toggleSwitch = ((starline_timings) target).toggleSwitch;
                toggleSwitch.setChecked(!toggleSwitch.isChecked());
                return;
            }
        }
    }
}
