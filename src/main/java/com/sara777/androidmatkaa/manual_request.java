/*
 * Collects a manual payment request. The amount field is pre-filled from the Intent, a picked
 * image is uploaded and the returned file name kept in imagePath, and submit posts to
 * "manual_request" through a request object given this activity. Those objects read the fields
 * directly.
 */
package com.sara777.androidmatkaa;

import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.FileUploader;
import app.ui.LoadingDialogHelper;
import app.ui.ManualRequestRequest;
import app.ui.ManualRequestErrorListener;
import app.ui.ManualRequestResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public class manual_request extends BaseActivity {
    public EditText amountField;
    public EditText transactionIdField;
    public EditText noteField;
    public String imagePath;
    public LoadingDialogHelper progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_request);
        amountField = findViewById(R.id.amount);
        transactionIdField = findViewById(R.id.transaction_id);
        noteField = findViewById(R.id.note);
        // Shows the amount passed by the previous screen; a missing extra leaves the field empty.
        amountField.setText(getIntent().getStringExtra("amount"));
        progressDialog = new LoadingDialogHelper(this);
        // GetContent delivers null when the user backs out of the picker, and then nothing is
        // uploaded.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                new FileUploader(this).upload(uri, (response, extra) -> {
                    try {
                        // Stores the "file" field of the upload reply, or null when the reply
                        // lacks it; a reply that is not JSON leaves imagePath unchanged.
                        imagePath = new JSONObject(response).optString("file", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        findViewById(R.id.screenshot).setOnClickListener(v -> picker.launch("image/*"));
        findViewById(R.id.submit).setOnClickListener(v -> {
            // Submitting before an upload reply arrives sends whatever imagePath currently holds,
            // possibly null.
            progressDialog.showLoader();
            Volley.newRequestQueue(this).add(new ManualRequestRequest(this, AppUtils.API_BASE_URL + "manual_request", new ManualRequestResponseListener(this), new ManualRequestErrorListener(this)));
        });
    }
}
