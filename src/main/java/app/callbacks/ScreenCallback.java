package app.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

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

import ui.AppUtils;
import ui.DelhiResultAdapter;
import app.ui.Logger;
import app.ui.MarketTimingAdapter;
import app.ui.SplashHandler;
import ui.SplashSubscribeListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dispatch works as in TaskCallback: kind picks the branch and fixes target's type. h and j ignore
 * kind, so the target must be a SubmitIdea or a splash whenever the object is used as those
 * listeners.
 */
public final class ScreenCallback implements m1.n_2.a_2, m1.f_2, b2.i_2.c_2.a_2, w7.h_2, c.b_2, l4.p_2.b_2, l4.p_2.a_2, w7.d_2 {
    public final int kind;
    public final Object target;

    // Activity results: a result code of -1 is RESULT_OK
    @Override
    public final void a(Object obj) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 6: {
                AllinOne allinOne = (AllinOne) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    allinOne.onResultOk();
                    return;
                }

                return;
            }
            case 7: {
                BettingGroup bettingGroup = (BettingGroup) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    bettingGroup.onResultOk();
                    return;
                }

                return;
            }
            case 9: {
                Guessing guessing = (Guessing) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    guessing.onResultOk();
                    return;
                }

                return;
            }
            case 10: {
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    halfSangamFamily.onResultOk();
                    return;
                }

                return;
            }
            case 11: {
                Notifications notifications = (Notifications) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    notifications.onResultOk();
                    return;
                }

                return;
            }
            case 14: {
                bazar bazar1 = (bazar) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    bazar1.onResultOk();
                    return;
                }

                return;
            }
            case 15: {
                chart_menu chart_menu1 = (chart_menu) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    chart_menu1.onResultOk();
                    return;
                }

                return;
            }
            case 18: {
                notice notice1 = (notice) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    notice1.onResultOk();
                    return;
                }

                return;
            }
            case 19: {
                passbook passbook1 = (passbook) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    passbook1.onResultOk();
                    return;
                }

                return;
            }
            case 20: {
                profile profile1 = (profile) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    profile1.onResultOk();
                    return;
                }

                return;
            }
            case 22: {
                starline_timings starline_timings1 = (starline_timings) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
                    starline_timings1.onResultOk();
                    return;
                }

                return;
            }
            // Any kind without its own case is cast to withdraw.
            default: {
                withdraw withdraw1 = (withdraw) t;
                c.a_2 result = (c.a_2) obj;
                if (result.p == -1) {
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
                // In kind 2 the target is an exception, which is handed to the consumer passed in.
                Exception e = (Exception) t;
                ((t1.g_2.a_2) obj).e(e);
                return;
            }
            default: {
                y2.j_2 source = (y2.j_2) t;
                y2.b_2 item = (y2.b_2) obj;
                long j = item.b;
                throw null;
            }
        }
    }

    @Override
    public final void b(Object obj) {
        l1.b_2 value = (l1.b_2) this.target;
        ((j1.d0_2.c_2) obj).t(value);
    }

    @Override
    public final void c(Object obj) {
        int kind = this.kind;
        Object t = this.target;
        switch (kind) {
            case 8: {
                DelhiJodiMarkets delhiJodiMarkets = (DelhiJodiMarkets) t;
                String str = (String) obj;
                Log.e("response", str);
                delhiJodiMarkets.loadingDialog.hideDialog();
                try {
                    JSONObject json = new JSONObject(str);
                    // Rates are read and shown before games are parsed. A failure in "games"
                    // leaves the new rates on screen while the error dialog appears.
                    JSONObject rates = json.getJSONObject("rates");
                    delhiJodiMarkets.singleRate.setText(rates.getString("single"));
                    delhiJodiMarkets.jodiRate.setText(rates.getString("jodi"));
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    ArrayList arrayList5 = new ArrayList();
                    JSONArray games = json.getJSONArray("games");
                    // The lists are parallel: index i of each belongs to games[i]. A missing key
                    // on any game aborts the whole list build.
                    for (int i2 = 0; i2 < games.length(); i2++) {
                        JSONObject game = games.getJSONObject(i2);
                        arrayList.add(game.getString("market"));
                        arrayList2.add(game.getString("is_open"));
                        arrayList3.add(game.getString("time"));
                        arrayList4.add(game.getString("result"));
                        arrayList5.add(game.getString("name2"));
                    }

                    // The market list and the result list feed both adapters, so the two recycler
                    // views show the same markets in the same order.
                    MarketTimingAdapter marketTimingAdapter = new MarketTimingAdapter(delhiJodiMarkets, arrayList, arrayList2, arrayList3, arrayList4);
                    delhiJodiMarkets.marketsRecyclerView.setLayoutManager(new GridLayoutManager(1));
                    delhiJodiMarkets.marketsRecyclerView.setAdapter(marketTimingAdapter);
                    DelhiResultAdapter resultAdapter = new DelhiResultAdapter(arrayList, arrayList4);
                    delhiJodiMarkets.resultsRecyclerView.setLayoutManager(new GridLayoutManager(1));
                    delhiJodiMarkets.resultsRecyclerView.setAdapter(resultAdapter);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    delhiJodiMarkets.loadingDialog.hideDialog();

                    try {
                        // The error dialog parses the same body again. A body that is not JSON at
                        // all fails here too and is rethrown unchecked.
                        AppUtils.showErrorDialog(delhiJodiMarkets, new JSONObject(str));
                    } catch (JSONException e3) {
                        throw new RuntimeException(e3);
                    }
                    return;
                }

                return;
            }
            case 16: {
                earn earn1 = (earn) t;
                String str = (String) obj;
                earn1.loadingDialog.hideDialog();
                try {
                    JSONObject json = new JSONObject(str);
                    earn1.dataText.setText(json.getString("data"));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    earn1.loadingDialog.hideDialog();
                    return;
                }

                return;
            }
            default: {
                howot howot1 = (howot) t;
                String str = (String) obj;
                howot1.loadingDialog.hideDialog();
                try {
                    JSONObject json = new JSONObject(str);
                    // With a null base URL the content is rendered as UTF-8 HTML and nothing else
                    // is loaded alongside it.
                    howot1.webView.loadDataWithBaseURL(null, json.getString("content"), "text/html", "utf-8", null);
                } catch (JSONException e2) {
                    // On a parse failure only the dialog is hidden, and the web view keeps
                    // whatever it showed before.
                    e2.printStackTrace();
                    howot1.loadingDialog.hideDialog();
                    return;
                }

                return;
            }
        }
    }

    public final void d(Display display) {
        long nanos;
        b2.i_2 helper = (b2.i_2) this.target;
        if (display != null) {
            // At 60 Hz, 1e9/60 truncates to 16,666,666 ns, which is stored in k. The next step
            // gives 16,666,666*80/100 = 13,333,332 ns, which goes to l. Integer division drops any
            // remainder.
            nanos = (long) (1E9d / display.getRefreshRate());
            helper.k = nanos;
            // 80% of the frame duration
            nanos = (nanos * 80) / 100;
        } else {
            m1.o.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields receive the same sentinel instead of a duration.
            nanos = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }

        helper.l = nanos;
    }

    @Override
    public final w7.w_2 g(Object obj) {
        String name = (String) this.target;
        z9.e0_2 subscriber = (z9.e0_2) obj;

        w7.w_2 result = subscriber.e(new z9.b0_2("S", name));
        subscriber.f();
        return result;
    }

    @Override
    public final void h(l4.t_2 errorResponse) {
        SubmitIdea submitIdea = (SubmitIdea) this.target;
        errorResponse.printStackTrace();
        submitIdea.loadingDialog.hideDialog();
        Toast.makeText(submitIdea, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void j(w7.i_2 task) {
        splash splash1 = (splash) this.target;
        splash1.preferences.edit().putString("delhi", "1").apply();
        // A null session means no stored login. The chain then skips the session topic and opens
        // login instead.
        if (splash1.getSharedPreferences("appkeys", 0).getString("session", null) != null) {
            String session = splash1.getSharedPreferences("appkeys", 0).getString("session", null);
            w7.i_2 subscribeTask = FirebaseMessaging.c().f(session);
            subscribeTask.b(new SplashSubscribeListener(splash1, 1));
            subscribeTask.c(new SplashHandler(splash1));
            return;
        }

        Logger.log("Navigating to Login");
        splash1.navigated = Boolean.TRUE;
        Intent intent = new Intent(splash1.getApplicationContext(), login.class);
        intent.addFlags(335544320);
        intent.setFlags(268435456);
        splash1.startActivity(intent);
        splash1.finish();
    }

    public ScreenCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
