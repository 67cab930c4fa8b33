/*
 * Builds the bazar screen's game list from the server's rows of every market. It keeps only rows
 * whose "market" equals screen.market. It copies their name, open flag, time and result into four
 * parallel lists for a MarketAdapter.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.bazar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Volley listener of the bazar request: data[] {market, name, is_open, time, result}: the rows of the screen's market become its list of games. */
public final class BazarResponseListener implements Response.Listener {
    public final bazar activity;

    public BazarResponseListener(bazar activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        bazar screen = activity;
        // The loader is hidden before parsing, so any reply, even a bad one, closes it.
        screen.progress.hideLoader();
        try {
            JSONObject json = new JSONObject((String) response);
            // The inner catch treats a missing "data" array or row field as a server error body
            // and shows the whole JSON in the error dialog. The outer catch only prints text that
            // is not JSON at all.
            try {
                JSONArray data = json.getJSONArray("data");
                ArrayList<String> names = new ArrayList<>();
                ArrayList<String> activeFlags = new ArrayList<>();
                ArrayList<String> times = new ArrayList<>();
                ArrayList<String> extras = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    // Rows of other markets are skipped before anything is added, so the four
                    // lists keep the same length and index i always refers to one row.
                    if (!item.getString("market").equals(screen.market)) {
                        continue;
                    }
                    names.add(item.getString("name"));
                    activeFlags.add(item.getString("is_open"));
                    times.add(item.getString("time"));
                    extras.add(item.getString("result"));
                }
                screen.recyclerView.setLayoutManager(new GridLayoutManager(screen, 1));
                // The adapter gets the four lists in matching order, with index i of each
                // describing the same game.
                screen.recyclerView.setAdapter(new MarketAdapter(screen, screen.market, names, activeFlags, times, extras));
            } catch (JSONException e) {
                AppUtils.showErrorDialog(screen, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
