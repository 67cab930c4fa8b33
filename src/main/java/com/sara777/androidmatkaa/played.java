/*
 * Lists the user's placed bids. onCreate sets a one-column list, registers the lock launcher and
 * queues a BidsRequest. Its success path runs bidsOf, then adapterOf, and binds the result only
 * when bidsOf returns non-null. Both helpers are static and need no activity, so other screens can
 * reuse them.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.TaskCallback;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.BidsRequest;
import app.ui.PlayedAdapter;

public class played extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.played_screen);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TaskCallback(21, this));
        // A failed network call only shows a toast, and the list stays empty.
        Volley.newRequestQueue(this).add(new BidsRequest(this, null, null, response -> {
            List<JSONObject> bids = bidsOf(this, response);
            // null means bidsOf could not read the reply; an empty data array still yields an
            // empty list and an empty adapter.
            if (bids != null) {
                recyclerView.setAdapter(adapterOf(bids));
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }


    /**
     * Returns each object of the "data" array in order. It returns null when the body is not JSON
     * (only logged) or lacks "data" or holds a non-object element, in which case an error dialog
     * shows the server JSON.
     */
    public static List<JSONObject> bidsOf(Context context, String response) {
        try {
            JSONObject json = new JSONObject(response);
            try {
                JSONArray data = json.getJSONArray("data");
                List<JSONObject> bids = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    bids.add(data.getJSONObject(i));
                }
                return bids;
            } catch (JSONException e) {
                AppUtils.showErrorDialog(context, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * optString yields "" for missing keys, so a partial bid still adds one value to each of the
     * eight lists and keeps them aligned by index.
     */
    public static PlayedAdapter adapterOf(List<JSONObject> bids) {
        ArrayList<String> dates = new ArrayList<>(), bazars = new ArrayList<>(), amounts = new ArrayList<>(), bets = new ArrayList<>(),
                times = new ArrayList<>(), bidIds = new ArrayList<>(), games = new ArrayList<>(), statuses = new ArrayList<>();
        for (JSONObject bid : bids) {
            dates.add(bid.optString("date"));
            bazars.add(bid.optString("bazar"));
            amounts.add(bid.optString("amount"));
            bets.add(bid.optString("bet"));
            times.add(bid.optString("time"));
            bidIds.add(bid.optString("bid_id"));
            games.add(bid.optString("game"));
            statuses.add(bid.optString("bid_status"));
        }
        return new PlayedAdapter(dates, bazars, amounts, bets, times, bidIds, games, statuses);
    }
}
