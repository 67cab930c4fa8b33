/*
 * Routes callbacks from several libraries to one screen object, picked by an integer kind stored
 * with it. The constructor fixes the kind and the target. Each interface method either switches on
 * the kind or ignores it, then casts the target to the screen class for that branch and acts on
 * it. Activity results call the screen's onResultOk, Volley responses parse JSON into views, and
 * onComplete continues the splash start-up chain that TaskCallback begins by passing a new
 * ScreenCallback to a topic subscription. An instance must pair a kind and target that suit the
 * interface it is registered under, or the cast throws ClassCastException.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BettingGroup;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.bazar;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.notice;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.profile;
import com.sara777.androidmatkaa.splash;
import com.sara777.androidmatkaa.starline_timings;
import com.sara777.androidmatkaa.withdraw;

import app.ui.AppUtils;
import app.ui.ResultHistoryAdapter;
import app.ui.Logger;
import app.ui.MarketTimingAdapter;
import app.ui.SplashHandler;
import app.ui.SplashSessionListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenCallback implements ListenerSet.Event, Consumer, ActivityResultCallback, Response.Listener, Response.ErrorListener, OnCompleteListener {
    /**
     * Selects the branch in each switching method. A value that no case lists falls to that
     * method's default branch, so an unknown kind is handled as the default screen rather than
     * rejected.
     */
    public final int kind;
    /**
     * The screen or value the callbacks act on, held as Object and cast inside each branch, so its
     * real class must match what the kind expects.
     */
    public final Object target;

    // Activity results: a result code of -1 is RESULT_OK
    @Override
    public final void onActivityResult(Object obj) {
        // Copies both fields to locals once; each case then casts the target to its screen and obj
        // to an ActivityResult.
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 6: {
                AllinOne allinOne = (AllinOne) t;
                ActivityResult result = (ActivityResult) obj;
                // Any other code, such as a cancelled launch, returns without a call, so the
                // screen only refreshes after the child activity reports success.
                if (result.getResultCode() == -1) {
                    allinOne.onResultOk();
                    return;
                }

                return;
            }
            case 7: {
                BettingGroup bettingGroup = (BettingGroup) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    bettingGroup.onResultOk();
                    return;
                }

                return;
            }
            case 9: {
                Guessing guessing = (Guessing) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    guessing.onResultOk();
                    return;
                }

                return;
            }
            case 10: {
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    halfSangamFamily.onResultOk();
                    return;
                }

                return;
            }
            case 11: {
                Notifications notifications = (Notifications) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    notifications.onResultOk();
                    return;
                }

                return;
            }
            case 14: {
                bazar bazar1 = (bazar) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    bazar1.onResultOk();
                    return;
                }

                return;
            }
            case 15: {
                chart_menu chart_menu1 = (chart_menu) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    chart_menu1.onResultOk();
                    return;
                }

                return;
            }
            case 18: {
                notice notice1 = (notice) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    notice1.onResultOk();
                    return;
                }

                return;
            }
            case 19: {
                passbook passbook1 = (passbook) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    passbook1.onResultOk();
                    return;
                }

                return;
            }
            case 20: {
                profile profile1 = (profile) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    profile1.onResultOk();
                    return;
                }

                return;
            }
            case 22: {
                starline_timings starline_timings1 = (starline_timings) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    starline_timings1.onResultOk();
                    return;
                }

                return;
            }
            // Every kind not listed above lands here and is cast to withdraw, not just the kind
            // meant for that screen.
            default: {
                withdraw withdraw1 = (withdraw) t;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    withdraw1.onResultOk();
                    return;
                }

                return;
            }
        }
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 2: {
                // The stored exception is handed unchanged to drmSessionManagerError on whichever
                // dispatcher accept receives, so one instance can report the same error to many
                // dispatchers.
                Exception e = (Exception) t;
                ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError(e);
                return;
            }
            default: {
                SubtitleExtractor source = (SubtitleExtractor) t;
                CuesWithTiming item = (CuesWithTiming) obj;
                long j = item.startTimeUs;
                throw null;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores kind: the target is always read as a CueGroup. ListenerSet calls invoke once per
        // registered listener, so each Player.Listener receives the same cue group through onCues.
        CueGroup value = (CueGroup) this.target;
        ((Player.Listener) obj).onCues(value);
    }

    @Override
    public final void onResponse(Object obj) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 8: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) t;
                String str = (String) obj;
                // Logs the raw body at error level under the tag "response" before any parsing.
                Log.e("response", str);
                // The loader is hidden before parsing, so it disappears whether or not the body
                // parses.
                delhiJodiMarkets.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(str);
                    // getJSONObject and getString throw JSONException for a missing key, so a body
                    // without "rates", "single" or "jodi" jumps straight to the catch below.
                    JSONObject rates = json.getJSONObject("rates");
                    delhiJodiMarkets.singleRate.setText(rates.getString("single"));
                    delhiJodiMarkets.jodiRate.setText(rates.getString("jodi"));
                    // Five parallel lists filled in step: index i of every list comes from
                    // games[i]. A games array of three entries yields three markets, three open
                    // flags, three times and three results.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    JSONArray games = json.getJSONArray("games");
                    for (int i2 = 0; i2 < games.length(); i2++) {
                        JSONObject game = games.getJSONObject(i2);
                        arrayList.add(game.getString("market"));
                        // is_open is kept as the string the server sent, not parsed to a boolean.
                        arrayList2.add(game.getString("is_open"));
                        arrayList3.add(game.getString("time"));
                        arrayList4.add(game.getString("result"));
                        arrayList5.add(game.getString("name2"));
                    }

                    // The argument order is markets, open flags, results, then times: arrayList4
                    // (results) is passed before arrayList3 (times), and this order must be kept
                    // if either list or the constructor changes.
                    MarketTimingAdapter marketTimingAdapter = new MarketTimingAdapter(delhiJodiMarkets, arrayList, arrayList2, arrayList4, arrayList3);
                    // A span count of 1 makes the grid a single-column list.
                    delhiJodiMarkets.marketsRecyclerView.setLayoutManager(new GridLayoutManager(delhiJodiMarkets, 1));
                    delhiJodiMarkets.marketsRecyclerView.setAdapter(marketTimingAdapter);
                    // Reuses the same market and result lists as the timing adapter, so both views
                    // show the same rows in the same order.
                    ResultHistoryAdapter resultAdapter = new ResultHistoryAdapter(arrayList, arrayList4);
                    delhiJodiMarkets.resultsRecyclerView.setLayoutManager(new GridLayoutManager(delhiJodiMarkets, 1));
                    delhiJodiMarkets.resultsRecyclerView.setAdapter(resultAdapter);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    delhiJodiMarkets.loadingDialog.hideLoader();

                    try {
                        // The error dialog parses the same body again. A body that is not JSON at
                        // all fails here too and gets the unknown error dialog.
                        AppUtils.showErrorDialog(delhiJodiMarkets, new JSONObject(str));
                    } catch (JSONException e3) {
                        AppUtils.showErrorDialog(delhiJodiMarkets, new JSONObject());
                    }
                    return;
                }

                return;
            }
            case 16: {
                earn earn1 = (earn) t;
                String str = (String) obj;
                // Reads only the "data" key. A parse failure or missing key leaves dataText as it
                // was and, unlike kind 8, shows no error dialog.
                earn1.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(str);
                    earn1.dataText.setText(json.getString("data"));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    earn1.loadingDialog.hideLoader();
                    return;
                }

                return;
            }
            // Every kind other than 8 and 16 is treated as the howot screen.
            default: {
                howot howot1 = (howot) t;
                String str = (String) obj;
                howot1.loadingDialog.hideLoader();
                try {
                    JSONObject json = new JSONObject(str);
                    // The "content" string is rendered as HTML in UTF-8. With a null base URL,
                    // WebView uses about:blank, so relative links and resources in the content
                    // have no page to resolve against.
                    howot1.webView.loadDataWithBaseURL(null, json.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    howot1.loadingDialog.hideLoader();
                    return;
                }

                return;
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError errorResponse) {
        // Ignores kind: any Volley error, whether a timeout, a lost connection or a server error
        // status, is cast to SubmitIdea and gets the same connection toast.
        SubmitIdea submitIdea = (SubmitIdea) this.target;
        errorResponse.printStackTrace();
        submitIdea.loadingDialog.hideLoader();
        Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete(Task task) {
        // Ignores both kind and the task's outcome, so the steps below run whether the topic
        // subscription succeeded or failed.
        splash splash1 = (splash) this.target;
        // The "delhi" flag is written as "1" before branching, so it is stored on both the session
        // path and the login path.
        splash1.prefs.edit().putString("delhi", "1").apply();
        // With a session stored in the "appkeys" preferences, the app subscribes to a messaging
        // topic named by that session value. Without one, it falls through to the login navigation
        // below.
        if (splash1.getSharedPreferences("appkeys", 0).getString("session", null) != null) {
            String session = splash1.getSharedPreferences("appkeys", 0).getString("session", null);
            Task subscribeTask = FirebaseMessaging.getInstance().subscribeToTopic(session);
            // The completion listener runs on success or failure, and failure is also sent to
            // SplashHandler. This method returns without navigating on this path.
            subscribeTask.addOnCompleteListener(new SplashSessionListener(splash1, 1));
            subscribeTask.addOnFailureListener(new SplashHandler(splash1));
            return;
        }

        Logger.log("Navigating to Login");
        // Records on the splash screen that navigation has begun before the new activity is
        // started.
        splash1.navigated = Boolean.TRUE;
        Intent intent = new Intent(splash1.getApplicationContext(), login.class);
        intent.addFlags(335544320);
        // setFlags replaces the whole flag set, so the value added on the line above is discarded
        // and only this one takes effect.
        intent.setFlags(268435456);
        splash1.startActivity(intent);
        // Closing the splash screen means going back from login does not return to it.
        splash1.finish();
    }

    /**
     * No check is made here; a target whose class does not fit the kind only fails later, when a
     * callback casts it.
     */
    public ScreenCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
