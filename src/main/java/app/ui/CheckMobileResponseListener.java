/*
 * Parses the checkMobile reply and moves the login screen to its next step. An "error" key shows
 * the error dialog and stops. Otherwise "registered" true sets step 1, while false sets step 2 and
 * also reveals the name input. Either way the password input is revealed. The loader is hidden
 * first, so it clears even when parsing fails.
 */
package app.ui;

import android.view.View;

import com.android.volley.Response;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

/** Reply of checkMobile: a registered number goes on to the password step, a new one to sign-up. */
public final class CheckMobileResponseListener implements Response.Listener {

    public final login loginActivity;

    public CheckMobileResponseListener(login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResponse(Object response) {
        loginActivity.loadingDialog.hideLoader();
        try {
            JSONObject json = new JSONObject((String) response);
            if (json.has("error")) {
                AppUtils.showErrorDialog(loginActivity, json);
                return;
            }
            // A missing or non-boolean "registered" throws JSONException, which is only printed,
            // leaving step and inputs unchanged.
            if (json.getBoolean("registered")) {
                loginActivity.step = 1;
            } else {
                loginActivity.step = 2;
                loginActivity.nameInput.setVisibility(View.VISIBLE);
            }
            loginActivity.passwordInput.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
