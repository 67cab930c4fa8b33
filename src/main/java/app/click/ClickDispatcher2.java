/*
 * Performs a screen-specific action for a click, chosen by the fixed integer given at
 * construction, by reaching straight into the fields of the screen object passed with it. There
 * are twenty-six numbered cases plus a default, and each runs once per click and ends in break.
 * Most branches start another activity, finish the current one, or restyle a pair of tab buttons
 * and set a session field: the chosen tab gets the accent color on the round drawable and the
 * other gets white on gray. The bet branches check an amount, reset the screen's parallel number,
 * amount and type lists, or total the amounts into labels. The OTP branch posts a Volley request
 * whose listeners are handed the screen. Nothing is kept between clicks except the two final
 * fields, so every click works on the target's current field values.
 */
package app.click;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import com.sara777.androidmatkaa.AllInOneBulk;
import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatStart;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.GameHistory;
import com.sara777.androidmatkaa.LockScreenReset;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.OTPVerification;
import com.sara777.androidmatkaa.PermissionScreen;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.ReoverAccount;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.signup;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import app.ui.AppUtils;
import app.ui.BetErrorHandler;
import app.ui.BetListAdapter;
import app.ui.LoadingDialogHelper;
import app.ui.OtpErrorListener;
import app.ui.OtpRequest;
import app.ui.OtpResponseListener;

import java.util.ArrayList;

