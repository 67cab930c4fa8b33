/*
 * Handles the buttons of confirmation dialogs across many screens, with one integer action
 * choosing the behaviour. Action 0 submits a confirmed bet to the server. Action 2 closes the
 * dialog and goes back. Action 9 puts a chosen amount into the deposit screen's amount field.
 * Every other action dismisses the dialog and opens LockScreen through the host screen's
 * lockScreenLauncher. The host and dialog are stored as plain Objects and cast inside each branch,
 * so the pair passed in must match the action.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.keshav.R;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.CrossingJodi;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.RedBracket;
import com.sara777.androidmatkaa.SpMotor;
import com.sara777.androidmatkaa.TransferCoin;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.charts;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import java.security.SecureRandom;

import app.listeners.ErrorListener;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Actions 1, 3 to 8 and 10 to 13 are each tied to one host
     * screen class. Any value not handled by a case (above 13 or negative) is treated as the
     * withdraw screen.
     */
    public final int action;
    /**
     * Usually the AlertDialog to dismiss. For action 9 it holds the amount String instead. A value
     * of the wrong type for the action throws ClassCastException when it is cast.
     */
    public final Object dialog;

    /**
     * The object the branch acts on. For action 0 it must be a BettingGroup.ConfirmListener; for
     * the lock-screen actions it is the screen that owns the launcher.
     */
    public final Object host;

    public DialogActionClickListener(Object host, int action, Object dialog) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts host and dialog to the types that its action expects.
        switch (action) {
            case 0: {
                // Confirmed bet: submit the selected numbers and amounts
                BettingGroup.ConfirmListener confirmListener = (BettingGroup.ConfirmListener) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                confirmListener.getClass();
                // The dialog is closed before the request starts, so the loader is shown in its
                // place.
                alertDialog.dismiss();
                BettingGroup bettingGroup = confirmListener.outer;
                // The lists are joined with commas, so numbers [12, 34] become "12,34". The joined
                // numbers are also kept in numbersText on the BettingGroup.
                bettingGroup.numbersText = TextUtils.join(",", bettingGroup.selectedNumbers);
                String amounts = TextUtils.join(",", bettingGroup.selectedAmounts);
                String numbers = bettingGroup.numbersText;
                String gameType = bettingGroup.gameType;
                String gameName = bettingGroup.gameName;
                String market = bettingGroup.marketName;
                // The loader is shown before queueing. The two error listeners take the helper so
                // that they can hide it again when the request fails.
                LoadingDialogHelper loadingDialogHelper = new LoadingDialogHelper(bettingGroup);
                loadingDialogHelper.showLoader();
                // A new request queue is made on each confirmation, bound to the BettingGroup
                // context.
                RequestQueue requestQueue = Volley.newRequestQueue(bettingGroup);
                // PlaceBetRequest carries the numbers, the amounts, the market and the game
                // fields, with the BettingGroup passed as the last argument.
                Request request = new PlaceBetRequest(s.g_2.b(new StringBuilder(), AppUtils.API_BASE_URL, "place-bet"), new ErrorListener(loadingDialogHelper, 8, bettingGroup), new NetworkErrorListener(loadingDialogHelper, bettingGroup), numbers, amounts, market, gameType, gameName, bettingGroup);
                // The retry policy is built with an initial timeout of 0, one retry and a backoff
                // multiplier of 1.
                request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
                requestQueue.add(request);
                break;
            }
            case 1: {
                CrossingJodi crossingJodi = (CrossingJodi) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = CrossingJodi.state;
                crossingJodi.getClass();
                alertDialog.dismiss();
                // Action 1 and the other lock-screen branches launch through the activity's
                // lockScreenLauncher rather than startActivity, so the host screen receives the
                // result of LockScreen.
                Intent intent = new Intent(crossingJodi, LockScreen.class);
                crossingJodi.lockScreenLauncher.launch(intent);
                break;
            }
            case 2: {
                AlertDialog alertDialog = (AlertDialog) dialog;
                Activity baseContext = (Activity) host;
                alertDialog.dismiss();
                // Action 2 only needs host to be an Activity. It is the action that the
                // two-argument constructor fixes.
                baseContext.onBackPressed();
                break;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = MainActivity.staticId;
                mainActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(mainActivity, LockScreen.class);
                mainActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 4: {
                RedBracket redBracket = (RedBracket) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = RedBracket.requestCode;
                redBracket.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(redBracket, LockScreen.class);
                redBracket.lockScreenLauncher.launch(intent);
                break;
            }
            case 5: {
                SpMotor spMotor = (SpMotor) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = SpMotor.requestCode;
                spMotor.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(spMotor, LockScreen.class);
                spMotor.lockScreenLauncher.launch(intent);
                break;
            }
            case 6: {
                TransferCoin transferCoin = (TransferCoin) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = TransferCoin.requestCode;
                transferCoin.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(transferCoin, LockScreen.class);
                transferCoin.lockScreenLauncher.launch(intent);
                break;
            }
            case 7: {
                bazar bazarActivity = (bazar) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = bazar.requestCode;
                bazarActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(bazarActivity, LockScreen.class);
                bazarActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 8: {
                charts chartsActivity = (charts) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = charts.requestCode;
                chartsActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(chartsActivity, LockScreen.class);
                chartsActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 9: {
                // Fills the chosen amount into the deposit field
                AppCompatActivity deposit = (deposit_money) host;
                // For action 9 the dialog field carries the amount text, for example "500", and no
                // dialog is dismissed.
                String amount = (String) dialog;
                SecureRandom secureRandom = deposit_money.secureRandom;
                EditText editText = (EditText) deposit.findViewById(R.id.amount);
                editText.setText(amount);
                // Setting the selection to the text length places the cursor after the inserted
                // amount. For "500" the cursor lands at index 3.
                editText.setSelection(editText.getText().length());
                break;
            }
            case 10: {
                games gamesActivity = (games) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = games.classInit;
                gamesActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(gamesActivity, LockScreen.class);
                gamesActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 11: {
                notice noticeActivity = (notice) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = notice.requestCode;
                noticeActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(noticeActivity, LockScreen.class);
                noticeActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 12: {
                profile profileActivity = (profile) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = profile.requestCode;
                profileActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(profileActivity, LockScreen.class);
                profileActivity.lockScreenLauncher.launch(intent);
                break;
            }
            case 13: {
                starline_timings starlineTimingsActivity = (starline_timings) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = starline_timings.state;
                starlineTimingsActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(starlineTimingsActivity, LockScreen.class);
                starlineTimingsActivity.lockScreenLauncher.launch(intent);
                break;
            }
            // Reached for any action value not handled above, so an unexpected value casts host to
            // withdraw.
            default: {
                withdraw withdrawActivity = (withdraw) host;
                AlertDialog alertDialog = (AlertDialog) dialog;
                int requestCode = withdraw.requestCode;
                withdrawActivity.getClass();
                alertDialog.dismiss();
                Intent intent = new Intent(withdrawActivity, LockScreen.class);
                withdrawActivity.lockScreenLauncher.launch(intent);
                break;
            }
        }
    }

    /**
     * Fixes the action to 2, so a click dismisses this dialog and calls onBackPressed on the host.
     * The host must be an Activity, or the cast in that branch fails.
     */
    public DialogActionClickListener(AlertDialog dialog, Context host) {
        this.action = 2;
        this.dialog = dialog;
        this.host = host;
    }
}
