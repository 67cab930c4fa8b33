/*
 * Shows results fetched for one day in a single-column list, starting with today. The chosen day
 * lives in selectedDate as yyyy-MM-dd. Tapping the date text opens a picker whose listener
 * receives this activity. fetchResults shows the loader and posts the session, the date and the
 * launching intent's type extra to the results endpoint. TaskCallback gets the reply and
 * ResultHistoryCallbacks gets errors. reload rebuilds the screen.
 */
package com.sara777.androidmatkaa;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.callbacks.TaskCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.ResultHistoryCallbacks;
import app.ui.ResultHistoryDateListener;

public class ResultHistory extends BaseActivity {
    public TextView dateText;
    public String selectedDate;
    public LoadingDialogHelper loadingDialog;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_history);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        dateText = findViewById(R.id.date);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(11, this));
        // lockScreenLauncher is inherited from BaseActivity. It is registered during onCreate
        // because activity-result launchers must be registered before the activity starts.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHistoryCallbacks(this));
        loadingDialog = new LoadingDialogHelper(this);
        Calendar today = Calendar.getInstance();
        // The picker opens on the day captured in today when the screen was created, not on the
        // current selectedDate.
        dateText.setOnClickListener(v -> new DatePickerDialog(this, new ResultHistoryDateListener(this),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show());
        // Locale.US keeps the digits plain ASCII whatever the device language, so the server
        // always gets a four-digit year, two-digit month and two-digit day.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today.getTime());
        dateText.setText(selectedDate);
        fetchResults();
    }

    public void fetchResults() {
        // The loader is shown before the request is queued. Nothing in this method hides it.
        loadingDialog.showLoader();
        // A new request queue is created on every call.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "results", new TaskCallback(9, this), new ResultHistoryCallbacks(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // getParams runs when Volley builds the request body, so it reads selectedDate as
                // it is at send time.
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                params.put("date", selectedDate);
                params.put("type", getIntent().getStringExtra("type"));
                return params;
            }
        });
    }
    /**
     * recreate runs onCreate again, which resets selectedDate to today and calls fetchResults
     * anew.
     */
    public void reload() {
        recreate();
    }
}
