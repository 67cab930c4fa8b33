package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ui.BaseActivity;
import app.ui.BidsRequest;
import app.ui.CheckboxListAdapter;
import app.ui.ToggleItem;

public class GameHistory extends BaseActivity {
    public RecyclerView recyclerView;
    public RecyclerView filterView;
    public final List<ToggleItem> filters = new ArrayList<>();
    public List<JSONObject> bids = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_history);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        filterView = findViewById(R.id.filters);
        filterView.setLayoutManager(new GridLayoutManager(this, 1));
        findViewById(R.id.apply).setOnClickListener(v -> showBids());
        Volley.newRequestQueue(this).add(new BidsRequest(this, getIntent().getStringExtra("type"), getIntent().getStringExtra("filter"), response -> {
            List<JSONObject> list = played.bidsOf(this, response);
            if (list != null) {
                bids = list;
                for (JSONObject bid : bids) {
                    if (selected(bid.optString("bazar")) == null) {
                        filters.add(new ToggleItem(bid.optString("bazar"), true));
                    }
                }
                filterView.setAdapter(new CheckboxListAdapter(filters, this));
                showBids();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()));
    }

    public void showBids() {
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject bid : bids) {
            if (Boolean.TRUE.equals(selected(bid.optString("bazar")))) {
                shown.add(bid);
            }
        }
        recyclerView.setAdapter(played.adapterOf(shown));
    }

    public Boolean selected(String market) {
        for (ToggleItem item : filters) {
            if (item.label.equals(market)) {
                return item.selected;
            }
        }
        return null;
    }
}
