/*
 * Routes one View.OnClickListener implementation to many screens. The constructor stores an
 * integer kind and an untyped target, and onClick switches on kind, casts the target to the screen
 * that kind expects and runs that screen's action. Actions range from tab restyling and navigation
 * to input checks followed by a Volley request or a bet submission through the screen's
 * betSubmitter. The caller must pair kind and target correctly: a mismatched target makes the cast
 * throw ClassCastException on click. Any kind without its own case, including values below 3,
 * falls to the starline_timings branch.
 */
package app.click;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.j_2;
import androidx.activity.s_2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.keshav.R;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BottomBar;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.FamilySangam;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.betting;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_timings;

import app.ui.AppLockApplication;
import app.ui.AppUtils;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.CheckMobileErrorListener;
import app.ui.CheckMobileResponseListener;
import app.ui.DismissDialogClickListener;
import app.ui.LoadingDialogHelper;
import app.ui.LoginRequest;
import app.ui.CheckMobileRequest;
import app.ui.LoginResponseListener;
import app.ui.LoginUsernameRequest;
import app.ui.SendToAllClickListener;
import app.ui.SubmitIdeaRequest;

import app.callbacks.ScreenCallback;
import app.handlers.ErrorCallback;
import app.listeners.ErrorListener;
import app.listeners.ErrorListenerWithId;

import java.util.ArrayList;

import org.json.JSONException;

import s.g_2;

