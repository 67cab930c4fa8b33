/*
 * Runs the click from many betting, wallet, chat, lock and signup screens through one listener:
 * the integer kind picks a branch of a switch, and target carries the screen that branch reads and
 * writes. Most bet-entry branches follow the same path: check the number and amount inputs, append
 * to the screen's betNumbers, betAmounts and betTypes lists, build a new BetListAdapter over those
 * lists, then recompute totalAmount by parsing every amount and display it. Other branches start
 * activities with extras, switch open/close session buttons, show dialogs, or store the mpin in
 * the screen's preferences. Five cases hand off to private helpers that cast target themselves.
 * The handler keeps no state beyond its two final fields; everything it changes lives in the
 * target screen.
 */
package app.click;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.activity.s_2;
import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.AllInOneBulk;
import com.sara777.androidmatkaa.BetConfirmView;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.transactions;

import app.ui.AppLockApplication;
import app.ui.AppUtils;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.DialogCloseClickListener;
import app.ui.DialogDismissListener;
import app.ui.DismissDialogClickListener;
import app.ui.MpinResetCloseListener;
import app.ui.SendToAllClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Routes a click to one of many screens, chosen by kind. target must be an instance of the type
 * that the chosen case casts it to, or the click throws ClassCastException. Any kind outside 1 to
 * 27 falls to the default branch, which expects a starline_games.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick. Values 1 to 27 have their own cases; every other
     * value, including 0 and negatives, runs openDoublePatti.
     */
    public final int    kind;
    /**
     * Held as Object and cast separately in each branch, so nothing is checked when the handler is
     * built. A mismatch only shows up when a click runs. A null target passes every cast and then
     * fails at the first field or method access.
     */
    public final Object target;

    /**
     * Both fields are final, so a handler's branch and target are fixed for its lifetime. A view
     * that needs a different branch needs a new ClickHandler.
     */
    public ClickHandler(int kind, Object target) {
        this.kind   = kind;
        this.target = target;
    }

    /**
     * Reads kind once and runs exactly one branch. Every branch ends in return, so no case falls
     * through into the next. No branch uses the view argument, so the handler behaves the same
     * whichever view it is attached to.
     */
    @Override
    public final void onClick(final View view) {
        Object t = target;
        switch (kind) {
            case 1:
                // Case 1 adds one bet from a single number field. The checks run in order: the
                // number, then whether an amount is present and meets the minimum, then the
                // open-availability flag. A failure at the number step sets an error on
                // numberInput; a failure at either amount step sets the range error on
                // amountInput.
                AllInOneBulk allInOneBulk = (AllInOneBulk)t;
                // The number is accepted only if j_2.A reports false for numberInput and
                // validNumbers holds the text as an exact string.
                if (!j_2.A(allInOneBulk.numberInput) && allInOneBulk.validNumbers.contains(allInOneBulk.numberInput.getText().toString())) {
                    if (!j_2.A(allInOneBulk.amountInput)) {
                        // The minimum is rebuilt on every click from AppUtils.MIN_BET_AMOUNT and
                        // the min_single_bet_amount key of the appkeys preferences, so a changed
                        // preference takes effect on the next click.
                        if (s_2.g(allInOneBulk.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", allInOneBulk.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                            if (allInOneBulk.validNumbers.contains(allInOneBulk.numberInput.getText().toString()) && allInOneBulk.openAvailable.equals("1")) {
                                s_2.n(allInOneBulk.numberInput, allInOneBulk.betNumbers);
                                s_2.n(allInOneBulk.amountInput, allInOneBulk.betAmounts);
                                // A two-digit entry gets an empty type. Any other length is tagged
                                // OPEN for session 0 and CLOSE for every other session value.
                                // Example: "5" with session 0 gives OPEN, "5" with session 1 gives
                                // CLOSE, and "47" gives an empty type.
                                if (allInOneBulk.numberInput.getText().toString().length() == 2) {
                                    allInOneBulk.betTypes.add("");
                                } else if (allInOneBulk.session == 0) {
                                    allInOneBulk.betTypes.add("OPEN");
                                } else {
                                    allInOneBulk.betTypes.add("CLOSE");
                                }
                                // A new adapter is built after every addition instead of notifying
                                // the old one. It receives the screen's own list objects, so it
                                // sees the entries just appended.
                                BetListAdapter allInOneAdapter = new BetListAdapter(allInOneBulk.betNumbers, allInOneBulk.betAmounts, allInOneBulk.betTypes, allInOneBulk);
                                j_2.u(1, allInOneBulk.betList);
                                allInOneBulk.betList.setAdapter(allInOneAdapter);
                                // After a successful add betNumbers holds at least one entry, so
                                // the container ends up visible.
                                if (allInOneBulk.betNumbers.size() > 0) {
                                    allInOneBulk.betListContainer.setVisibility(View.VISIBLE);
                                } else {
                                    allInOneBulk.betListContainer.setVisibility(View.GONE);
                                }
                                s_2.r(allInOneBulk.betNumbers, new StringBuilder(), "", allInOneBulk.bidCountText);
                                // The total is rebuilt from zero over every amount rather than
                                // incremented by the new one, so it always matches the list at
                                // this moment. Each entry goes through Integer.parseInt, which
                                // throws NumberFormatException on non-numeric text. Example:
                                // amounts "10", "25" and "50" give 85.
                                allInOneBulk.totalAmount = 0;
                                for (int i = 0; i < allInOneBulk.betAmounts.size(); i++) {
                                    int total = allInOneBulk.totalAmount;
                                    allInOneBulk.totalAmount = total + Integer.parseInt(allInOneBulk.betAmounts.get(i));
                                }
                                j_2.y(new StringBuilder(), allInOneBulk.totalAmount, "", allInOneBulk.totalAmountText);
                                // Only the number field is cleared; the amount stays filled for
                                // the next entry.
                                allInOneBulk.numberInput.setText("");
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when the amount is missing or below the minimum. The message joins
                    // the same computed minimum with AppUtils.MAX_BET_AMOUNT.
                    TextView textView = allInOneBulk.amountInput;
                    textView.setError("Enter amount between " + j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", allInOneBulk.getSharedPreferences("appkeys", 0), "min_single_bet_amount") + " - " + AppUtils.MAX_BET_AMOUNT);
                    return;
                }
                // Reached when j_2.A reports true for numberInput or the text is not in
                // validNumbers.
                allInOneBulk.numberInput.setError("Enter valid number");
                return;
            case 2:
                // Case 2 hands the click to BetConfirmView.confirm and does no checking of its
                // own.
                BetConfirmView betConfirmView = (BetConfirmView)t;
                betConfirmView.confirm();
                return;

            case 3:
                // Case 3 accepts any Context and opens my_bids. The context is finished afterwards
                // only when it is a funds activity; every other caller stays on the back stack.
                Context context = (Context)t;
                context.startActivity(new android.content.Intent(context, (Class<?>) my_bids.class));
                if (context instanceof funds) {
                    ((Activity) context).finish();
                    return;
                }
                return;
            case 4:
                ChatList chatList = (ChatList)t;
                // Case 4 builds a cancellable dialog from the send_to_all layout. The dialog is
                // created before the listeners are attached because both listeners are given the
                // dialog object.
                AlertDialog.Builder sendBuilder = new AlertDialog.Builder(chatList);
                View sendView = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                sendBuilder.setView(sendView);
                sendBuilder.setCancelable(true);
                AlertDialog sendDialog = sendBuilder.create();
                EditText messageInput = (EditText) sendView.findViewById(R.id.message);
                TextView cancelButton = (TextView) sendView.findViewById(R.id.cancel);
                ((TextView) sendView.findViewById(R.id.submit)).setOnClickListener(new SendToAllClickListener(chatList, sendDialog, messageInput));
                cancelButton.setOnClickListener(new DismissDialogClickListener(sendDialog, 0));
                // A transparent window background leaves only the inflated layout's own drawing
                // visible around the content.
                sendDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                sendDialog.show();
                return;
            case 5:
                // Case 5 routes the click into the chat screen's back handling.
                ChatScreen chatScreen = (ChatScreen)t;
                chatScreen.onBackPressed();
                return;
            case 6:
                // Case 6 submits the crossing jodi lists as they stand, together with the market
                // and game names and an empty last argument. It adds and checks nothing itself.
                CrossingJodi crossingJodi = (CrossingJodi)t;
                crossingJodi.betSubmitter.submitBets(crossingJodi.marketName, crossingJodi.gameName, crossingJodi.betNumbers, crossingJodi.betAmounts, crossingJodi.betTypes, "");
                return;
            case 7:
                DelhiGames delhiGames = (DelhiGames)t;
                // Case 7 clears the screen's number list, lets loadNumbers run, then sends that
                // same list object as the list extra to digit_based_jodi, with game jodi, is_delhi
                // 1 and open_av 1.
                ArrayList<String> numberList = delhiGames.numberList;
                numberList.clear();
                delhiGames.loadNumbers();
                delhiGames.startActivity(new android.content.Intent(delhiGames, digit_based_jodi.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", numberList).putExtra("is_delhi", "1").setFlags(268435456).putExtra("open_av", "1"));
                return;
            case 8:
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets)t;
                // Case 8 opens ResultHistory with type jackpot and leaves the markets screen open.
                delhiJodiMarkets.startActivity(new Intent(delhiJodiMarkets, (Class<?>) ResultHistory.class).putExtra("type", "jackpot").setFlags(268435456));
                return;
            case 9:
                LockScreen lockScreen = (LockScreen)t;
                // Case 9 checks or sets the mpin. A pin of any length other than four does nothing
                // at all, not even an error. Example: "12" is ignored and "1234" goes on.
                String pin = lockScreen.passwordField.getText().toString();
                if (pin.length() == 4) {
                    // An empty stored mpin, which is also the default when none is saved, is
                    // treated as first use: the typed pin becomes the mpin without any comparison.
                    if (lockScreen.prefs.getString("mpin", "").equals("")) {
                        AppLockApplication.locked = false;
                        // The two preference writes are separate apply calls queued in order;
                        // is_pin_asked becomes true together with the new pin.
                        lockScreen.prefs.edit().putString("mpin", pin).apply();
                        lockScreen.prefs.edit().putString("is_pin_asked", "true").apply();
                        android.content.Intent resultIntent = new android.content.Intent();
                        resultIntent.putExtra("result", "lock_passed");
                        lockScreen.setResult(-1, resultIntent);
                    } else if (lockScreen.prefs.getString("mpin", "").equals(pin)) {
                        // An empty origin returns to the caller with a result; any other origin
                        // starts MainActivity instead. Both paths clear AppLockApplication.locked
                        // before the screen finishes.
                        if (lockScreen.origin.equals("")) {
                            android.content.Intent resultIntent = new android.content.Intent();
                            resultIntent.putExtra("result", "lock_passed");
                            lockScreen.setResult(-1, resultIntent);
                            AppLockApplication.locked = false;
                        } else {
                            AppLockApplication.locked = false;
                            android.content.Intent mainIntent = new android.content.Intent(lockScreen.getApplicationContext(), (Class<?>) MainActivity.class);
                            mainIntent.addFlags(335544320);
                            mainIntent.addFlags(268435456);
                            lockScreen.startActivity(mainIntent);
                        }
                    } else {
                        // On a mismatch, the builder, inflated view and message text are handed to
                        // j_2.m, and the dialog it returns is shown with a transparent window
                        // background.
                        AlertDialog.Builder errorBuilder = new AlertDialog.Builder(lockScreen);
                        View errorView = LayoutInflater.from(lockScreen).inflate(R.layout.msg_dialog_error, null);
                        TextView closeButton = (TextView) errorView.findViewById(R.id.close);
                        AlertDialog errorDialog = j_2.m((TextView) errorView.findViewById(R.id.msg), "MPin does not match !!", errorBuilder, errorView, false);
                        closeButton.setOnClickListener(new DialogDismissListener(errorDialog, 0));
                        errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        errorDialog.show();
                        // The field is cleared but the activity stays open and locked is left
                        // unchanged, so the user can try again.
                        lockScreen.passwordField.setText("");
                        return;
                    }
                    // Reached by both the first-use path and the matching-pin path, so every
                    // successful entry closes the lock screen.
                    lockScreen.finish();
                    return;
                }
                return;
            case 10:
                // Case 10 changes the mpin. Three rules must all hold before preferences are read:
                // the old pin has four characters, the new pin has four characters, and the
                // confirmation equals the new pin. Example: old "1111", new "2222", confirm "2223"
                // fails and only the toast appears.
                LockScreenReset lockScreenReset = (LockScreenReset)t;
                String oldPin = lockScreenReset.oldPinInput.getText().toString();
                if (oldPin.length() == 4 && lockScreenReset.newPinInput.getText().toString().length() == 4 && lockScreenReset.newPinInput.getText().toString().equals(lockScreenReset.confirmPinInput.getText().toString())) {
                    // The old pin must equal the stored mpin exactly. When none is stored the
                    // stored value is empty, so a four-character old pin cannot match it.
                    if (lockScreenReset.prefs.getString("mpin", "").equals(oldPin)) {
                        AppLockApplication.locked = false;
                        lockScreenReset.prefs.edit().putString("mpin", lockScreenReset.newPinInput.getText().toString()).apply();
                        // After saving, the old and new fields are cleared; the confirmation field
                        // keeps its text.
                        lockScreenReset.prefs.edit().putString("is_pin_asked", "true").apply();
                        lockScreenReset.newPinInput.setText("");
                        lockScreenReset.oldPinInput.setText("");
                        AlertDialog.Builder successBuilder = new AlertDialog.Builder(lockScreenReset);
                        View successView = LayoutInflater.from(lockScreenReset).inflate(R.layout.msg_dialog_success, null);
                        TextView successClose = (TextView) successView.findViewById(R.id.close);
                        AlertDialog successDialog = j_2.m((TextView) successView.findViewById(R.id.msg), "MPIN Updated successfully", successBuilder, successView, false);
                        successClose.setOnClickListener(new DialogDismissListener(successDialog, 1));
                        successDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        successDialog.show();
                        successClose.setOnClickListener(new MpinResetCloseListener(lockScreenReset));
                        return;
                    }
                    // A wrong old pin shows an error dialog and clears only the old-pin field, so
                    // the new and confirmation entries remain for the retry.
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(lockScreenReset);
                    View errorView = LayoutInflater.from(lockScreenReset).inflate(R.layout.msg_dialog_error, null);
                    TextView errorClose = (TextView) errorView.findViewById(R.id.close);
                    AlertDialog errorDialog = j_2.m((TextView) errorView.findViewById(R.id.msg), "Wrong pin entered", errorBuilder, errorView, false);
                    errorClose.setOnClickListener(new DialogCloseClickListener(errorDialog, 3));
                    errorDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    errorDialog.show();
                    lockScreenReset.oldPinInput.setText("");
                    return;
                }
                // Shown when any of the three length or equality rules fails.
                android.widget.Toast.makeText(lockScreenReset, "Please Enter The Currect Value", 0).show();
                return;
            case 11:
                OTPVerification otpVerification = (OTPVerification)t;
                // Case 11 resends the OTP only while the resend label shows exactly the resend_otp
                // string. Any other label text gets the wait toast instead.
                if (otpVerification.resendText.getText().toString().equals(otpVerification.getString(R.string.resend_otp))) {
                    otpVerification.resendOtp();
                    return;
                } else {
                    android.widget.Toast.makeText(otpVerification, "Wait before resend", 0).show();
                    return;
                }
            case 12:
                OddEven oddEven = (OddEven)t;
                // Case 12 requires an amount at or above the minimum, then adds the odd digits,
                // the even digits, or both, depending on the two check boxes. With neither box
                // checked no bets are added, but the list and total are still rebuilt.
                if (!j_2.A(oddEven.amountInput) && s_2.g(oddEven.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", oddEven.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    // The odd group is 1, 3, 5, 7 and 9, with 9 added directly to betNumbers. Its
                    // types come from session: OPEN for 0, CLOSE otherwise.
                    if (oddEven.oddCheck.isChecked()) {
                        s_2.q(oddEven.betNumbers, "1", "3", "5", "7");
                        oddEven.betNumbers.add("9");
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        if (oddEven.session == 0) {
                            s_2.q(oddEven.betTypes, "OPEN", "OPEN", "OPEN", "OPEN");
                            oddEven.betTypes.add("OPEN");
                        } else {
                            s_2.q(oddEven.betTypes, "CLOSE", "CLOSE", "CLOSE", "CLOSE");
                            oddEven.betTypes.add("CLOSE");
                        }
                    }
                    // The even group is 0, 2, 4, 6 and 8, typed the same way. This block runs
                    // independently of the odd one, so with both boxes checked the odd group comes
                    // first in the list.
                    if (oddEven.evenCheck.isChecked()) {
                        s_2.q(oddEven.betNumbers, "0", "2", "4", "6");
                        oddEven.betNumbers.add("8");
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        s_2.n(oddEven.amountInput, oddEven.betAmounts);
                        if (oddEven.session == 0) {
                            s_2.q(oddEven.betTypes, "OPEN", "OPEN", "OPEN", "OPEN");
                            oddEven.betTypes.add("OPEN");
                        } else {
                            s_2.q(oddEven.betTypes, "CLOSE", "CLOSE", "CLOSE", "CLOSE");
                            oddEven.betTypes.add("CLOSE");
                        }
                    }
                    BetListAdapter oddEvenAdapter = new BetListAdapter(oddEven.betNumbers, oddEven.betAmounts, oddEven.betTypes, oddEven);
                    j_2.u(1, oddEven.betList);
                    oddEven.betList.setAdapter(oddEvenAdapter);
                    s_2.r(oddEven.betNumbers, new StringBuilder(), "", oddEven.bidCountText);
                    // The total is recomputed from every amount string. Example: amounts "10" and
                    // "20" give 30. Non-numeric text throws in parseInt.
                    oddEven.totalAmount = 0;
                    for (int i = 0; i < oddEven.betAmounts.size(); i++) {
                        int total = oddEven.totalAmount;
                        oddEven.totalAmount = total + Integer.parseInt(oddEven.betAmounts.get(i));
                    }
                    j_2.y(new StringBuilder(), oddEven.totalAmount, "", oddEven.totalAmountText);
                    return;
                }
                // Any amount that is missing or below the minimum goes to
                // BetErrorHandler.showAmountError with the screen.
                BetErrorHandler.showAmountError(oddEven);
                return;
            case 13:

                // Case 13 adds bracket jodis. The half set is 05, 16, 27, 38, 49, 50, 61, 72, 83
                // and 94, where the second digit is the first plus five modulo ten. The full set
                // is the ten doubles from 00 to 99.
                RedBracket redBracket = (RedBracket)t;
                if (!j_2.A(redBracket.amountInput) && s_2.g(redBracket.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", redBracket.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    if (redBracket.halfBracketCheck.isChecked()) {
                        s_2.q(redBracket.betNumbers, "05", "16", "27", "38");
                        s_2.q(redBracket.betNumbers, "49", "50", "61", "72");
                        redBracket.betNumbers.add("83");
                        redBracket.betNumbers.add("94");
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        // The raw amountInput text is appended to betAmounts as is; it is not
                        // parsed until the total loop.
                        redBracket.betAmounts.add(redBracket.amountInput.getText().toString());
                        // Only empty strings are supplied as bracket types, never OPEN or CLOSE,
                        // whatever the session.
                        redBracket.betTypes.add("");
                        redBracket.betTypes.add("");
                        s_2.q(redBracket.betTypes, "", "", "", "");
                        s_2.q(redBracket.betTypes, "", "", "", "");
                    }
                    // This block does not depend on the half check box, so with both boxes checked
                    // the half set comes before the full set.
                    if (redBracket.fullBracketCheck.isChecked()) {
                        s_2.q(redBracket.betNumbers, "00", "11", "22", "33");
                        s_2.q(redBracket.betNumbers, "44", "55", "66", "77");
                        redBracket.betNumbers.add("88");
                        redBracket.betNumbers.add("99");
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        s_2.n(redBracket.amountInput, redBracket.betAmounts);
                        redBracket.betAmounts.add(redBracket.amountInput.getText().toString());
                        redBracket.betTypes.add("");
                        redBracket.betTypes.add("");
                        s_2.q(redBracket.betTypes, "", "", "", "");
                        s_2.q(redBracket.betTypes, "", "", "", "");
                    }



                    // The adapter is rebuilt even when neither box was checked, so the list and
                    // count are redrawn either way.
                    BetListAdapter bracketAdapter = new BetListAdapter(redBracket.betNumbers, redBracket.betAmounts, redBracket.betTypes, redBracket);
                    j_2.u(1, redBracket.betList);
                    redBracket.betList.setAdapter(bracketAdapter);
                    s_2.r(redBracket.betNumbers, new StringBuilder(), "", redBracket.bidCountText);
                    redBracket.totalAmount = 0;
                    for (int i = 0; i < redBracket.betAmounts.size(); i++) {
                        int total = redBracket.totalAmount;
                        redBracket.totalAmount = total + Integer.parseInt(redBracket.betAmounts.get(i));
                    }
                    j_2.y(new StringBuilder(), redBracket.totalAmount, "", redBracket.totalAmountText);
                    return;
                }
                BetErrorHandler.showAmountError(redBracket);
                return;
            case 14:
                SpMotor spMotor = (SpMotor)t;
                // Case 14, the motor game: after the minimum amount check, the typed digits are
                // reduced to their distinct characters, and every ordered triple of them is tested
                // against validPanas.
                if (!j_2.A(spMotor.amountInput) && s_2.g(spMotor.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", spMotor.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    String digits = spMotor.digitsInput.getText().toString();
                    StringBuilder sb = new StringBuilder();
                    // Counts occurrences of each character, but only the keys are used later, so
                    // the counts do not change which panas are produced. Example: "1223" yields
                    // the keys 1, 2 and 3.
                    HashMap hashMap = new HashMap();
                    for (char c : digits.toCharArray()) {
                        if (hashMap.containsKey(Character.valueOf(c))) {
                            hashMap.put(Character.valueOf(c), Integer.valueOf(((Integer) hashMap.get(Character.valueOf(c))).intValue() + 1));
                        } else {
                            hashMap.put(Character.valueOf(c), 1);
                        }
                    }
                    // The distinct digits are joined in HashMap iteration order, which is not tied
                    // to typing order. That order decides the order in which panas are appended.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        sb.append(entry.getKey().toString());
                    }
                    spMotor.uniqueDigits = sb.toString();
                    // every three-digit combination of the distinct digits that is a valid pana
                    for (int i = 0; i < spMotor.uniqueDigits.length(); i++) {
                        for (int j = 0; j < spMotor.uniqueDigits.length(); j++) {
                            for (int k = 0; k < spMotor.uniqueDigits.length(); k++) {
                                // With n distinct digits the loops build n*n*n candidates with
                                // repeats allowed: 3 digits give 27 and 10 give 1000. Each
                                // candidate, such as "112" or "123", is kept only if validPanas
                                // holds it as an exact string.
                                String pana = "" + spMotor.uniqueDigits.charAt(i) + spMotor.uniqueDigits.charAt(j) + spMotor.uniqueDigits.charAt(k);
                                // Logs every candidate, whether kept or not, at error level under
                                // the tag nd.
                                Log.e("nd", pana);
                                // A matching pana gets the amount text and a type from session:
                                // OPEN for 0, CLOSE otherwise. Nothing here stops the same pana
                                // from being added again on a later click.
                                if (spMotor.validPanas.contains(pana)) {
                                    spMotor.betAmounts.add(spMotor.amountInput.getText().toString());
                                    spMotor.betNumbers.add(pana);
                                    if (spMotor.session == 0) {
                                        spMotor.betTypes.add("OPEN");
                                    } else {
                                        spMotor.betTypes.add("CLOSE");
                                    }
                                }
                            }
                        }
                    }
                    BetListAdapter motorAdapter = new BetListAdapter(spMotor.betNumbers, spMotor.betAmounts, spMotor.betTypes, spMotor);
                    j_2.u(1, spMotor.betList);
                    spMotor.betList.setAdapter(motorAdapter);
                    spMotor.digitsInput.setText(spMotor.uniqueDigits);
                    s_2.r(spMotor.betNumbers, new StringBuilder(), "", spMotor.bidCountText);
                    // The total is rebuilt over all amounts, including bets from earlier clicks.
                    spMotor.totalAmount = 0;
                    for (int i = 0; i < spMotor.betAmounts.size(); i++) {
                        int total = spMotor.totalAmount;
                        spMotor.totalAmount = total + Integer.parseInt(spMotor.betAmounts.get(i));
                    }
                    j_2.y(new StringBuilder(), spMotor.totalAmount, "", spMotor.totalAmountText);
                    return;
                }
                BetErrorHandler.showAmountError(spMotor);
                return;
            case 15:
                ((Videos) t).finish();
                return;
            case 16:
                Context walletContext = (Wallet)t;
                // Case 16 casts target to Wallet and opens played; the wallet stays open.
                walletContext.startActivity(new android.content.Intent(walletContext, (Class<?>) played.class).setFlags(268435456));
                return;
            case 17:
                WithdrawDetails withdrawDetails = (WithdrawDetails)t;
                // Case 17 opens passbook from the application context and then finishes
                // WithdrawDetails, so it is removed from the back stack.
                withdrawDetails.startActivity(new android.content.Intent(withdrawDetails.getApplicationContext(), (Class<?>) passbook.class));
                withdrawDetails.finish();
                return;
            case 18:
                choice_pana_spdp choicePana = (choice_pana_spdp)t;
                // Case 18 selects the open session on the choice pana screen. session becomes 0,
                // the open button gets the accent text and the round login background, and the
                // close button gets white text on gray.
                choicePana.session = 0;
                choicePana.openButton.setTextColor(choicePana.getResources().getColor(R.color.accent));
                choicePana.openButton.setBackground(choicePana.getResources().getDrawable(R.drawable.login_button_round));

                choicePana.closeButton.setTextColor(choicePana.getResources().getColor(R.color.md_white_1000));
                choicePana.closeButton.setBackground(choicePana.getResources().getDrawable(R.drawable.button_gray_round));
                // When openAvailable is "1", the button change is all that happens. For any other
                // value, every entered bet is cleared and the list, count and total are redrawn
                // empty.
                if (choicePana.openAvailable.equals("1")) {
                    return;
                }
                choicePana.numbers.clear();
                choicePana.amounts.clear();
                choicePana.types.clear();
                RecyclerView.Adapter<BetListAdapter.ViewHolder> choiceAdapter = new BetListAdapter(choicePana.numbers, choicePana.amounts, choicePana.types, choicePana);
                j_2.u(1, choicePana.betList);
                choicePana.betList.setAdapter(choiceAdapter);
                choiceAdapter.notifyDataSetChanged();
                s_2.r(choicePana.numbers, new StringBuilder(), "", choicePana.totalBidsText);
                // With the lists just cleared the loop does not run, so the total shown becomes 0.
                choicePana.totalAmount = 0;
                for (int i = 0; i < choicePana.amounts.size(); i++) {
                    int total = choicePana.totalAmount;
                    choicePana.totalAmount = total + Integer.parseInt(choicePana.amounts.get(i));
                }
                j_2.y(new StringBuilder(), choicePana.totalAmount, "", choicePana.totalAmountText);
                return;
            case 19:
                digit_based_jodi digitBasedJodi = (digit_based_jodi)t;
                // Case 19 selects the close session on digit_based_jodi: sessionMode becomes 1,
                // the close button is highlighted and the open button is grayed. Unlike case 18,
                // existing bets are left untouched.
                digitBasedJodi.sessionMode = 1;
                digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 20:
                // Case 20 shares a referral text through an ACTION_SEND intent of type text/plain.
                // referral_code is read with a null default, so when none is stored the
                // concatenation inserts the word null. share_link falls back to AppUtils.SITE_URL.
                Context shareContext = (earn)t;
                android.content.Intent shareIntent = new android.content.Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", "Use this referral code " + shareContext.getSharedPreferences("appkeys", 0).getString("referral_code", null) + " at signup, Download " + shareContext.getString(R.string.app_name) + " and earn money at home, Download link - " + shareContext.getSharedPreferences("appkeys", 0).getString("share_link", AppUtils.SITE_URL));
                shareIntent.setType("text/plain");
                shareContext.startActivity(shareIntent);
                return;
            case 21:
                funds fundsScreen = (funds)t;
                // Case 21 opens transactions with type deposit; the funds screen stays open.
                fundsScreen.startActivity(new android.content.Intent(fundsScreen, (Class<?>) transactions.class).putExtra("type", "deposit").setFlags(268435456));
                return;
            case 22:
                addGroupJodiBet();
                return;
            case 23:
                halfsangam halfSangam = (halfsangam)t;
                // Case 23 adds a half sangam pair. The type extra must be present, because equals
                // is called on it directly and a missing extra throws NullPointerException. Type
                // "1" checks the second field against validPanas; any other type checks the first
                // field.
                if (halfSangam.getIntent().getStringExtra("type").equals("1")) {
                    // Text containing the substring Line in either field is rejected in the same
                    // way as an unknown pana.
                    if (halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validPanas.contains(halfSangam.secondInput.getText().toString())) {
                        // The toast ends the click, so an invalid pana is never added whatever
                        // the checks further down say.
                        android.widget.Toast.makeText(halfSangam, "Please select A valid number", 0).show();
                        return;
                    }
                } else if (halfSangam.firstInput.getText().toString().contains("Line") || halfSangam.secondInput.getText().toString().contains("Line") || !halfSangam.validPanas.contains(halfSangam.firstInput.getText().toString())) {
                    android.widget.Toast.makeText(halfSangam, "Please select A valid number", 0).show();
                    return;
                }
                // An empty amount gets its own error. Otherwise the amount must lie between the
                // computed minimum and maximum, both inclusive, each built from AppUtils and the
                // matching appkeys preference key.
                if (j_2.A(halfSangam.amountInput)) {
                    halfSangam.amountInput.setError("Enter valid amount");
                    return;
                } else if (!j_2.A(halfSangam.amountInput) && s_2.g(halfSangam.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", halfSangam.getSharedPreferences("appkeys", 0), "min_single_bet_amount")
                        && s_2.g(halfSangam.amountInput) <= j_2.l(new StringBuilder(), AppUtils.MAX_BET_AMOUNT, "", halfSangam.getSharedPreferences("appkeys", 0), "max_single_bet_amount")) {
                    // An empty number field gets a toast, even though the earlier pana check
                    // already ran.
                    if (halfSangam.firstInput.getText().toString().isEmpty() || halfSangam.secondInput.getText().toString().isEmpty()) {
                        android.widget.Toast.makeText(halfSangam, "Enter valid number", 0).show();
                        return;
                    } else if ((halfSangam.firstInput.getText().toString().length() != 3 || halfSangam.validPanas.contains(halfSangam.firstInput.getText().toString())) && (halfSangam.secondInput.getText().toString().length() != 3 || halfSangam.validPanas.contains(halfSangam.secondInput.getText().toString()))) {
                        // Both fields are stored as one number joined by " - ", for example "123 -
                        // 5", with an empty type.
                        halfSangam.betNumbers.add(halfSangam.firstInput.getText().toString() + " - " + halfSangam.secondInput.getText().toString());
                        s_2.n(halfSangam.amountInput, halfSangam.betAmounts);
                        halfSangam.betTypes.add("");
                        BetListAdapter sangamAdapter = new BetListAdapter(halfSangam.betNumbers, halfSangam.betAmounts, halfSangam.betTypes, halfSangam);
                        j_2.u(1, halfSangam.betList);
                        halfSangam.betList.setAdapter(sangamAdapter);
                        s_2.r(halfSangam.betNumbers, new StringBuilder(), "", halfSangam.bidCountText);
                        halfSangam.totalAmount = 0;
                        for (int i = 0; i < halfSangam.betAmounts.size(); i++) {
                            int total = halfSangam.totalAmount;
                            halfSangam.totalAmount = total + Integer.parseInt(halfSangam.betAmounts.get(i));
                        }
                        j_2.y(new StringBuilder(), halfSangam.totalAmount, "", halfSangam.totalAmountText);
                        // All three inputs are cleared and focus moves back to the first field for
                        // the next pair.
                        halfSangam.amountInput.setText("");
                        halfSangam.firstInput.setText("");
                        halfSangam.secondInput.setText("");
                        halfSangam.amountInput.clearFocus();
                        halfSangam.firstInput.requestFocus();
                        return;
                    } else {
                        return;
                    }
                } else {
                    // An amount outside the inclusive range goes to
                    // BetErrorHandler.showAmountError.
                    BetErrorHandler.showAmountError(halfSangam);
                    return;
                }
            case 24:
                // Case 24 selects the close session on jodi_bulk.
                selectBetTypeTab();
                return;
            case 25:
                rate rateScreen = (rate)t;
                rateScreen.startActivity(new android.content.Intent(rateScreen.getApplicationContext(), (Class<?>) passbook.class));
                // Case 25 opens passbook and closes the rate screen.
                rateScreen.finish();
                return;
            case 26:
                // Case 26 checks the signup form.
                submitSignup();
                return;
            case 27:
                // Case 27 adds one single bet.
                addSingleBet();
                return;
            default:
                // Every kind not matched above lands here, not only 28.
                openDoublePatti();
                return;
        }
    }

    /**
     * Adds one bet from numberInput and amountInput on a single_bet screen. An empty or unknown
     * number sets an error on numberInput; a missing or too small amount goes to
     * BetErrorHandler.showAmountError. Unlike case 1 there is no openAvailable check, and both
     * inputs are cleared after success.
     */
    private final void addSingleBet() {
        single_bet singleBet = (single_bet)target;
        if (!singleBet.numberInput.getText().toString().isEmpty() && singleBet.validNumbers.contains(singleBet.numberInput.getText().toString())) {
            if (!j_2.A(singleBet.amountInput)) {
                if (s_2.g(singleBet.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", singleBet.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    singleBet.betNumbers.add(singleBet.numberInput.getText().toString());
                    s_2.n(singleBet.amountInput, singleBet.betAmounts);
                    // For the jodi game the type is empty whatever the session; other games get
                    // OPEN for session 0 and CLOSE otherwise. Example: game "single" with session
                    // 1 gives CLOSE.
                    if (singleBet.game.equals("jodi")) {
                        singleBet.betTypes.add("");
                    } else if (singleBet.session == 0) {
                        singleBet.betTypes.add("OPEN");
                    } else {
                        singleBet.betTypes.add("CLOSE");
                    }
                    BetListAdapter adapter = new BetListAdapter(singleBet.betNumbers, singleBet.betAmounts, singleBet.betTypes, singleBet);
                    j_2.u(1, singleBet.betList);
                    singleBet.betList.setAdapter(adapter);
                    s_2.r(singleBet.betNumbers, new StringBuilder(), "", singleBet.bidCountText);
                    // The total is recomputed over all amounts, so earlier bets are included.
                    singleBet.totalAmount = 0;
                    for (int i = 0; i < singleBet.betAmounts.size(); i++) {
                        int total = singleBet.totalAmount;
                        singleBet.totalAmount = total + Integer.parseInt(singleBet.betAmounts.get(i));
                    }
                    j_2.y(new StringBuilder(), singleBet.totalAmount, "", singleBet.totalAmountText);
                    // Both fields are cleared and focus returns to numberInput; the lists and
                    // total keep their contents.
                    singleBet.numberInput.setText("");
                    singleBet.amountInput.setText("");
                    singleBet.amountInput.clearFocus();
                    singleBet.numberInput.requestFocus();
                    return;
                }
            }
            BetErrorHandler.showAmountError(singleBet);
            return;
        }
        singleBet.numberInput.setError("Enter valid number");
    }

    /**
     * Adds a whole group of numbers from one entry on a group_jodi screen. The number must be in
     * validNumbers and the amount at or above the minimum. The game name then picks where the
     * group comes from: numberGroupsMap for panel_group and Two Digit Panel, otherwise every list
     * in numberGroups that contains the number.
     */
    private final void addGroupJodiBet() {
        group_jodi groupJodi = (group_jodi)target;
        // Logs the game name and the valid numbers at error level on every click, before any check
        // runs.
        Log.e("twp0", groupJodi.game);
        Log.e("numbers", groupJodi.validNumbers.toString());
        if (!j_2.A(groupJodi.numberInput) && groupJodi.validNumbers.contains(groupJodi.numberInput.getText().toString())) {
            if (!j_2.A(groupJodi.amountInput)) {
                if (s_2.g(groupJodi.amountInput) >= j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", groupJodi.getSharedPreferences("appkeys", 0), "min_single_bet_amount")) {
                    // In this branch and the Two Digit Panel branch, game is known not to be jodi,
                    // so the type check inside always ends in OPEN or CLOSE from session.
                    if (groupJodi.game.equals("panel_group")) {
                        String number = groupJodi.numberInput.getText().toString();
                        if (groupJodi.numberGroupsMap.get(number)!=null) {
                            // The adapter and total are rebuilt once for each added member, inside
                            // the loop. The state after the loop is the same as after a single
                            // rebuild. Example: if the group for "12" lists four panels, four bets
                            // are appended in the list's order.
                            for (int i = 0; i < groupJodi.numberGroupsMap.get(number).size(); i++) {
                                groupJodi.betNumbers.add(groupJodi.numberGroupsMap.get(number).get(i));
                                s_2.n(groupJodi.amountInput, groupJodi.betAmounts);
                                if (groupJodi.game.equals("jodi")) {
                                    groupJodi.betTypes.add("");
                                } else if (groupJodi.session == 0) {
                                    groupJodi.betTypes.add("OPEN");
                                } else {
                                    groupJodi.betTypes.add("CLOSE");
                                }
                                BetListAdapter adapter = new BetListAdapter(groupJodi.betNumbers, groupJodi.betAmounts, groupJodi.betTypes, groupJodi);
                                j_2.u(1, groupJodi.betList);
                                groupJodi.betList.setAdapter(adapter);
                                s_2.r(groupJodi.betNumbers, new StringBuilder(), "", groupJodi.bidCountText);
                                groupJodi.totalAmount = 0;
                                for (int j = 0; j < groupJodi.betAmounts.size(); j++) {
                                    int total = groupJodi.totalAmount;
                                    groupJodi.totalAmount = total + Integer.parseInt(groupJodi.betAmounts.get(j));
                                }
                                groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                            }
                            groupJodi.numberInput.requestFocus();
                        }
                    } else if (groupJodi.game.equals("Two Digit Panel")) {

                        String number = groupJodi.numberInput.getText().toString();

                        Log.e("twp", number);
                        // Same lookup as panel_group, except that each panel is logged under twp2
                        // before it is added.
                        if (groupJodi.numberGroupsMap.get(number)!=null) {
                            for (int i = 0; i < groupJodi.numberGroupsMap.get(number).size(); i++) {
                                String panel = groupJodi.numberGroupsMap.get(number).get(i);

                                Log.e("twp2", panel);


                                groupJodi.betNumbers.add(panel);
                                s_2.n(groupJodi.amountInput, groupJodi.betAmounts);
                                if (groupJodi.game.equals("jodi")) {
                                    groupJodi.betTypes.add("");
                                } else if (groupJodi.session == 0) {
                                    groupJodi.betTypes.add("OPEN");
                                } else {
                                    groupJodi.betTypes.add("CLOSE");
                                }
                                BetListAdapter adapter = new BetListAdapter(groupJodi.betNumbers, groupJodi.betAmounts, groupJodi.betTypes, groupJodi);
                                j_2.u(1, groupJodi.betList);
                                groupJodi.betList.setAdapter(adapter);
                                s_2.r(groupJodi.betNumbers, new StringBuilder(), "", groupJodi.bidCountText);
                                groupJodi.totalAmount = 0;
                                for (int j = 0; j < groupJodi.betAmounts.size(); j++) {
                                    int total = groupJodi.totalAmount;
                                    groupJodi.totalAmount = total + Integer.parseInt(groupJodi.betAmounts.get(j));
                                }
                                groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                            }
                            groupJodi.numberInput.requestFocus();
                        }
                    } else {
                        // Scans every group. A number found in two groups adds both groups in
                        // full, so shared members are added twice. Example: groups [12, 21] and
                        // [12, 17] with entry 12 add 12, 21, 12 and 17.
                        for (int i = 0; i < groupJodi.numberGroups.size(); i++) {
                            // contains compares whole strings, so "1" does not match a group that
                            // only holds "12".
                            if (groupJodi.numberGroups.get(i).contains(groupJodi.numberInput.getText().toString())) {
                                for (int j = 0; j < groupJodi.numberGroups.get(i).size(); j++) {
                                    groupJodi.betNumbers.add(groupJodi.numberGroups.get(i).get(j));
                                    s_2.n(groupJodi.amountInput, groupJodi.betAmounts);
                                    // In this branch game may be jodi, in which case every member
                                    // gets an empty type.
                                    if (groupJodi.game.equals("jodi")) {
                                        groupJodi.betTypes.add("");
                                    } else if (groupJodi.session == 0) {
                                        groupJodi.betTypes.add("OPEN");
                                    } else {
                                        groupJodi.betTypes.add("CLOSE");
                                    }
                                    BetListAdapter adapter = new BetListAdapter(groupJodi.betNumbers, groupJodi.betAmounts, groupJodi.betTypes, groupJodi);
                                    j_2.u(1, groupJodi.betList);
                                    groupJodi.betList.setAdapter(adapter);
                                    s_2.r(groupJodi.betNumbers, new StringBuilder(), "", groupJodi.bidCountText);
                                    groupJodi.totalAmount = 0;
                                    for (int k = 0; k < groupJodi.betAmounts.size(); k++) {
                                        int total = groupJodi.totalAmount;
                                        groupJodi.totalAmount = total + Integer.parseInt(groupJodi.betAmounts.get(k));
                                    }
                                    groupJodi.totalAmountText.setText("" + groupJodi.totalAmount);
                                }
                                groupJodi.numberInput.requestFocus();
                            }
                        }
                    }
                    // Both inputs are cleared after any group branch, even when no group matched
                    // and nothing was added.
                    groupJodi.numberInput.setText("");
                    groupJodi.amountInput.setText("");
                    return;
                }
            }
            // Reached when the amount is missing or below the minimum.
            BetErrorHandler.showAmountError(groupJodi);
            return;
        }
        // Reached when j_2.A reports true for numberInput or the number is not in validNumbers.
        groupJodi.numberInput.setError("Enter valid number");
    }

    /**
     * Checks the signup fields in a fixed order and stops at the first failure, setting an error
     * on that field only: mobile first, then name, then password. Only when all pass does it
     * either ask for an OTP or register directly.
     */
    private final void submitSignup() {
        signup signupScreen = (signup)target;
        // The mobile must be exactly ten characters long. Length is the only format check here, so
        // "123456789a" passes this line.
        if ((j_2.A(signupScreen.mobileInput)) || signupScreen.mobileInput.getText().toString().length() != 10) {
            signupScreen.mobileInput.setError("Enter valid mobile number");
        } else if (j_2.A(signupScreen.nameInput)) {
            signupScreen.nameInput.setError("Enter name");
        } else if (!j_2.A(signupScreen.passwordInput)) {
            // otp_for_signup must equal "1" exactly to start OTPVerification through otpLauncher
            // with the mobile number as an extra. A missing key defaults to "0" and goes straight
            // to registerUser.
            if (signupScreen.getSharedPreferences("appkeys", 0).getString("otp_for_signup", "0").equals("1")) {
                signupScreen.otpLauncher.launch(new android.content.Intent(signupScreen, (Class<?>) OTPVerification.class).putExtra("mobile", signupScreen.mobileInput.getText().toString()));
            } else {
                signupScreen.registerUser();
            }
        } else {
            signupScreen.passwordInput.setError("Enter valid password");
        }
    }

    /**
     * Opens SpMotor for the double patti game from the starline screen. loadNumbers runs first, so
     * the list extra is read after it has run; market, timing and numberList come from the
     * starline screen's fields.
     */
    private final void openDoublePatti() {
        starline_games starlineGames = (starline_games)target;
        starlineGames.loadNumbers();
        starlineGames.startActivity(new android.content.Intent(starlineGames, (Class<?>) SpMotor.class).putExtra("market", starlineGames.market).putExtra("list", starlineGames.numberList).putExtra("game", "doublepatti").putExtra("timing", starlineGames.timing).setFlags(268435456));
    }


    /**
     * Selects the close session on jodi_bulk: session becomes 1 and the button styles swap as in
     * case 19. No bets are changed.
     */
    private final void selectBetTypeTab() {
        jodi_bulk jodiBulk = (jodi_bulk)target;
        jodiBulk.session = 1;
        jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
        jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
        jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
        jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
    }
}
