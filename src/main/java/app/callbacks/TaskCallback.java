/*
 * Dispatches Activity Result, Volley, Firebase task and media player listener callbacks to a
 * screen object chosen by an integer kind, in the same way as ScreenCallback. Most activity-result
 * kinds refresh their screen on RESULT_OK, while the language kind may instead show a session
 * dialog when the app is locked. The Volley handlers fill the result history list or report a
 * connection error, and onComplete records topic subscriptions in preferences. On the splash
 * screen, onComplete is one link in a start-up chain: it stores the "starline" flag, subscribes to
 * the "delhi" topic and passes a ScreenCallback that continues once that subscription completes.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.keshav.R;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.DepositHistory;
import com.sara777.androidmatkaa.ResultHistory;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawRequests;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.ledger;
import com.sara777.androidmatkaa.played;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_games;
import com.sara777.androidmatkaa.thankyou;
import com.sara777.androidmatkaa.transactions;

import app.ui.AppLockApplication;
import app.ui.AppUtils;
import app.ui.ResultHistoryAdapter;
import app.ui.NavigationClickListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaskCallback implements ListenerSet.Event, OnCompleteListener, ActivityResultCallback, Response.Listener, Response.ErrorListener {
    /**
     * Picks the branch in each switching method. Unlisted values take the default branch, where
     * the target must be of that branch's class.
     */
    public final int kind;
    /**
     * The screen or value the callbacks act on, stored as Object and cast inside each branch.
     */
    public final Object target;

    // Activity results: a result code of -1 is RESULT_OK
    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 8: {
                DepositHistory depositHistory = (DepositHistory) t;
                ActivityResult result = (ActivityResult) obj;
                // A non-OK code, such as a cancelled launch, returns without refreshing the
                // screen.
                if (result.getResultCode() == -1) {
                    depositHistory.onResultOk();
                    return;
                }

                return;
            }
            case 11: {
                Videos videos = (Videos) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    videos.onResultOk();
                    return;
                }

                return;
            }
            case 13: {
                WithdrawRequests withdrawRequests = (WithdrawRequests) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    withdrawRequests.onResultOk();
                    return;
                }

                return;
            }
            case 14: {
                choice_pana_spdp choice_pana_spdp1 = (choice_pana_spdp) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    choice_pana_spdp1.onResultOk();
                    return;
                }

                return;
            }
            case 16: {
                games games1 = (games) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    games1.onResultOk();
                    return;
                }

                return;
            }
            case 17: {
                halfsangam halfsangam1 = (halfsangam) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    halfsangam1.onResultOk();
                    return;
                }

                return;
            }
            case 18: {
                howot howot1 = (howot) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    howot1.onResultOk();
                    return;
                }

                return;
            }
            case 19: {
                // Unlike the other kinds, the language screen does not call onResultOk. It reacts
                // only when the result is OK and the app-wide locked flag is set.
                final language language1 = (language) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1 && AppLockApplication.locked) {
                    String pinAskedKey = "is_pin_asked";
                    SharedPreferences preferences = language1.getSharedPreferences("appkeys", 0);
                    // Missing keys read as "". The dialog therefore shows unless is_pin_asked is
                    // "true" and mpin is empty or absent. For example, if is_pin_asked is absent
                    // it reads as "", which is not "true", so the dialog appears.
                    if (!preferences.getString(pinAskedKey, "").equals("true") || !preferences.getString("mpin", "").equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(language1);
                        LayoutInflater inflater = LayoutInflater.from(language1);
                        // The layout is inflated with no parent, so its root's layout_ attributes
                        // are not applied. The close view is looked up before the dialog exists.
                        View view = inflater.inflate(R.layout.session_msg, null);
                        TextView textView = view.findViewById(R.id.close);
                        Dialog dialog = androidx.activity.s_2.h(builder, view, false);
                        // The click listener receives both the screen and the dialog, so the close
                        // handler can act on either.
                        textView.setOnClickListener(new NavigationClickListener(language1, 11, dialog));
                        // A transparent window background means only the inflated layout is drawn,
                        // without the default dialog background behind it.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        dialog.show();
                        return;
                    }

                    return;
                }

                return;
            }
            case 21: {
                played played1 = (played) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    played1.onResultOk();
                    return;
                }

                return;
            }
            case 22: {
                single_panna_bulk single_panna_bulk1 = (single_panna_bulk) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    single_panna_bulk1.onResultOk();
                    return;
                }

                return;
            }
            case 24: {
                starline_games starline_games1 = (starline_games) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    starline_games1.onResultOk();
                    return;
                }

                return;
            }
            case 25: {
                thankyou thankyou1 = (thankyou) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    thankyou1.onResultOk();
                    return;
                }

                return;
            }
            // Every kind not matched above is handled as the transactions screen.
            default: {
                transactions transactions1 = (transactions) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    transactions1.onResultOk();

                    return;
                }

                return;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores kind: the target is always a TrackSelectionParameters. ListenerSet calls invoke
        // once per registered listener, so each receives the same parameters.
        TrackSelectionParameters parameters = (TrackSelectionParameters) this.target;
        Player.Listener listener = (Player.Listener) obj;
        listener.onTrackSelectionParametersChanged(parameters);
    }

    @Override
    public final void onResponse(Object obj) {
        // Ignores kind and always fills the ResultHistory screen from the response body.
        ResultHistory resultHistory = (ResultHistory) this.target;
        String str = (String) obj;
        Log.e("res", str);
        // Hiding the loader before parsing makes it go away on both the success and failure paths.
        resultHistory.loadingDialog.hideLoader();
        try {
            JSONObject json = new JSONObject(str);
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // A body without a "results" key is not an error: both lists stay empty and an empty
            // adapter is set.
            if (json.has("results")) {
                JSONArray results = json.getJSONArray("results");
                // Both lists grow together, so index i of markets and results belongs to the same
                // entry. A results array of four items gives two lists of four.
                for (int i2 = 0; results.length() > i2; i2++) {
                    JSONObject item = results.getJSONObject(i2);
                    arrayList.add(item.getString("market"));
                    // getString throws for an entry missing "market" or "result". That abandons
                    // the whole list and goes to the catch, even when earlier entries were fine.
                    arrayList2.add(item.getString("result"));
                }
            }
            ResultHistoryAdapter adapter = new ResultHistoryAdapter(arrayList, arrayList2);
            resultHistory.recyclerView.setLayoutManager(new GridLayoutManager(resultHistory, 1));
            resultHistory.recyclerView.setAdapter(adapter);
        } catch (JSONException e2) {
            // An empty adapter replaces whatever list was shown before, so earlier results do not
            // stay on screen after a body that fails to parse.
            ResultHistoryAdapter emptyAdapter = new ResultHistoryAdapter(new ArrayList(), new ArrayList());
            androidx.activity.j_2.u(1, resultHistory.recyclerView);
            resultHistory.recyclerView.setAdapter(emptyAdapter);
            e2.printStackTrace();
            resultHistory.loadingDialog.hideLoader();
            try {
                // The error dialog parses the same body again. A body that is not JSON at all
                // fails here as well and gets the unknown error dialog.
                AppUtils.showErrorDialog(resultHistory, new JSONObject(str));
            } catch (JSONException e3) {
                AppUtils.showErrorDialog(resultHistory, new JSONObject());
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        // Every Volley failure gets the same toast whatever its cause; the kind only decides whose
        // loader is hidden.
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 12: {
                Wallet wallet = (Wallet) t;
                errorResponse.printStackTrace();
                wallet.loadingDialog.hideLoader();
                Toast.makeText(wallet, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 15: {
                earn earn1 = (earn) t;
                errorResponse.printStackTrace();
                earn1.loadingDialog.hideLoader();
                Toast.makeText(earn1, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every kind other than 12 and 15 is treated as the ledger screen.
            default: {
                ledger ledger1 = (ledger) t;
                errorResponse.printStackTrace();
                ledger1.loadingDialog.hideLoader();
                Toast.makeText(ledger1, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The task's result is never read, so the preference writes below happen whether the
        // subscription succeeded or failed.
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            // Kind 7 stores "0" for "delhi" in the DelhiJodiMarkets prefs once the task completes.
            // This is the opposite of the "1" that the splash chain writes.
            case 7:
                ((DelhiJodiMarkets) t).prefs.edit().putString("delhi", "0").apply();
                return;
            default: {
                splash splash1 = (splash) t;
                // "starline" is written as "1" before the next subscription starts, so the flag is
                // set even if the "delhi" subscription later fails.
                splash1.prefs.edit().putString("starline", "1").apply();
                // ScreenCallback.onComplete ignores its kind, so the 21 passed here does not
                // change what runs. That handler writes "delhi" as "1", then goes on to the
                // session topic or to login.
                FirebaseMessaging.getInstance().subscribeToTopic("delhi").addOnCompleteListener(new ScreenCallback(21, splash1));
                return;
            }
        }
    }

    /**
     * Stores the pair without checking it; a kind and target that do not fit the interface in use
     * only fail when a callback casts the target.
     */
    public TaskCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
