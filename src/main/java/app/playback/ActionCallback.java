/*
 * Routes callbacks from several sources through one class: activity results, player listener
 * events, Volley responses and errors, and Play services task completions. The integer kind given
 * at construction chooses the behaviour. The target object is cast to whichever screen or value
 * that kind pairs with, so a mismatched kind and target fails with a ClassCastException when the
 * callback fires. Each callback method handles its own set of kinds and sends every other kind to
 * its default branch, so a kind meant for one method is treated as the last screen type of
 * another.
 */
package app.playback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.DelhiGames;
import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.Settings;
import com.sara777.androidmatkaa.SpDpTp;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.jodi_bulk;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.starline_timings;

import app.ui.AppUtils;
import app.ui.TransactionListAdapter;
import app.ui.WalletHistoryAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import com.android.volley.Response;

import androidx.media3.common.util.ListenerSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionCallback implements ListenerSet.Event, OnCompleteListener, ActivityResultCallback, Response.ErrorListener, Response.Listener {

    /**
     * Selector read by all five callback methods. The same number can mean different handling in
     * each method, and any value not listed in a method's switch falls to that method's default
     * branch.
     */
    public final int kind;
    /**
     * Receiver or payload of the callback, depending on kind: a screen, a media value or a
     * ScheduledFuture.
     */
    public final Object target;

    /**
     * For each screen kind, only a result code of -1 (Activity.RESULT_OK) calls the screen's
     * onResultOk hook; any other code, such as a cancelled launch, is ignored. Kinds 9, 13, 15,
     * 16, 18, 21 and 22 map to named screens, and every other kind is treated as the rate screen.
     */
    @Override
    public final void onActivityResult(Object value) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 9:
                DelhiGames delhiGames = (DelhiGames) owner;
                ActivityResult gamesResult = (ActivityResult) value;
                // getClass() serves only as a null check here and in the branches below: a null
                // target throws NullPointerException before the result code is read.
                delhiGames.getClass();
                if (gamesResult.getResultCode() == -1) {
                    delhiGames.onResultOk();
                    return;
                }
                return;
            case 13:
                SpDpTp spDpTp = (SpDpTp) owner;
                ActivityResult spDpTpResult = (ActivityResult) value;
                spDpTp.getClass();
                if (spDpTpResult.getResultCode() == -1) {
                    spDpTp.onResultOk();
                    return;
                }
                return;
            case 15:
                bank_history bankHistory = (bank_history) owner;
                ActivityResult bankHistoryResult = (ActivityResult) value;
                bankHistory.getClass();
                if (bankHistoryResult.getResultCode() == -1) {
                    bankHistory.onResultOk();
                    return;
                }
                return;
            case 16:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) owner;
                ActivityResult digitJodiResult = (ActivityResult) value;
                digitBasedJodi.getClass();
                if (digitJodiResult.getResultCode() == -1) {
                    digitBasedJodi.onResultOk();
                    return;
                }
                return;
            case 18:
                jodi_bulk jodiBulk = (jodi_bulk) owner;
                ActivityResult jodiBulkResult = (ActivityResult) value;
                jodiBulk.getClass();
                if (jodiBulkResult.getResultCode() == -1) {
                    jodiBulk.onResultOk();
                    return;
                }
                return;
            case 21:
                main_bulk mainBulk = (main_bulk) owner;
                ActivityResult mainBulkResult = (ActivityResult) value;
                mainBulk.getClass();
                if (mainBulkResult.getResultCode() == -1) {
                    mainBulk.onResultOk();
                    return;
                }
                return;
            case 22:
                my_bids myBids = (my_bids) owner;
                ActivityResult bidsResult = (ActivityResult) value;
                myBids.getClass();
                if (bidsResult.getResultCode() == -1) {
                    myBids.onResultOk();
                    return;
                }
                return;
            default:
                // Covers every kind not listed above, so a kind that belongs to another callback
                // method reaches this cast and fails unless its target really is this screen.
                rate rateScreen = (rate) owner;
                ActivityResult rateResult = (ActivityResult) value;
                rateScreen.getClass();
                if (rateResult.getResultCode() == -1) {
                    rateScreen.onResultOk();
                    return;
                }
                return;
        }
    }

    /**
     * Delivers one player event to one listener, and here the target is the event payload rather
     * than the receiver. Kind 1 sends media metadata and kind 2 a video size. Any other kind only
     * null-checks the listener as an AnalyticsListener and calls nothing on it.
     */
    @Override
    public final void invoke(Object value) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 1:
                ((Player.Listener) value).onMediaMetadataChanged((MediaMetadata) owner);
                return;
            case 2:
                ((Player.Listener) value).onVideoSizeChanged((VideoSize) owner);
                return;
            default:
                ((AnalyticsListener) value).getClass();
                return;
        }
    }

    /**
     * Handles a successful Volley string response for one of four screens. Each branch hides the
     * screen's loader before parsing, so it is hidden even when parsing then fails; the catch
     * blocks call hideLoader a second time.
     */
    @Override
    public final void onResponse(Object response) {
        int i = this.kind;
        // Used only by the wallet branch's while loop.
        int index = 0;
        Object owner = this.target;
        switch (i) {
            case 14:
                Wallet wallet = (Wallet) owner;
                String walletResponse = (String) response;
                wallet.loadingDialog.hideLoader();
                Log.e("edsa", "efsdc" + walletResponse);
                try {
                    // Expects an object whose data array holds rows with amount, remark and date
                    // strings. A missing key anywhere throws JSONException, which drops the whole
                    // list instead of skipping that one row.
                    JSONObject json = new JSONObject(walletResponse);
                    ArrayList amounts = new ArrayList();
                    ArrayList remarks = new ArrayList();
                    ArrayList dates = new ArrayList();
                    JSONArray data = json.getJSONArray("data");
                    // Fills three parallel lists in step, so position n in each belongs to the
                    // same row. For example, a two-row array gives three lists of size two, passed
                    // to the adapter in remark, amount, date order.
                    while (index < data.length()) {
                        JSONObject entry = data.getJSONObject(index);
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                        dates.add(entry.getString("date"));
                        index++;
                    }
                    WalletHistoryAdapter walletAdapter = new WalletHistoryAdapter(remarks, amounts, dates);
                    // A one-column grid lays the rows out as a vertical list, and each response
                    // installs a new adapter.
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(wallet, 1));
                    wallet.recyclerView.setAdapter(walletAdapter);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallet.loadingDialog.hideLoader();
                    return;
                }
            case 17:
                earn earnScreen = (earn) owner;
                String earnResponse = (String) response;
                earnScreen.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(earnResponse);
                    // Only the data field of the response is read and shown as text.
                    earnScreen.dataText.setText(json.getString("data"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    earnScreen.loadingDialog.hideLoader();
                    return;
                }
            case 19:
                ledger ledgerScreen = (ledger) owner;
                String ledgerResponse = (String) response;
                ledgerScreen.getClass();
                Log.e("edsa", "efsdc" + ledgerResponse);
                ledgerScreen.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(ledgerResponse);
                    ArrayList types = new ArrayList();
                    ArrayList dates = new ArrayList();
                    ArrayList amounts = new ArrayList();
                    ArrayList remarks = new ArrayList();
                    JSONArray data = json.getJSONArray("data");
                    // Same parallel-list pattern as the wallet branch, with a fourth type column.
                    // The adapter takes the lists in date, remark, amount, type order, which
                    // differs from the order they are filled.
                    for (int row = 0; data.length() > row; row++) {
                        JSONObject entry = data.getJSONObject(row);
                        dates.add(entry.getString("date"));
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                        types.add(entry.getString("type"));
                    }
                    TransactionListAdapter transactionListAdapter = new TransactionListAdapter(dates, remarks, amounts, types);
                    ledgerScreen.recyclerView.setLayoutManager(new GridLayoutManager(ledgerScreen, 1));
                    ledgerScreen.recyclerView.setAdapter(transactionListAdapter);
                    transactionListAdapter.notifyDataSetChanged();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ledgerScreen.loadingDialog.hideLoader();
                    return;
                }
            default:
                // Handles the login response for every kind other than 14, 17 and 19.
                login loginScreen = (login) owner;
                String loginResponse = (String) response;
                loginScreen.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(loginResponse);
                    // On success, the mobile number, name, login flag and session token go into
                    // the appkeys preferences and the user is sent to the PIN setup screen. The
                    // login screen is finished so that Back does not return to it.
                    if (json.getBoolean("success")) {
                        // Each put is followed by its own apply(), so the values are written as
                        // four separate asynchronous commits on one editor.
                        SharedPreferences.Editor edit = loginScreen.getSharedPreferences("appkeys", 0).edit();
                        edit.putString("mobile", loginScreen.mobileInput.getText().toString()).apply();
                        edit.putString("login", "true").apply();
                        edit.putString("name", loginScreen.nameInput.getText().toString()).apply();
                        // If api_token is absent, getString throws after mobile, login and name
                        // have already been applied, and control passes to the catch block.
                        edit.putString("session", json.getString("api_token")).apply();
                        Context applicationContext = loginScreen.getApplicationContext();
                        Intent intent = new Intent(applicationContext, SetMPin.class);
                        intent.addFlags(335544320);
                        intent.addFlags(268435456);
                        loginScreen.startActivity(intent);
                        loginScreen.finish();
                        return;
                    }
                    // When success is false, the error dialog and a short toast of the error field
                    // are both shown. A missing error key throws, and the catch block then shows
                    // the dialog again from the same body.
                    AppUtils.showErrorDialog(loginScreen, json);
                    Toast.makeText(loginScreen.getApplicationContext(), json.getString("error"), 0).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loginScreen.loadingDialog.hideLoader();
                    try {
                        // The body is parsed again only to show the dialog. A body that is not
                        // JSON fails this parse too and gets the unknown error dialog.
                        AppUtils.showErrorDialog(loginScreen, new JSONObject(loginResponse));
                        return;
                    } catch (JSONException inner) {
                        AppUtils.showErrorDialog(loginScreen, new JSONObject());
                    }
                }
                return;
        }
    }

    /**
     * Handles a Volley network error for one of three screens, and the error itself is only
     * printed. Kind 10 hides the loading view (GONE) and shows the error view (VISIBLE). The
     * notifications screen and the default notice screen hide their loader and show a short
     * connectivity toast.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 10:
                Guessing guessing = (Guessing) owner;
                guessing.getClass();
                error.printStackTrace();
                guessing.loadingView.setVisibility(8);
                guessing.errorView.setVisibility(0);
                return;
            case 11:
                Notifications notifications = (Notifications) owner;
                notifications.getClass();
                error.printStackTrace();
                notifications.loadingDialog.hideLoader();
                Toast.makeText(notifications, "Check your internet connection", 0).show();
                return;
            default:
                notice noticeScreen = (notice) owner;
                noticeScreen.getClass();
                error.printStackTrace();
                noticeScreen.loadingDialog.hideLoader();
                Toast.makeText(noticeScreen, "Check your internet connection", 0).show();
                return;
        }
    }

    /**
     * Runs when a Play services Task finishes, whether it succeeded or failed, because the task is
     * never inspected. Kind 8 cancels the scheduled future without interrupting it if it is
     * running. Kind 12 stores "0" under all in the settings screen's preferences, and any other
     * kind stores "0" under starline.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 8:
                ((ScheduledFuture) owner).cancel(false);
                return;
            case 12:
                ((Settings) owner).preferences.edit().putString("all", "0").apply();
                return;
            default:
                ((starline_timings) owner).preferences.edit().putString("starline", "0").apply();
                return;
        }
    }

    /**
     * Pairs a kind with its target. Nothing checks that the two match, so the caller must choose a
     * target of the type that kind's branches cast to.
     */
    public ActionCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }
}
