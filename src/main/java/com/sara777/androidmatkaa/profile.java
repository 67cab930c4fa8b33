/*
 * A password-change screen. On submit it reads the old, new and confirm fields and the stored
 * session, shows a loading dialog and queues an AccountRequest named "profile_password".
 * PasswordUpdateListener and ProfileErrorListener receive the reply, and both are given this
 * activity. onResume asks for the lock prompt on every resume, using a DialogActionClickListener
 * with code 12.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.Volley;
import com.keshav.R;

import java.util.Map;

import app.callbacks.ScreenCallback;
import app.ui.AccountRequest;
import app.ui.BaseActivity;
import app.ui.DialogActionClickListener;
import app.ui.LoadingDialogHelper;
import app.ui.PasswordUpdateListener;
import app.ui.ProfileErrorListener;

public class profile extends BaseActivity {
    public static int requestCode;
    public LoadingDialogHelper loadingDialog;
    public EditText passwordField;
    public EditText confirmPasswordField;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile);
        // registerForActivityResult has to run before the activity reaches STARTED, so the
        // inherited launcher is set here and not in a click handler.
        lockScreenLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ScreenCallback(20, this));
        EditText oldPasswordField = findViewById(R.id.old_password);
        passwordField = findViewById(R.id.password);
        confirmPasswordField = findViewById(R.id.confirm_password);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // A new helper is built on each click, and the field keeps only the latest one.
            loadingDialog = new LoadingDialogHelper(this);
            loadingDialog.showLoader();
            // Map.of rejects null values. The session therefore falls back to "" instead of null,
            // and getText().toString() never returns null.
            Volley.newRequestQueue(getApplicationContext()).add(new AccountRequest("profile_password", Map.of(
                    "session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", ""),
                    "old_password", oldPasswordField.getText().toString(), "password", passwordField.getText().toString(),
                    "confirm_password", confirmPasswordField.getText().toString()),
                    new PasswordUpdateListener(this), new ProfileErrorListener(this)));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including a return from the lock screen this activity
        // launched.
        showLockPrompt(dialog -> new DialogActionClickListener(this, 12, dialog));
    }

}
