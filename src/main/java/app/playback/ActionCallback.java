package app.playback;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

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

import l4.p_2;

import m1.n_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback object serves every interface listed here. The kind value picks the branch, and
 * target must be of the type that branch casts it to, or the call fails with ClassCastException.
 * Each default branch takes every kind not listed above it.
 */
public final class ActionCallback implements n_2.a_2, d2.e.d_2, s6.b_2.a_2, r6.m_2.a_2, w7.f_2, w7.d_2, c.b_2, p_2.a_2, p_2.b_2, fc.m_2.b_2 {

    public final int kind;
    public final Object target;

    @Override
    public final void a(Object value) {
        int i = this.kind;
        Object owner = this.target;
        // The eight branches differ only in screen type. Only a p value of -1 reaches onResultOk,
        // and any other value returns with no effect.
        switch (i) {
            case 9:
                DelhiGames delhiGames = (DelhiGames) owner;
                c.a_2 gamesResult = (c.a_2) value;
                delhiGames.getClass();
                if (gamesResult.p == -1) {
                    delhiGames.onResultOk();
                    return;
                }
                return;
            case 13:
                SpDpTp spDpTp = (SpDpTp) owner;
                c.a_2 spDpTpResult = (c.a_2) value;
                spDpTp.getClass();
                if (spDpTpResult.p == -1) {
                    spDpTp.onResultOk();
                    return;
                }
                return;
            case 15:
                bank_history bankHistory = (bank_history) owner;
                c.a_2 bankHistoryResult = (c.a_2) value;
                bankHistory.getClass();
                if (bankHistoryResult.p == -1) {
                    bankHistory.onResultOk();
                    return;
                }
                return;
            case 16:
                digit_based_jodi digitBasedJodi = (digit_based_jodi) owner;
                c.a_2 digitJodiResult = (c.a_2) value;
                digitBasedJodi.getClass();
                if (digitJodiResult.p == -1) {
                    digitBasedJodi.onResultOk();
                    return;
                }
                return;
            case 18:
                jodi_bulk jodiBulk = (jodi_bulk) owner;
                c.a_2 jodiBulkResult = (c.a_2) value;
                jodiBulk.getClass();
                if (jodiBulkResult.p == -1) {
                    jodiBulk.onResultOk();
                    return;
                }
                return;
            case 21:
                main_bulk mainBulk = (main_bulk) owner;
                c.a_2 mainBulkResult = (c.a_2) value;
                mainBulk.getClass();
                if (mainBulkResult.p == -1) {
                    mainBulk.onResultOk();
                    return;
                }
                return;
            case 22:
                my_bids myBids = (my_bids) owner;
                c.a_2 bidsResult = (c.a_2) value;
                myBids.getClass();
                if (bidsResult.p == -1) {
                    myBids.onResultOk();
                    return;
                }
                return;
            default:
                rate rateScreen = (rate) owner;
                c.a_2 rateResult = (c.a_2) value;
                rateScreen.getClass();
                if (rateResult.p == -1) {
                    rateScreen.onResultOk();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply(Object input) {
        // Rows are grouped by the long in column 0, and columns 1 and 2 must hold the two strings.
        // The query feeding this cursor has to keep that column order.
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) input;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(id);
            // The set for an id is created on its first row, so ids with no rows never get an
            // entry.
            if (set == null) {
                set = new HashSet();
                map.put(id, set);
            }
            set.add(new r6.m_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        // Returns null, so the results are found only in the map held as target.
        return null;
    }

    @Override
    public final void b(Object value) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 0:
                c1_2 source = (c1_2) owner;
                j1.d0_2.c_2 listener = (j1.d0_2.c_2) value;
                listener.F();
                listener.M(source.g);
                return;
            case 1:
                ((j1.d0_2.c_2) value).u((j1.x_2) owner);
                return;
            case 2:
                ((j1.d0_2.c_2) value).c((j1.r0_2) owner);
                return;
            default:
                ((r1.b_2) value).getClass();
                return;
        }
    }

    @Override
    public final void c(Object response) {
        int i = this.kind;
        int index = 0;
        Object owner = this.target;
        switch (i) {
            case 14:
                Wallet wallet = (Wallet) owner;
                String walletResponse = (String) response;
                wallet.loadingDialog.hide();
                Log.e("edsa", "efsdc" + walletResponse);
                try {
                    JSONObject json = new JSONObject(walletResponse);
                    // The three lists stay index-aligned. Every entry must carry amount, remark
                    // and date, and a missing key throws out of the loop before any adapter is
                    // set, which leaves the recycler view as it was. An empty data array gives an
                    // empty adapter.
                    ArrayList amounts = new ArrayList();
                    ArrayList remarks = new ArrayList();
                    ArrayList dates = new ArrayList();
                    JSONArray data = json.getJSONArray("data");
                    while (index < data.length()) {
                        JSONObject entry = data.getJSONObject(index);
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                        dates.add(entry.getString("date"));
                        index++;
                    }
                    WalletHistoryAdapter walletAdapter = new WalletHistoryAdapter(remarks, amounts, dates);
                    wallet.recyclerView.setLayoutManager(new GridLayoutManager(1));
                    wallet.recyclerView.setAdapter(walletAdapter);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    wallet.loadingDialog.hide();
                    return;
                }
            case 17:
                earn earnScreen = (earn) owner;
                String earnResponse = (String) response;
                earnScreen.loadingDialog.hide();
                try {
                    JSONObject json = new JSONObject(earnResponse);
                    // Unlike the list screens, this one expects "data" to be a plain string.
                    earnScreen.dataText.setText(json.getString("data"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    earnScreen.loadingDialog.hide();
                    return;
                }
            case 19:
                ledger ledgerScreen = (ledger) owner;
                String ledgerResponse = (String) response;
                ledgerScreen.getClass();
                Log.e("edsa", "efsdc" + ledgerResponse);
                ledgerScreen.loadingDialog.hide();
                try {
                    JSONObject json = new JSONObject(ledgerResponse);
                    ArrayList types = new ArrayList();
                    ArrayList dates = new ArrayList();
                    ArrayList amounts = new ArrayList();
                    ArrayList remarks = new ArrayList();
                    JSONArray data = json.getJSONArray("data");
                    // This follows the same index-aligned rule as the wallet branch, with a fourth
                    // "type" field. The adapter takes dates, remarks, amounts and types in that
                    // order.
                    for (int row = 0; data.length() > row; row++) {
                        JSONObject entry = data.getJSONObject(row);
                        dates.add(entry.getString("date"));
                        amounts.add(entry.getString("amount"));
                        remarks.add(entry.getString("remark"));
                        types.add(entry.getString("type"));
                    }
                    TransactionListAdapter transactionListAdapter = new TransactionListAdapter(dates, remarks, amounts, types);
                    ledgerScreen.recyclerView.setLayoutManager(new GridLayoutManager(1));
                    ledgerScreen.recyclerView.setAdapter(transactionListAdapter);
                    transactionListAdapter.d();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    ledgerScreen.loadingDialog.hide();
                    return;
                }
            default:
                login loginScreen = (login) owner;
                String loginResponse = (String) response;
                loginScreen.loadingDialog.hide();
                try {
                    JSONObject json = new JSONObject(loginResponse);
                    // A missing "success" key throws and is handled like any other parse failure.
                    if (json.getBoolean("success")) {
                        // Mode 0 is Context.MODE_PRIVATE. Mobile and name come from the input
                        // fields, and only the session token comes from the response's
                        // "api_token".
                        SharedPreferences.Editor edit = loginScreen.getSharedPreferences("appkeys", 0).edit();
                        edit.putString("mobile", loginScreen.mobileInput.getText().toString()).apply();
                        edit.putString("login", "true").apply();
                        edit.putString("name", loginScreen.nameInput.getText().toString()).apply();
                        edit.putString("session", json.getString("api_token")).apply();
                        Context applicationContext = loginScreen.getApplicationContext();
                        Intent intent = new Intent(applicationContext, SetMPin.class);
                        intent.addFlags(335544320);
                        intent.setFlags(268435456);
                        loginScreen.startActivity(intent);
                        // Finishing after starting SetMPin means Back does not return to this
                        // screen.
                        loginScreen.finish();
                        return;
                    }
                    // When success is false, both a dialog and a toast are shown. If "error" is
                    // absent, getString throws and the catch shows the dialog a second time.
                    AppUtils.showErrorDialog(loginScreen, json);
                    Toast.makeText(loginScreen.getApplicationContext(), json.getString("error"), 0).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loginScreen.loadingDialog.hide();
                    try {
                        // The body is parsed again only to show the dialog. A body that is not
                        // JSON fails this parse too and ends in a RuntimeException.
                        AppUtils.showErrorDialog(loginScreen, new JSONObject(loginResponse));
                        return;
                    } catch (JSONException inner) {
                        throw new RuntimeException(inner);
                    }
                }
                return;
        }
    }

    @Override
    public final Object d() {
        q6.i_2 source = (q6.i_2) this.target;
        source.i.w();
        return null;
    }

    @Override
    public final void e(Object value) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        z9.e0_2 receiver = (z9.e0_2) value;
        FirebaseMessaging.a_2 initState = firebaseMessaging.g;
        boolean enabled;
        // The lock order is initState, then config. Any code that takes both must keep this order,
        // or two threads can deadlock.
        synchronized (initState) {
            initState.a();
            Boolean explicit = initState.c;
            // An explicit value in c overrides the default read from the app's config.
            if (explicit != null) {
                enabled = explicit.booleanValue();
            } else {
                f9.d_2 app = initState.this$0.a;
                app.a();
                y9.a_2 config = (y9.a_2) app.g.get();
                synchronized (config) {
                    enabled = config.b;
                }
            }
        }
        if (enabled) {
            receiver.f();
        }
    }

    @Override
    public final long f(long timeUs) {
        d2.v_2 metadata = (d2.v_2) this.target;
        // Multiplying before dividing keeps sub-second precision. A timeUs of 1,500,000 with e of
        // 8 gives 12, where dividing first would give 8. The upper argument is j - 1.
        return m1.b0_2.h((timeUs * metadata.e) / 1000000, 0L, metadata.j - 1);
    }

    @Override
    public final void h(l4.t_2 error) {
        int i = this.kind;
        Object owner = this.target;
        switch (i) {
            case 10:
                Guessing guessing = (Guessing) owner;
                guessing.getClass();
                error.printStackTrace();
                // 8 and 0 are View.GONE and View.VISIBLE, so the loading view is removed and the
                // error view is shown.
                guessing.loadingView.setVisibility(8);
                guessing.errorView.setVisibility(0);
                return;
            case 11:
                Notifications notifications = (Notifications) owner;
                notifications.getClass();
                error.printStackTrace();
                notifications.loadingDialog.hide();
                // Every error shows this same message, not only a lost connection.
                Toast.makeText(notifications, "Check your internet connection", 0).show();
                return;
            default:
                notice noticeScreen = (notice) owner;
                noticeScreen.getClass();
                error.printStackTrace();
                noticeScreen.loadingDialog.hide();
                Toast.makeText(noticeScreen, "Check your internet connection", 0).show();
                return;
        }
    }

    @Override
    public final void j(w7.i_2 task) {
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
     * The kind value and the target's type must match the casts in the branch that kind selects.
     */
    public ActionCallback(int i, Object target) {
        this.kind = i;
        this.target = target;
    }
}
