/*
 * Sign-up by mobile number, name and password. Submit and the login link go to numbered listeners.
 * otpLauncher is registered in onCreate and calls registerUser only on RESULT_OK. registerUser
 * posts "signup" through AccountRequest.post. On reply it saves the mobile, login flag, name and
 * api_token session under "appkeys", then opens SetMPin and finishes.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.keshav.R;

import java.util.Map;

import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.AccountRequest;
import app.ui.BaseActivity;

public class signup extends BaseActivity {
    public static int state;
    public EditText mobileInput;
    public EditText nameInput;
    public EditText passwordInput;
    /**
     * Must be registered during onCreate. Any result other than RESULT_OK, such as a cancel,
     * leaves the account unregistered.
     */
    public ActivityResultLauncher<Intent> otpLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                registerUser();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new ClickHandler(26, this));
        findViewById(R.id.login).setOnClickListener(new ClickDispatcher2(25, this));
    }

    /**
     * Reads the three fields when called, which with the launcher is right after an OTP screen
     * returned RESULT_OK.
     */
    public void registerUser() {
        // The values are copied into locals so the reply stores exactly what was sent, even if a
        // field changes while the request is pending.
        String mobile = mobileInput.getText().toString(), name = nameInput.getText().toString();
        AccountRequest.post(this, "signup", Map.of("mobile", mobile, "name", name, "password", passwordInput.getText().toString()), reply -> {
            // apply() updates the in-memory preferences at once, so SetMPin started on the next
            // line already sees the new session.
            getSharedPreferences("appkeys", Context.MODE_PRIVATE).edit().putString("mobile", mobile).putString("login", "true")
                    .putString("name", name).putString("session", reply.getString("api_token")).apply();
            startActivity(new Intent(this, SetMPin.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            // Finishing removes sign-up from the back stack, so back from SetMPin does not return
            // here.
            finish();
        });
    }
}