/**
 * One listener serves many screens. caseId picks the branch, and target must be the type that
 * branch casts to, or a ClassCastException is thrown. Any id outside 1 to 26 falls to the default
 * branch, which expects starline_timings.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action on every click.
     */
    public final int caseId;
    /**
     * Held as Object so one class can serve every screen, and cast only inside onClick, so a wrong
     * type goes unnoticed until the view is actually clicked.
     */
    public final Object target;

    /**
     * Nothing is checked here; a null target passes the cast in onClick and then fails on the
     * first field or method access.
     */
    public ClickDispatcher2(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Exceptions thrown inside a branch reach the caller of the click, except in the permission
     * branch, which catches them.
     */
    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 1:
                AllInOneBulk allInOneBulk = (AllInOneBulk) target;
                // Session 1 goes with the second tab, so the styling below makes secondTab look
                // active and firstTab inactive.
                allInOneBulk.session = 1;
                allInOneBulk.secondTab.setTextColor(allInOneBulk.getResources().getColor(R.color.accent));
                allInOneBulk.secondTab.setBackground(allInOneBulk.getResources().getDrawable(R.drawable.login_button_round));
                allInOneBulk.firstTab.setTextColor(allInOneBulk.getResources().getColor(R.color.md_white_1000));
                allInOneBulk.firstTab.setBackground(allInOneBulk.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 2:
                ChatList chatList = (ChatList) target;
                int chatListState = ChatList.state;
                // Opens ChatStart with no extras, so nothing from the list screen is handed to it.
                chatList.startActivity(new Intent(chatList, ChatStart.class).setFlags(268435456));
                break;
            case 3:
                ChatStart chatStart = (ChatStart) target;
                int chatStartState = ChatStart.state;
                // Delegates to the screen's own back handling, exactly as if back had been
                // pressed.
                chatStart.onBackPressed();
                break;
            case 4:
                CrossingJodi crossingJodi = (CrossingJodi) target;
                // The amount is only examined when j_2.A returns false for amountInput; otherwise
                // control drops straight to the amount error below.
                if (!androidx.activity.j_2.A(crossingJodi.amountInput)) {
                    int amount = androidx.activity.s_2.g(crossingJodi.amountInput);
                    String baseValue = AppUtils.SITE_URL;
                    // Preferences file "appkeys" opened with mode 0, the private mode.
                    SharedPreferences sharedPreferences = crossingJodi.getSharedPreferences("appkeys", 0);
                    // With an amount of 5 and a returned minimum of 10 the test fails, the inner
                    // break is skipped and showAmountError runs; with 10 or more the checked
                    // digits are added.
                    if (amount >= androidx.activity.j_2.l(new StringBuilder(), AppUtils.MIN_BET_AMOUNT, "", sharedPreferences, "min_single_bet_amount")) {
                        // Checked boxes are added in ascending order, so checking 7 and 2 calls
                        // addDigit("2") then addDigit("7"); with no box checked the branch still
                        // ends without an error.
                        if (crossingJodi.digitCheck0.isChecked()) {
                            crossingJodi.addDigit("0");
                        }
                        if (crossingJodi.digitCheck1.isChecked()) {
                            crossingJodi.addDigit("1");
                        }
                        if (crossingJodi.digitCheck2.isChecked()) {
                            crossingJodi.addDigit("2");
                        }
                        if (crossingJodi.digitCheck3.isChecked()) {
                            crossingJodi.addDigit("3");
                        }
                        if (crossingJodi.digitCheck4.isChecked()) {
                            crossingJodi.addDigit("4");
                        }
                        if (crossingJodi.digitCheck5.isChecked()) {
                            crossingJodi.addDigit("5");
                        }
                        if (crossingJodi.digitCheck6.isChecked()) {
                            crossingJodi.addDigit("6");
                        }
                        if (crossingJodi.digitCheck7.isChecked()) {
                            crossingJodi.addDigit("7");
                        }
                        if (crossingJodi.digitCheck8.isChecked()) {
                            crossingJodi.addDigit("8");
                        }
                        if (crossingJodi.digitCheck9.isChecked()) {
                            crossingJodi.addDigit("9");
                        }
                        // This break is the only exit that skips the error, so it must stay inside
                        // the minimum check.
                        break;
                    }
                }
                // Reached when the input check fails or the amount is below the minimum.
                BetErrorHandler.showAmountError(crossingJodi);
                break;
            case 5:
                DelhiGames delhiGames = (DelhiGames) target;
                ArrayList<String> betList = delhiGames.numberList;
                // Clearing first means the list sent below holds only what loadNumbers leaves in
                // it, not entries from an earlier click.
                betList.clear();
                delhiGames.loadNumbers();
                // Opens jodi_bulk with the market, game "jodi", the list, is_delhi "1" and open_av
                // "1"; these keys must match what jodi_bulk reads.
                delhiGames.startActivity(new Intent(delhiGames, jodi_bulk.class).putExtra("market", delhiGames.market).putExtra("game", "jodi").putExtra("list", betList).putExtra("is_delhi", "1").setFlags(268435456).putExtra("open_av", "1"));
                break;
            case 6:
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) target;
                int marketsState = DelhiJodiMarkets.state;
                // The same history screen serves several kinds; the "type" extra "jackpot" selects
                // which.
                delhiJodiMarkets.startActivity(new Intent(delhiJodiMarkets, GameHistory.class).putExtra("type", "jackpot").setFlags(268435456));
                break;
            case 7:
                LockScreenReset lockScreenReset = (LockScreenReset) target;
                // Every entry in prefs is removed, and apply writes the change in the background,
                // before the app is restarted at splash.
                lockScreenReset.prefs.edit().clear().apply();
                // Built from the application context rather than the screen.
                Intent intent = new Intent(lockScreenReset.getApplicationContext(), splash.class);
                intent.addFlags(335544320);
                intent.addFlags(268435456);
                lockScreenReset.startActivity(intent);
                // Finishing after startActivity removes the reset screen, so back does not return
                // to it.
                lockScreenReset.finish();
                break;
            case 8:
                OTPVerification verification = (OTPVerification) target;
                int verificationState = OTPVerification.state;
                // A request is sent only when j_2.A returns false and the text is exactly 4
                // characters; "123" or "12345" shows the toast instead.
                if (!androidx.activity.j_2.A(verification.otpInput) && verification.otpInput.getText().toString().length() == 4) {
                    // A new dialog is made on each click and stored on the screen, replacing
                    // whatever loadingDialog held before.
                    verification.loadingDialog = new LoadingDialogHelper(verification);
                    verification.loadingDialog.showLoader();
                    // A new Volley queue is created on every click, from the application context.
                    RequestQueue requestQueue = Volley.newRequestQueue(verification.getApplicationContext());
                    // The endpoint is API_BASE_URL followed by "verifyOTP"; both listeners are
                    // given the screen so they can act on it when the reply or error arrives.
                    Request request = new OtpRequest(verification, AppUtils.API_BASE_URL + "verifyOTP", new OtpResponseListener(verification), new OtpErrorListener(verification));
                    // Volley's DefaultRetryPolicy takes initial timeout in milliseconds, retry
                    // count and backoff multiplier, here 0, 1 and 1; it is set before add so it
                    // applies when the queue dispatches.
                    request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                    requestQueue.add(request);
                } else {
                    Toast.makeText(verification, "Enter OTP", 0).show();
                }
                break;
            case 9:
                PermissionScreen permissionScreen = (PermissionScreen) target;
                int permissionState = PermissionScreen.state;
                try {
                    // Runs only on API level 33 and above; on older levels the click does nothing.
                    // Request code 1 identifies the result in the screen's permission callback.
                    if (Build.VERSION.SDK_INT > 32) {
                        ActivityCompat.requestPermissions(permissionScreen, new String[]{"android.permission.POST_NOTIFICATIONS"}, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 10:
                RedBracket redBracket = (RedBracket) target;
                // Highlights firstTab and dims secondTab; unlike the other tab branches, no
                // session field is set here.
                redBracket.firstTab.setTextColor(redBracket.getResources().getColor(R.color.accent));
                redBracket.firstTab.setBackground(redBracket.getResources().getDrawable(R.drawable.login_button_round));
                redBracket.secondTab.setTextColor(redBracket.getResources().getColor(R.color.md_white_1000));
                redBracket.secondTab.setBackground(redBracket.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            case 11:
                ReoverAccount reoverAccount = (ReoverAccount) target;
                // A resend happens only while the label's text equals the resend_otp string
                // exactly; any other label text gets the toast.
                if (reoverAccount.resendText.getText().toString().equals(reoverAccount.getString(R.string.resend_otp))) {
                    reoverAccount.resendOtp();
                } else {
                    Toast.makeText(reoverAccount, "Wait before resend", 0).show();
                }
                break;
            case 12:
                Settings settings = (Settings) target;
                int settingsState = Settings.state;
                // The URL built by AppUtils is parsed and opened with a VIEW intent, leaving the
                // choice of handling app to the system.
                Uri uri = Uri.parse(AppUtils.buildWhatsAppUrl(settings.getApplicationContext()));
                Intent viewIntent = new Intent("android.intent.action.VIEW", uri);
                settings.startActivity(viewIntent);
                break;
            case 13:
                SpDpTp spDpTp = (SpDpTp) target;
                // Hands the screen's current lists and session name to betSubmitter as they stand;
                // nothing is validated here.
                spDpTp.betSubmitter.submitBets(spDpTp.marketName, spDpTp.gameName, spDpTp.betNumbers, spDpTp.betAmounts, spDpTp.betTypes, spDpTp.sessionName);
                break;
            case 14:
                SpMotor spMotor = (SpMotor) target;
                // Same session choice as the first branch, but styled with plain background colors
                // instead of drawables, and submitButton is also set to the primary color.
                spMotor.session = 1;
                spMotor.secondTab.setTextColor(spMotor.getResources().getColor(R.color.md_white_1000));
                spMotor.secondTab.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                spMotor.firstTab.setTextColor(spMotor.getResources().getColor(R.color.font));
                spMotor.firstTab.setBackgroundColor(spMotor.getResources().getColor(R.color.gray));
                spMotor.submitButton.setBackgroundColor(spMotor.getResources().getColor(R.color.primary));
                break;
            case 15:
                Wallet wallet = (Wallet) target;
                int walletState = Wallet.state;
                // Opens the withdraw screen without extras.
                wallet.startActivity(new Intent(wallet, withdraw.class).setFlags(268435456));
                break;
            case 16:
                WithdrawDetails withdrawDetails = (WithdrawDetails) target;
                int withdrawState = WithdrawDetails.state;
                // Returns to MainActivity and finishes, so this screen leaves the back stack.
                withdrawDetails.startActivity(new Intent(withdrawDetails.getApplicationContext(), MainActivity.class));
                withdrawDetails.finish();
                break;
            case 17:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) target;
                // Session mode 0 goes with openButton, which is highlighted while closeButton is
                // dimmed.
                digitBasedJodi.sessionMode = 0;
                digitBasedJodi.openButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.accent));
                digitBasedJodi.openButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.login_button_round));
                digitBasedJodi.closeButton.setTextColor(digitBasedJodi.getResources().getColor(R.color.md_white_1000));
                digitBasedJodi.closeButton.setBackground(digitBasedJodi.getResources().getDrawable(R.drawable.button_gray_round));
                // isDelhi must be non-null, since equals is called on it; when it is "1" only the
                // styling above is applied.
                if (!digitBasedJodi.isDelhi.equals("1")) {
                    ArrayList<String> numberList = digitBasedJodi.betNumbers;
                    numberList.clear();
                    ArrayList<String> amountList = digitBasedJodi.betAmounts;
                    amountList.clear();
                    ArrayList<String> typeList = digitBasedJodi.betTypes;
                    typeList.clear();
                    // The new adapter wraps the same lists just cleared, so the bet list shows no
                    // rows.
                    RecyclerView.Adapter<BetListAdapter.ViewHolder> betListAdapter = new BetListAdapter(numberList, amountList, typeList, digitBasedJodi);
                    androidx.activity.j_2.u(1, digitBasedJodi.betList);
                    digitBasedJodi.betList.setAdapter(betListAdapter);
                    betListAdapter.notifyDataSetChanged();
                    androidx.activity.s_2.r(numberList, new StringBuilder(), "", digitBasedJodi.betCountText);
                    digitBasedJodi.totalAmount = 0;
                    // The amount list was cleared above, so this loop runs zero times and the
                    // total stays 0 before being written to its label.
                    for (int index = 0; index < amountList.size(); index++) {
                        digitBasedJodi.totalAmount = Integer.parseInt(amountList.get(index)) + digitBasedJodi.totalAmount;
                    }
                    androidx.activity.j_2.y(new StringBuilder(), digitBasedJodi.totalAmount, "", digitBasedJodi.totalAmountText);
                    break;
                }
                break;
            case 18:
                earn earnActivity = (earn) target;
                int earnState = earn.state;
                // Closes the screen with no other action.
                earnActivity.finish();
                break;
            case 19:
                fullsangam fullSangam = (fullsangam) target;
                // Passes the sessions list in the fifth place and an empty string as the last
                // argument, where the SpDpTp branch passes its session name.
                fullSangam.betSubmitter.submitBets(fullSangam.marketName, fullSangam.gameName, fullSangam.numbers, fullSangam.amounts, fullSangam.sessions, "");
                break;
            case 20:
                funds fundsActivity = (funds) target;
                int fundsState = funds.state;
                // Opens WithdrawDetails from the funds screen.
                fundsActivity.startActivity(new Intent(fundsActivity, WithdrawDetails.class).setFlags(268435456));
                break;
            case 21:
                group_jodi groupJodi = (group_jodi) target;
                // Unlike the other tab branches, the bet lists are not cleared here, so existing
                // bets stay in the count and total.
                groupJodi.session = 1;
                groupJodi.secondTab.setTextColor(groupJodi.getResources().getColor(R.color.accent));
                groupJodi.secondTab.setBackground(groupJodi.getResources().getDrawable(R.drawable.login_button_round));
                groupJodi.firstTab.setTextColor(groupJodi.getResources().getColor(R.color.md_white_1000));
                groupJodi.firstTab.setBackground(groupJodi.getResources().getDrawable(R.drawable.button_gray_round));
                androidx.activity.s_2.r(groupJodi.betNumbers, new StringBuilder(), "", groupJodi.bidCountText);
                groupJodi.totalAmount = 0;
                // Amounts "10", "25" and "5" give 40; any entry that is not a plain integer makes
                // parseInt throw before the total label is updated.
                for (int index = 0; index < groupJodi.betAmounts.size(); index++) {
                    groupJodi.totalAmount = Integer.parseInt(groupJodi.betAmounts.get(index)) + groupJodi.totalAmount;
                }
                androidx.activity.j_2.y(new StringBuilder(), groupJodi.totalAmount, "", groupJodi.totalAmountText);
                break;
            case 22:
                jodi_bulk jodiBulk = (jodi_bulk) target;
                // Session 0 goes with openButton, highlighted below.
                jodiBulk.session = 0;
                jodiBulk.openButton.setTextColor(jodiBulk.getResources().getColor(R.color.accent));
                jodiBulk.openButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.login_button_round));
                jodiBulk.closeButton.setTextColor(jodiBulk.getResources().getColor(R.color.md_white_1000));
                jodiBulk.closeButton.setBackground(jodiBulk.getResources().getDrawable(R.drawable.button_gray_round));
                // Same reset as the digit-based branch, count and total labels included.
                if (!jodiBulk.isDelhi.equals("1")) {
                    ArrayList<String> bulkNumbers = jodiBulk.betNumbers;
                    bulkNumbers.clear();
                    ArrayList<String> bulkAmounts = jodiBulk.betAmounts;
                    bulkAmounts.clear();
                    ArrayList<String> bulkTypes = jodiBulk.betTypes;
                    bulkTypes.clear();
                    RecyclerView.Adapter<BetListAdapter.ViewHolder> bulkAdapter = new BetListAdapter(bulkNumbers, bulkAmounts, bulkTypes, jodiBulk);
                    androidx.activity.j_2.u(1, jodiBulk.betList);
                    jodiBulk.betList.setAdapter(bulkAdapter);
                    bulkAdapter.notifyDataSetChanged();
                    androidx.activity.s_2.r(bulkNumbers, new StringBuilder(), "", jodiBulk.betCountText);
                    // The total is set straight to 0 rather than summed, which matches the amount
                    // list just cleared.
                    jodiBulk.totalAmount = 0;
                    androidx.activity.j_2.y(new StringBuilder(), jodiBulk.totalAmount, "", jodiBulk.totalAmountText);
                    break;
                }
                break;
            case 23:
                language languageActivity = (language) target;
                int languageState = language.state;
                // "ta" is the ISO 639-1 code for Tamil.
                languageActivity.setLanguage("ta");
                break;
            case 24:
                rate rateActivity = (rate) target;
                int rateState = rate.state;
                // Same exit as the withdraw details branch: return to MainActivity and finish.
                rateActivity.startActivity(new Intent(rateActivity.getApplicationContext(), MainActivity.class));
                rateActivity.finish();
                break;
            case 25:
                signup signupActivity = (signup) target;
                int signupState = signup.state;
                // Closes the signup screen with no other action.
                signupActivity.finish();
                break;
            case 26:
                single_bet singleBet = (single_bet) target;
                // Session 1 goes with closeButton, which gets the accent styling while openButton
                // is dimmed.
                singleBet.session = 1;
                singleBet.closeButton.setTextColor(singleBet.getResources().getColor(R.color.accent));
                singleBet.closeButton.setBackground(singleBet.getResources().getDrawable(R.drawable.login_button_round));
                singleBet.openButton.setTextColor(singleBet.getResources().getColor(R.color.md_white_1000));
                singleBet.openButton.setBackground(singleBet.getResources().getDrawable(R.drawable.button_gray_round));
                break;
            default:
                // Every caseId not matched above lands here, including 0 and negative values.
                starline_timings starlineTimings = (starline_timings) target;
                int starlineState = starline_timings.state;
                // Reuses the result history screen with its "type" extra set to "starline".
                starlineTimings.startActivity(new Intent(starlineTimings, ResultHistory.class).putExtra("type", "starline").setFlags(268435456));
                break;
        }
    }
}
