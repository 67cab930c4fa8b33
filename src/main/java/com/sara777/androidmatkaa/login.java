/*
 * Handles login and signup. onCreate binds the mobile, name and password fields and shares one
 * focus listener among them. It wires submit, other-login and forgot buttons to numbered handlers
 * and opens signup directly. otpLauncher calls signUp only when the launched screen returns
 * RESULT_OK. attemptLogin reuses the submit handler.
 */
package com.sara777.androidmatkaa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.Volley;
import com.keshav.R;

import app.click.ClickDispatcher;
import app.click.ViewClickListener;
import app.handlers.ErrorCallback;
import app.playback.ActionCallback;
import app.ui.ActionClickListener;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.LoadingDialogHelper;
import app.ui.LoginFocusListener;
import app.ui.SignUpRequest;

public class login extends BaseActivity {
    public EditText mobileInput;
    public EditText passwordInput;
    public EditText nameInput;
    public int step;
    public LoadingDialogHelper loadingDialog;
    public ActivityResultLauncher<Intent> otpLauncher;
    public View rootLayout;
    public String userName;
    public String userEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        rootLayout = findViewById(R.id.root);
        mobileInput = findViewById(R.id.mobile);
        nameInput = findViewById(R.id.name);
        passwordInput = findViewById(R.id.password);
        otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Any other result code, such as a cancel, leaves the screen as it is without sending
            // a signup.
            if (result.getResultCode() == RESULT_OK) {
                signUp();
            }
        });
        // One listener instance is shared by all three fields.
        LoginFocusListener focusListener = new LoginFocusListener(this);
        mobileInput.setOnFocusChangeListener(focusListener);
        nameInput.setOnFocusChangeListener(focusListener);
        passwordInput.setOnFocusChangeListener(focusListener);
        findViewById(R.id.submit).setOnClickListener(new ViewClickListener(22, this));
        findViewById(R.id.login_other).setOnClickListener(new ClickDispatcher(17, this));
        findViewById(R.id.forgot).setOnClickListener(new ActionClickListener(22, this));
        findViewById(R.id.signup).setOnClickListener(v -> startActivity(new Intent(this, signup.class)));
    }

    /**
     * Creates a fresh loader on each call, then posts to "signup" with numbered success and error
     * callbacks.
     */
    public void signUp() {
        loadingDialog = new LoadingDialogHelper(this);
        loadingDialog.showLoader();
        SignUpRequest request = new SignUpRequest(this, AppUtils.API_BASE_URL + "signup", new ActionCallback(20, this), new ErrorCallback(25, this));
        // Sets a zero initial timeout, at most one retry and a backoff multiplier of 1.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        // The queue is built on the application context rather than this activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    /**
     * Runs the same handler type and number as the submit button, with a null view, so that
     * handler must cope with a null argument.
     */
    public void attemptLogin() {
        new ViewClickListener(22, this).onClick(null);
    }
}
