/*
 * Fills the starline_timings screen from the timings API reply. It shows the four rates, collects
 * each game's name, open state, time, result and market into parallel lists, and hands them to two
 * adapters: one for the games list and one for the results. Any JSON problem hides the loader and
 * shows an error dialog.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.starline_timings;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/** Handles the starline timings API response (parses games array and sets up RecyclerViews). */
public final class StarlineTimingsListener implements Response.Listener {
    public final starline_timings activity;

    public StarlineTimingsListener(starline_timings starlineTimings) {
        this.activity = starlineTimings;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        Log.e("response", str);
        starline_timings starlineTimings = this.activity;
        starlineTimings.loadingDialog.hideLoader();
        try {
            JSONObject jSONObject = new JSONObject(str);
            JSONObject rates = jSONObject.getJSONObject("rates");
            // Each rate is shown as its raw string, so its format is whatever the server sends.
            starlineTimings.singleRate.setText(rates.getString("single"));
            starlineTimings.singlePanaRate.setText(rates.getString("single_pana"));
            starlineTimings.doublePanaRate.setText(rates.getString("double_pana"));
            starlineTimings.triplePanaRate.setText(rates.getString("triple_pana"));
            ArrayList<String> names = new ArrayList<>();
            ArrayList openStates = new ArrayList();
            ArrayList times = new ArrayList();
            ArrayList<String> results = new ArrayList<>();
            ArrayList markets = new ArrayList();
            JSONArray jSONArray = jSONObject.getJSONArray("games");
            // getString throws on any missing key, so one incomplete game aborts the whole list
            // and neither adapter is set.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject game = jSONArray.getJSONObject(i);
                names.add(game.getString("name"));
                openStates.add(game.getString("is_open"));
                times.add(game.getString("time"));
                results.add(game.getString("result"));
                markets.add(game.getString("market"));
            }
            starline_timings starlineTimings2 = this.activity;
            StarlineTimingsAdapter starlineTimingsAdapter = new StarlineTimingsAdapter(starlineTimings2, markets, names, openStates, times, results);
            // A GridLayoutManager with a span count of 1 lays the rows out in a single column.
            starlineTimings.gamesList.setLayoutManager(new GridLayoutManager(starlineTimings, 1));
            starlineTimings.gamesList.setAdapter(starlineTimingsAdapter);
            // The results list reuses the same names and results lists and pairs each game with
            // its result by index.
            ResultHistoryAdapter resultsAdapter = new ResultHistoryAdapter(names, results);
            starlineTimings.resultsList.setLayoutManager(new GridLayoutManager(starlineTimings, 1));
            starlineTimings.resultsList.setAdapter(resultsAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            starlineTimings.loadingDialog.hideLoader();
            // If the body is not JSON at all, the error dialog cannot be built from it and the
            // unknown error dialog shows.
            try {
                // The reply is parsed again for the dialog. This succeeds when the reply was JSON
                // that only lacked a field, so showErrorDialog gets the reply object itself.
                AppUtils.showErrorDialog(starlineTimings, new JSONObject(str));
            } catch (JSONException e2) {
                AppUtils.showErrorDialog(starlineTimings, new JSONObject());
            }
        }
    }
}
