/*
 * Handles the server reply to a forgot-password request on the ForgotPassword screen. It hides the
 * loader and parses the reply as JSON. On success it reveals the OTP input and the verify button
 * and records that an OTP was sent; otherwise it shows an error dialog built from the reply.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.sara777.androidmatkaa.ForgotPassword;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ForgotPasswordResponseListener implements Response.Listener {
    public final ForgotPassword forgotPasswordActivity;

    public ForgotPasswordResponseListener(ForgotPassword forgotPassword) {
        this.forgotPasswordActivity = forgotPassword;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Log.e("response", str);
        ForgotPassword forgotPassword = this.forgotPasswordActivity;
        forgotPassword.loadingDialog.hideLoader();
        try {
            JSONObject object = new JSONObject(str);
            // A reply with no "success" field throws and reaches the catch, which logs it and
            // shows the unknown error dialog.
            if (object.getBoolean("success")) {
                Toast.makeText(forgotPassword.activity, "OTP Sent", 0).show();
                forgotPassword.otpInput.setVisibility(View.VISIBLE);
                forgotPassword.verifyButton.setVisibility(View.VISIBLE);
                // otpSent records on the screen that this step has completed, alongside the fields
                // that were just made visible.
                forgotPassword.otpSent = true;
                return;
            }
            String siteUrl = AppUtils.SITE_URL;
            // A reply with "success" false is passed whole to the error dialog, so the dialog can
            // use any message the server included.
            AppUtils.showErrorDialog(forgotPassword.activity, object);
        } catch (JSONException e) {
            e.printStackTrace();
            // The loader is hidden again here. The dialog receives an empty JSONObject because the
            // reply could not be parsed or lacked the field.
            forgotPassword.loadingDialog.hideLoader();
            AppUtils.showErrorDialog(forgotPassword.activity, new JSONObject());
        }
    }
}
