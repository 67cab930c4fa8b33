/*
 * Transfers an amount to another mobile number. Submit posts the session, the mobile number and
 * the amount to the transfer endpoint. On success, the returned wallet value is saved in the
 * "appkeys" preferences and the server's message is shown, and pressing Okay finishes the screen.
 * An unsuccessful reply opens the shared error dialog. showLockPrompt runs at creation, and any
 * lock-screen result other than RESULT_OK finishes the activity.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import app.ui.BaseActivity;
import android.content.Context;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.DialogActionClickListener;

public class TransferCoin extends BaseActivity {
    public static int requestCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_coin);
        EditText mobile = findViewById(R.id.mobile);
        EditText amount = findViewById(R.id.amount);
        // Cancelling the lock screen closes this screen.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() != RESULT_OK) {
                finish();
            }
        });
        // Each tap builds a new request on a new queue. The mobile and amount fields are read in
        // getParams when the request is sent.
        findViewById(R.id.submit).setOnClickListener(v -> Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "transfer", reply -> {
            try {
                JSONObject json = new JSONObject(reply);
                // optBoolean returns false for a missing or non-boolean success key, so such
                // replies go to the error dialog.
                if (!json.optBoolean("success")) {
                    AppUtils.showErrorDialog(this, json);
                    return;
                }
                // getString throws when wallet or msg is missing. The catch then only logs, and no
                // dialog is shown.
                getSharedPreferences("appkeys", Context.MODE_PRIVATE).edit().putString("wallet", json.getString("wallet")).apply();
                new AlertDialog.Builder(this).setMessage(json.getString("msg")).setPositiveButton("Okay", (dialog, which) -> finish()).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                params.put("mobile", mobile.getText().toString());
                params.put("amount", amount.getText().toString());
                return params;
            }
        }));
        showLockPrompt(dialog -> new DialogActionClickListener(this, 6, dialog));
    }
}
