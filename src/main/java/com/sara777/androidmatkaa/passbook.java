/*
 * Shows the wallet passbook. onCreate sets a one-column list, wires back, registers the lock
 * launcher, and POSTs the stored session to "passbook". showEntries turns the reply's data array
 * into six parallel columns for PassbookAdapter. A network error only shows a toast.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.ScreenCallback;
import app.click.ClickDispatcher;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.NavigationClickListener;
import app.ui.PassbookAdapter;

public class passbook extends BaseActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.passbook_screen);
        recyclerView = findViewById(R.id.recyclerView);
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher(19, this));
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(19, this));
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "passbook", this::showEntries,
                error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Sends the session saved in "appkeys", or null if none is stored.
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; the lambda wraps the dialog in a NavigationClickListener with code
        // 12.
        showLockPrompt(dialog -> new NavigationClickListener(this, 12, dialog));
    }

    /**
     * The outer try covers a body that is not JSON, which is only logged. The inner try covers
     * JSON without a "data" array, or an entry missing date, amount, type or remark; that case
     * shows the server JSON in an error dialog.
     */
    public void showEntries(String response) {
        try {
            JSONObject json = new JSONObject(response);
            try {
                JSONArray data = json.getJSONArray("data");
                ArrayList<String> dates = new ArrayList<>(), amounts = new ArrayList<>(), types = new ArrayList<>(), remarks = new ArrayList<>(),
                        before = new ArrayList<>(), after = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject entry = data.getJSONObject(i);
                    dates.add(entry.getString("date"));
                    amounts.add(entry.getString("amount"));
                    types.add(entry.getString("type"));
                    remarks.add(entry.getString("remark"));
                    // The two deduction fields are optional and stored as null when absent, which
                    // keeps all six lists the same length.
                    before.add(entry.optString("before_deduction", null));
                    after.add(entry.optString("after_deduction", null));
                }
                // Set only after every entry parsed, so one bad entry leaves the list without an
                // adapter.
                recyclerView.setAdapter(new PassbookAdapter(this, dates, amounts, types, remarks, before, after));
            } catch (JSONException e) {
                AppUtils.showErrorDialog(this, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
