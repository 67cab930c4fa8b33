/*
 * Edits the bank and payment details used for withdrawals. On creation it loads the saved details
 * from withdraw_details. It also offers an IFSC lookup, a QR image picker and a save flow. Saving
 * takes two steps: submit asks the server to send an OTP, askOtp shows a dialog, and Verify posts
 * the typed code to withdraw_details_save. Every request goes through send, which shows the shared
 * loader first. The reply handlers receive this activity, so they can read the input fields, the
 * text fields and the QR fields that readQr fills.
 */
package com.sara777.androidmatkaa;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.EditText;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.LoadingDialogHelper;
import app.ui.BaseActivity;
import app.ui.WithdrawDetailsErrorListener;
import app.ui.WithdrawDetailsRequest;
import app.ui.WithdrawDetailsResponse;
import app.ui.WithdrawDetailsResponseHandler;
import app.ui.WithdrawErrorListener2;
import app.ui.IfscErrorListener;
import app.ui.WithdrawRequest;
import app.ui.WithdrawResponseHandler;

public class WithdrawDetails extends BaseActivity {
    public LoadingDialogHelper progress;
    public SharedPreferences preferences;
    public EditText ifscInput;
    public EditText nameInput;
    public EditText accountNumberInput;
    public EditText bankInput;
    public EditText branchInput;
    public EditText paytmInput;
    public EditText phonepeInput;
    public EditText gpayInput;
    public EditText upiInput;
    public TextView paytmText;
    public TextView nameText;
    public TextView gpayText;
    public TextView phonepeText;
    public TextView upiText;
    public TextView accountNumberText;
    public TextView ifscText;
    public TextView bankText;
    public TextView branchText;
    public ImageView qrImage;
    /**
     * qrImageBytes, qrImageName and qrImageType are set together by readQr and stay null until an
     * image is picked.
     */
    public byte[] qrImageBytes;
    public String qrImageName;
    public String qrImageType;
    public static int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_details);
        preferences = getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        ifscInput = findViewById(R.id.ifsc_input);
        nameInput = findViewById(R.id.name_input);
        accountNumberInput = findViewById(R.id.acno_input);
        bankInput = findViewById(R.id.bank_input);
        branchInput = findViewById(R.id.branch_input);
        paytmInput = findViewById(R.id.paytm_input);
        phonepeInput = findViewById(R.id.phonepe_input);
        gpayInput = findViewById(R.id.gpay_input);
        upiInput = findViewById(R.id.upi_input);
        ifscText = findViewById(R.id.ifsc_text);
        nameText = findViewById(R.id.name_text);
        accountNumberText = findViewById(R.id.acno_text);
        bankText = findViewById(R.id.bank_text);
        branchText = findViewById(R.id.branch_text);
        paytmText = findViewById(R.id.paytm_text);
        phonepeText = findViewById(R.id.phonepe_text);
        gpayText = findViewById(R.id.gpay_text);
        upiText = findViewById(R.id.upi_text);
        qrImage = findViewById(R.id.qr_image);
        findViewById(R.id.passbook).setOnClickListener(new ClickHandler(17, this));
        findViewById(R.id.home).setOnClickListener(new ClickDispatcher2(16, this));
        findViewById(R.id.my_bids).setOnClickListener(new ActionClickListener(14, this));
        findViewById(R.id.history).setOnClickListener(v -> startActivity(new Intent(this, bank_history.class)));
        // The IFSC text is read in getParams, so whatever is typed at send time is used.
        findViewById(R.id.find_bank).setOnClickListener(v -> send(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "ifsc", new WithdrawDetailsResponse(this), new IfscErrorListener(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ifsc", ifscInput.getText().toString());
                return params;
            }
        }));
        // Registered in onCreate, before the activity starts. GetContent gives a null Uri when the
        // user cancels, and readQr returns early in that case.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), this::readQr);
        findViewById(R.id.pick_qr).setOnClickListener(v -> picker.launch("image/*"));
        // This step only asks for an OTP. The details are saved later, from askOtp's dialog.
        findViewById(R.id.submit).setOnClickListener(v -> send(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "send_otp", this::askOtp, new WithdrawErrorListener2(this)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", preferences.getString("session", null));
                params.put("type", "withdraw_details");
                return params;
            }
        }));
        // progress must be created before the send on the next line, because send shows it. The
        // listeners above call send only after a tap, by which time it exists.
        progress = new LoadingDialogHelper(this);
        send(new WithdrawRequest(this, AppUtils.API_BASE_URL + "withdraw_details", new WithdrawDetailsResponseHandler(this), new WithdrawErrorListener2(this)));
    }

    /**
     * Shows the loader, then queues the request on a new Volley queue. Every request in this class
     * passes through here.
     */
    private void send(Request<?> request) {
        progress.showLoader();
        Volley.newRequestQueue(this).add(request);
    }

    private void askOtp(String reply) {
        // The loader is hidden first, so it is dismissed whatever the reply contains.
        progress.hideLoader();
        try {
            // getBoolean throws when success is missing or not a boolean. That case and invalid
            // JSON both end in the catch, with no dialog.
            if (!new JSONObject(reply).getBoolean("success")) {
                AppUtils.showErrorDialog(this, new JSONObject(reply));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // A new field is made on each call, and it is read only when Verify is pressed.
        EditText otpInput = new EditText(this);
        otpInput.setHint("OTP");
        // Verify sends the typed code through send, which shows the loader again. Dismissing the
        // dialog sends nothing.
        new AlertDialog.Builder(this).setMessage("Enter the OTP sent to your mobile").setView(otpInput)
                .setPositiveButton("Verify", (dialog, which) -> send(new WithdrawDetailsRequest(this, AppUtils.API_BASE_URL + "withdraw_details_save",
                        new WithdrawResponseHandler(this), new WithdrawDetailsErrorListener(this), otpInput.getText().toString()))).show();
    }

    private void readQr(Uri uri) {
        if (uri == null) {
            return;
        }
        // try-with-resources closes the stream even if reading fails.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream. With an 8192-byte buffer, a 20000-byte
            // file arrives in chunks of 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // These fields are assigned only after the whole file has been read, so an IOException
            // leaves the earlier image and fields as they were.
            qrImageBytes = out.toByteArray();
            qrImageName = uri.getLastPathSegment();
            String type = getContentResolver().getType(uri);
            // Falls back to image/png when the resolver reports no type.
            qrImageType = type == null ? "image/png" : type;
            qrImage.setImageURI(uri);
            qrImage.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
