/*
 * Handles the chart-menu reply as a JSON string. It hides the screen's loader first, then reads
 * each data entry's market field in order and installs a single-column grid using ChartListAdapter
 * on the screen's recyclerView. A reply that parses but lacks data, or has an entry without a
 * market string, goes to AppUtils.showErrorDialog with the parsed object. A reply that is not JSON
 * at all only prints its stack trace.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.chart_menu;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Volley listener of the chart menu request: data[] {market} become the chart list. */
public final class ChartMenuResponse implements Response.Listener {
    public final chart_menu activity;

    public ChartMenuResponse(chart_menu activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        chart_menu screen = activity;
        // The loader is hidden before parsing, so it clears on every path, parse failures
        // included.
        screen.progressDialog.hideLoader();
        try {
            JSONObject json = new JSONObject((String) response);
            try {
                JSONArray data = json.getJSONArray("data");
                ArrayList<String> markets = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    markets.add(data.getJSONObject(i).getString("market"));
                }
                screen.recyclerView.setLayoutManager(new GridLayoutManager(screen, 1));
                screen.recyclerView.setAdapter(new ChartListAdapter(screen, markets));
            } catch (JSONException e) {
                AppUtils.showErrorDialog(screen, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