/** Shared click listener; {@link #kind} selects which screen action runs. */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: values 3 to 25 have their own cases, and every other value
     * uses the default branch.
     */
    public final int kind;

    /**
     * The screen the chosen branch acts on, cast to the type that branch expects. Its type is not
     * checked until the click happens.
     */
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        AlertDialog.Builder builder;

        switch (this.kind) {
            case 3:
                // Submits the AllinOne screen's current number, amount and type lists, together
                // with its market, game and option, in one submitBets call.
                AllinOne allinOne = (AllinOne) this.target;
                allinOne.betSubmitter.submitBets(allinOne.market, allinOne.game, allinOne.betNumbers, allinOne.betAmounts, allinOne.betTypes, allinOne.option);
                return;
            case 4:
                // Only a Context is needed, so any activity can be the target. MainActivity is
                // started on top without finishing the caller.
                Context context = (Context) this.target;
                int bottomBarState = BottomBar.state;
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            case 5:
                ChatList chatList = (ChatList) this.target;
                int chatListState = ChatList.state;
                chatList.getClass();
                // Builds a cancelable dialog from the send_to_all layout. The submit button gets a
                // SendToAllClickListener holding this dialog and the message field, and cancel
                // gets a DismissDialogClickListener of kind 0.
                builder = new AlertDialog.Builder(chatList);
                view = LayoutInflater.from(chatList).inflate(R.layout.send_to_all, null);
                builder.setView(view);
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                EditText messageInput = (EditText) view.findViewById(R.id.message);
                TextView cancelButton = (TextView) view.findViewById(R.id.cancel);
                ((TextView) view.findViewById(R.id.submit)).setOnClickListener(new SendToAllClickListener(chatList, dialog, messageInput));
                cancelButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                // The transparent window background leaves only the inflated layout's own drawing
                // visible. getWindow is called after create, so the window exists by then.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();
                return;
            case 6:
                // Styles the second tab as selected (accent text, login_button_round) and the
                // first as unselected (white text, button_gray_round). Only appearance changes; no
                // screen field is written.
                CrossingJodi crossingJodi = (CrossingJodi) this.target;
                TextView jodiSelected = crossingJodi.secondTab;
                jodiSelected.setTextColor(crossingJodi.getResources().getColor(R.color.accent));
                jodiSelected.setBackground(crossingJodi.getResources().getDrawable(R.drawable.login_button_round));
                TextView jodiUnselected = crossingJodi.firstTab;
                jodiUnselected.setTextColor(crossingJodi.getResources().getColor(R.color.md_white_1000));
                jodiUnselected.setBackground(crossingJodi.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 7:
                DepositHistory depositHistory = (DepositHistory) this.target;
                int depositHistoryState = DepositHistory.state;
                // The back press is delegated, so the activity's own onBackPressed decides what
                // happens.
                depositHistory.onBackPressed();
                return;
            case 8:
                FamilySangam familySangam = (FamilySangam) this.target;
                // Same submission as kind 3, except that an empty string is passed as the option.
                familySangam.betSubmitter.submitBets(familySangam.market, familySangam.game, familySangam.numbers, familySangam.amounts, familySangam.types, "");
                return;
            case 9:
                GameSelection gameSelection = (GameSelection) this.target;
                int gameSelectionState = GameSelection.state;
                // Closes GameSelection directly with finish rather than going through back
                // handling.
                gameSelection.finish();
                return;
            case 10:
                LockScreenReset lockScreenReset = (LockScreenReset) this.target;
                int lockScreenResetState = LockScreenReset.state;
                lockScreenReset.onBackPressed();
                return;
            case 11:
                LoginUsername loginUsername = (LoginUsername) this.target;
                // The username field is passed to j_2.A first. When that returns true, the field
                // shows an error and no loader or request is created.
                if (j_2.A(loginUsername.usernameInput)) {
                    loginUsername.usernameInput.setError("Enter username");
                    return;
                }
                // The loader is shown before the request is queued, and the same helper is passed
                // to both listeners (kinds 9 and 8) built on this screen.
                LoadingDialogHelper usernameLoading = new LoadingDialogHelper(loginUsername);
                usernameLoading.showLoader();
                RequestQueue usernameQueue = Volley.newRequestQueue(loginUsername.getApplicationContext());
                Request usernameRequest = new LoginUsernameRequest(loginUsername, g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "login_username.php"), new ErrorListener(loginUsername, 9, usernameLoading), new ErrorListenerWithId(loginUsername, 8, usernameLoading));
                // Volley DefaultRetryPolicy with a 0 ms initial timeout, one retry and a backoff
                // multiplier of 1. Every request built in this listener uses the same policy.
                usernameRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                usernameQueue.add(usernameRequest);
                return;
            case 12:
                // Mirror of kind 6 with the opposite pairing: firstOption gets the selected style
                // and secondOption the unselected one.
                OddEven oddEven = (OddEven) this.target;
                TextView oddEvenUnselected = oddEven.secondOption;
                oddEvenUnselected.setTextColor(oddEven.getResources().getColor(R.color.md_white_1000));
                oddEvenUnselected.setBackground(oddEven.getResources().getDrawable(R.drawable.button_gray_round));
                TextView oddEvenSelected = oddEven.firstOption;
                oddEvenSelected.setTextColor(oddEven.getResources().getColor(R.color.accent));
                oddEvenSelected.setBackground(oddEven.getResources().getDrawable(R.drawable.login_button_round));
                return;
            case 13:
                // Like kind 6, the second tab is styled selected and the first unselected.
                RedBracket redBracket = (RedBracket) this.target;
                TextView bracketUnselected = redBracket.firstTab;
                bracketUnselected.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                bracketUnselected.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                TextView bracketSelected = redBracket.secondTab;
                bracketSelected.setTextColor(redBracket.getResources().getColor(R.color.accent));
                bracketSelected.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                return;
            case 14:
                ReoverAccount reoverAccount = (ReoverAccount) this.target;
                // Nothing happens until expectedOtp has been set; while it is null the click is
                // silently ignored.
                if (reoverAccount.expectedOtp != null) {
                    String otpMessage;
                    // The OTP must pass the j_2.A check and be exactly 4 characters, otherwise the
                    // toast says Enter OTP. A 4-character entry that differs from expectedOtp
                    // gives Invalid OTP. A matching OTP with an MPIN of any length other than 4
                    // sets an error on the MPIN field.
                    if (!j_2.A(reoverAccount.otpInput) && reoverAccount.otpInput.getText().toString().length() == 4) {
                        if (reoverAccount.otpInput.getText().toString().equals(reoverAccount.expectedOtp)) {
                            if (reoverAccount.mpinInput.getText().length() == 4) {
                                // The app lock flag is cleared before the account values are saved
                                // and the main screen opens.
                                AppLockApplication.locked = Boolean.FALSE;
                                String siteUrl = AppUtils.SITE_URL;
                                // Each putString is applied on its own. If accountData lacks a
                                // key, the JSONException stops the sequence with the earlier keys
                                // already saved, the toast is shown, and the code still goes on to
                                // start MainActivity.
                                SharedPreferences.Editor editor = reoverAccount.getSharedPreferences("appkeys", 0).edit();
                                try {
                                    editor.putString("mobile", reoverAccount.accountData.getString("mobile")).apply();
                                    editor.putString("login", "true").apply();
                                    editor.putString("name", reoverAccount.accountData.getString("name")).apply();
                                    editor.putString("session", reoverAccount.accountData.getString("session")).apply();
                                    editor.putString("mpin", reoverAccount.mpinInput.getText().toString()).apply();
                                } catch (JSONException e) {
                                    Toast.makeText(reoverAccount, "Facing some error on recovering the account, try again or login", 0).show();
                                    e.printStackTrace();
                                }
                                // Both addFlags calls add bits to the same intent. The recovery
                                // screen then finishes, so it is removed from the back stack.
                                intent = new Intent(reoverAccount.getApplicationContext(), MainActivity.class);
                                intent.addFlags(335544320);
                                intent.addFlags(268435456);
                                reoverAccount.startActivity(intent);
                                reoverAccount.finish();
                                return;
                            }
                            reoverAccount.mpinInput.setError("Enter 4 digit MPIN");
                            return;
                        }
                        // The toast for a wrong OTP uses the screen's activity field as its
                        // context instead of the screen itself.
                        reoverAccount = reoverAccount.activity;
                        otpMessage = "Invalid OTP";
                    } else {
                        otpMessage = "Enter OTP";
                    }
                    Toast.makeText(reoverAccount, otpMessage, 0).show();
                    return;
                }
                return;
            case 15:
                Settings settings = (Settings) this.target;
                int settingsState = Settings.state;
                settings.getClass();
                // Opens the funds screen and finishes Settings, so Settings leaves the back stack.
                intent = new Intent(settings.getApplicationContext(), funds.class);
                settings.startActivity(intent);
                settings.finish();
                return;
            case 16:
                SpMotor spMotor = (SpMotor) this.target;
                // Sets session to 0 and styles the first tab active and the second inactive.
                // Submit is reset to the primary color before the open check.
                spMotor.session = 0;
                TextView motorSelected = spMotor.firstTab;
                motorSelected.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                motorSelected.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                TextView motorUnselected = spMotor.secondTab;
                motorUnselected.setTextColor(spMotor.getResources().getColor(R.color.font));
                motorUnselected.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                // When openStatus is anything but 1, the three bet lists are emptied in place, the
                // list view gets a fresh BetListAdapter over them, and submit becomes a gray
                // Bidding closed button. With 1, only the styling above applies.
                if (!spMotor.openStatus.equals("1")) {
                    ArrayList<String> motorNumbers = spMotor.betNumbers;
                    motorNumbers.clear();
                    ArrayList<String> motorAmounts = spMotor.betAmounts;
                    motorAmounts.clear();
                    ArrayList<String> motorSessions = spMotor.betTypes;
                    motorSessions.clear();
                    BetListAdapter motorAdapter = new BetListAdapter(motorNumbers, motorAmounts, motorSessions, spMotor);
                    j_2.u(1, spMotor.betList);
                    spMotor.betList.setAdapter(motorAdapter);
                    motorAdapter.notifyDataSetChanged();
                    TextView motorCountView = spMotor.bidCountText;
                    s_2.r(motorNumbers, new StringBuilder(), "", motorCountView);
                    spMotor.submitButton.setText("Bidding closed");
                    spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                    return;
                }
                return;
            case 17:
                SubmitIdea submitIdea = (SubmitIdea) this.target;
                // The same guard as kind 11, applied to the idea field.
                if (j_2.A(submitIdea.ideaInput)) {
                    submitIdea.ideaInput.setError("Enter idea");
                    return;
                }
                // The loader is stored on the screen itself; the error listener built below
                // receives null instead.
                submitIdea.loadingDialog = new LoadingDialogHelper(submitIdea);
                submitIdea.loadingDialog.showLoader();
                RequestQueue ideaQueue = Volley.newRequestQueue(submitIdea.getApplicationContext());
                // The request gets ErrorListener kind 10 with no loader and a ScreenCallback of
                // kind 12 bound to this screen. Its URL joins API_BASE_URL with submit-idea
                // through g_2.b.
                Request ideaRequest = new SubmitIdeaRequest(submitIdea, g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "submit-idea"), new ErrorListener(submitIdea, 10, null), new ScreenCallback(12, submitIdea));
                ideaRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                ideaQueue.add(ideaRequest);
                return;
            case 18:
                betting bettingActivity = (betting) this.target;
                ArrayList<String> enteredAmounts = bettingActivity.amounts;
                // With no amounts there is nothing to check, and the selected lists are left
                // untouched.
                if (enteredAmounts == null || enteredAmounts.isEmpty()) {
                    return;
                }
                // The selected lists are rebuilt from scratch on every click, so earlier
                // selections never carry over.
                bettingActivity.selectedNumbers.clear();
                bettingActivity.selectedAmounts.clear();
                bettingActivity.selectedSessions.clear();
                int index = 0;
                ArrayList<String> selectedAmounts;
                ArrayList<String> selectedNumbers;
                ArrayList<String> selectedSessions;
                // The loop ends normally only once index reaches amounts.size(). The numbers list
                // is read at the same index as amounts, so it needs at least as many entries or
                // get throws.
                while (true) {
                    int size = bettingActivity.amounts.size();
                    selectedAmounts = bettingActivity.selectedAmounts;
                    selectedNumbers = bettingActivity.selectedNumbers;
                    selectedSessions = bettingActivity.selectedSessions;
                    if (index >= size) {
                        break;
                    }
                    // Leaving this block without continuing means the amount is out of range.
                    checkAmount: {
                        // An amount of exactly "0" skips the minimum check and is never added.
                        // Every other amount must be at least the value j_2.l returns for
                        // MIN_BET_AMOUNT and the min_single_bet_amount key.
                        if (!bettingActivity.amounts.get(index).equals("0")) {
                            int minAmount = Integer.parseInt(bettingActivity.amounts.get(index));
                            String minSiteUrl = AppUtils.SITE_URL;
                            SharedPreferences minPrefs = bettingActivity.getSharedPreferences("appkeys", 0);
                            if (minAmount < j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", minPrefs, "min_single_bet_amount")) {
                                break checkAmount;
                            }
                        }
                        // Integer.parseInt throws NumberFormatException for text that is not an
                        // int, and that exception escapes onClick.
                        int amount = Integer.parseInt(bettingActivity.amounts.get(index));
                        String maxSiteUrl = AppUtils.SITE_URL;
                        SharedPreferences maxPrefs = bettingActivity.getSharedPreferences("appkeys", 0);
                        // Worked example with a minimum of 10 and a maximum of 1000: amounts 50,
                        // 0, 5000 add entry 0, pass entry 1 without adding it, and fail at entry
                        // 2. That clears all three lists and shows the amount error, so nothing is
                        // submitted.
                        if (amount <= j_2.l(new StringBuilder(), AppUtils.MAX_BET_AMOUNT, "", maxPrefs, "max_single_bet_amount")) {
                            if (!bettingActivity.amounts.get(index).equals("0")) {
                                selectedNumbers.add("" + bettingActivity.numbers.get(index));
                                selectedAmounts.add(bettingActivity.amounts.get(index));
                                // Jodi bets carry an empty session, while other game types take
                                // the spinner's current selection for every entry.
                                if (bettingActivity.gameType.equals("jodi")) {
                                    selectedSessions.add("");
                                } else {
                                    selectedSessions.add(bettingActivity.sessionSpinner.getSelectedItem().toString());
                                }
                            }
                            index++;
                            continue;
                        }
                    }
                    // Any amount outside the minimum or maximum ends up here. Partial selections
                    // are discarded, so a failed click never submits some of the bets.
                    selectedAmounts.clear();
                    selectedNumbers.clear();
                    selectedSessions.clear();
                    BetErrorHandler.showAmountError(bettingActivity);
                    return;
                }
                Log.e("click", "submit");
                // Reached only when every amount passed, and it submits only the non-zero entries
                // collected above.
                bettingActivity.betSubmitter.submitBets(bettingActivity.market, bettingActivity.game, selectedNumbers, selectedAmounts, selectedSessions, bettingActivity.option);
                return;
            case 19:
                choice_pana_spdp choicePana = (choice_pana_spdp) this.target;
                choicePana.betSubmitter.submitBets(choicePana.market, choicePana.game, choicePana.numbers, choicePana.amounts, choicePana.types, choicePana.option);
                return;
            case 20:
                fullsangam fullSangam = (fullsangam) this.target;
                // Both number fields must not contain Line and must appear in validNumbers.
                // Otherwise only the Please select A valid number toast is shown.
                if (!fullSangam.firstNumberInput.getText().toString().contains("Line") && !fullSangam.secondNumberInput.getText().toString().contains("Line") && fullSangam.validNumbers.contains(fullSangam.secondNumberInput.getText().toString()) && fullSangam.validNumbers.contains(fullSangam.firstNumberInput.getText().toString())) {
                    if (j_2.A(fullSangam.amountInput)) {
                        fullSangam.amountInput.setError("Enter valid amount");
                        return;
                    }
                    if (j_2.A(fullSangam.amountInput)) {
                        BetErrorHandler.showAmountError(fullSangam);
                        return;
                    }
                    int enteredAmount = s_2.g(fullSangam.amountInput);
                    String sangamSiteUrl = AppUtils.SITE_URL;
                    SharedPreferences sangamPrefs = fullSangam.getSharedPreferences("appkeys", 0);
                    // The amount from s_2.g must lie within both bounds, inclusive. With bounds 10
                    // and 1000, the amounts 10 and 1000 pass, while 9 and 1001 show the amount
                    // error.
                    if (enteredAmount < j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", sangamPrefs, "min_single_bet_amount") || enteredAmount > j_2.l(new StringBuilder(), AppUtils.MAX_BET_AMOUNT, "", sangamPrefs, "max_single_bet_amount")) {
                        BetErrorHandler.showAmountError(fullSangam);
                        return;
                    } else {
                        if (fullSangam.firstNumberInput.getText().toString().isEmpty() || fullSangam.firstNumberInput.getText().toString().isEmpty()) {
                            Toast.makeText(fullSangam, "Enter valid number", 0).show();
                            return;
                        }
                        if (fullSangam.validNumbers.contains(fullSangam.firstNumberInput.getText().toString()) && fullSangam.validNumbers.contains(fullSangam.secondNumberInput.getText().toString())) {
                            // The pair is stored as one string, for example 123 - 456, with an
                            // empty session, so the numbers, amounts and sessions lists grow in
                            // step.
                            fullSangam.numbers.add(fullSangam.firstNumberInput.getText().toString() + " - " + fullSangam.secondNumberInput.getText().toString());
                            s_2.n(fullSangam.amountInput, fullSangam.amounts);
                            fullSangam.sessions.add("");
                            // A new adapter is set over the same lists after each addition rather
                            // than notifying the old one.
                            BetListAdapter sangamAdapter = new BetListAdapter(fullSangam.numbers, fullSangam.amounts, fullSangam.sessions, fullSangam);
                            j_2.u(1, fullSangam.bidList);
                            fullSangam.bidList.setAdapter(sangamAdapter);
                            TextView sangamCountView = fullSangam.bidCountView;
                            s_2.r(fullSangam.numbers, new StringBuilder(), "", sangamCountView);
                            // The total is recomputed from every stored amount rather than adding
                            // only the new one, so it always equals their sum: amounts 20 and 50
                            // give 70.
                            fullSangam.totalAmount = 0;
                            for (int amountIndex = 0; amountIndex < fullSangam.amounts.size(); amountIndex++) {
                                fullSangam.totalAmount += Integer.parseInt(fullSangam.amounts.get(amountIndex));
                            }
                            TextView sangamTotalView = fullSangam.totalView;
                            j_2.y(new StringBuilder(), fullSangam.totalAmount, "", sangamTotalView);
                            // The inputs are cleared and focus returns to the first number field,
                            // ready for the next pair.
                            fullSangam.amountInput.setText("");
                            fullSangam.firstNumberInput.setText("");
                            fullSangam.secondNumberInput.setText("");
                            fullSangam.amountInput.clearFocus();
                            fullSangam.firstNumberInput.requestFocus();
                            return;
                        }
                        return;
                    }
                }
                Toast.makeText(fullSangam, "Please select A valid number", 0).show();
                return;
            case 21:
                jodi_bulk jodiBulk = (jodi_bulk) this.target;
                int jodiBulkState = jodi_bulk.state;
                // Closes the bulk jodi screen with finish.
                jodiBulk.finish();
                return;
            case 22:
                login loginActivity = (login) this.target;
                TextView errorView;
                String errorMessage;
                // The mobile is checked before any step: it must pass the j_2.A check and be
                // exactly 10 characters. Every validation failure in this case ends at the single
                // setError call after the branches.
                if (j_2.A(loginActivity.mobileInput)) {
                    errorView = loginActivity.mobileInput;
                    errorMessage = "Enter mobile number";
                } else if (loginActivity.mobileInput.getText().toString().length() != 10) {
                    errorView = loginActivity.mobileInput;
                    errorMessage = "Enter valid mobile number";
                } else {
                    // step selects the stage. 0 sends checkMobile, 1 logs in once a password is
                    // entered, and any other value is sign-up, which needs a name and a password.
                    int step = loginActivity.step;
                    if (step == 0) {
                        loginActivity.loadingDialog = new LoadingDialogHelper(loginActivity);
                        loginActivity.loadingDialog.showLoader();
                        RequestQueue checkQueue = Volley.newRequestQueue(loginActivity.getApplicationContext());
                        Request checkRequest = new CheckMobileRequest(loginActivity, g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "checkMobile"), new CheckMobileResponseListener(loginActivity), new CheckMobileErrorListener(loginActivity));
                        checkRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                        checkQueue.add(checkRequest);
                        return;
                    }
                    if (step == 1) {
                        if (!j_2.A(loginActivity.passwordInput)) {
                            loginActivity.loadingDialog = new LoadingDialogHelper(loginActivity);
                            loginActivity.loadingDialog.showLoader();
                            RequestQueue loginQueue = Volley.newRequestQueue(loginActivity.getApplicationContext());
                            // Login uses LoginResponseListener and ErrorCallback kind 25 on the
                            // same screen, with the loader stored on the screen.
                            Request loginRequest = new LoginRequest(loginActivity, g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "login"), new LoginResponseListener(loginActivity), new ErrorCallback(25, loginActivity));
                            loginRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                            loginQueue.add(loginRequest);
                            return;
                        }
                        errorView = loginActivity.passwordInput;
                        errorMessage = "Enter password";
                    } else if (j_2.A(loginActivity.nameInput)) {
                        errorView = loginActivity.nameInput;
                        errorMessage = "Enter name";
                    } else {
                        if (!j_2.A(loginActivity.passwordInput)) {
                            String loginSiteUrl = AppUtils.SITE_URL;
                            // Sign-up reads otp_for_signup from appkeys, defaulting to "0". Only
                            // "1" routes through OTPVerification via otpLauncher, with the mobile
                            // passed as an extra; any other value runs signUp at once.
                            if (loginActivity.getSharedPreferences("appkeys", 0).getString("otp_for_signup", "0").equals("1")) {
                                loginActivity.otpLauncher.launch(new Intent(loginActivity, OTPVerification.class).putExtra("mobile", loginActivity.mobileInput.getText().toString()));
                                return;
                            }
                            loginActivity.signUp();
                            return;
                        }
                        errorView = loginActivity.passwordInput;
                        errorMessage = "Enter valid password";
                    }
                }
                errorView.setError(errorMessage);
                return;
            case 23:
                main_bulk mainBulk = (main_bulk) this.target;
                int mainBulkState = main_bulk.state;
                // Passes the string "2" to selectGameType; the bulk screen stays open.
                mainBulk.selectGameType("2");
                return;
            case 24:
                my_bids myBids = (my_bids) this.target;
                int myBidsState = my_bids.state;
                myBids.getClass();
                // Opens ResultHistory with type starline. setFlags replaces any flags already on
                // the intent.
                intent = new Intent(myBids, ResultHistory.class);
                intent.putExtra("type", "starline");
                myBids.startActivity(intent.setFlags(268435456));
                return;
            case 25:
                rate rateActivity = (rate) this.target;
                int rateState = rate.state;
                // The URL comes from AppUtils.buildWhatsAppUrl and is opened with ACTION_VIEW, so
                // the system picks the handling app.
                rateActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.buildWhatsAppUrl(rateActivity.getApplicationContext()))));
                return;
            default:
                ((starline_timings) this.target).overlayView.setVisibility(8);
                return;
        }
    }
}
