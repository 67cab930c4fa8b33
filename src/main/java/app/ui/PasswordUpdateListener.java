/*
 * Handles the server's reply to a profile password change. It hides the loader and clears both
 * password fields when "success" is true, and otherwise shows the reply through
 * AppUtils.showErrorDialog.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.profile;

import org.json.JSONException;
import org.json.JSONObject;

/** Handles the profile password update response. */
public final class PasswordUpdateListener implements Response.Listener {
    public final profile activity;

    public PasswordUpdateListener(profile profileVar) {
        this.activity = profileVar;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        profile profileVar = this.activity;
        profileVar.loadingDialog.hideLoader();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // getBoolean throws JSONException when "success" is missing or not a boolean. That
            // lands in the outer catch, which only logs and hides the loader, so the user sees no
            // message.
            if (jSONObject.getBoolean("success")) {
                profileVar.passwordField.setText("");
                profileVar.confirmPasswordField.setText("");
                Toast.makeText(profileVar, "Password updated successfully", 0).show();
            } else {
                try {
                    // The body is parsed a second time here. It already parsed once above, so this
                    // inner catch is not expected to fire.
                    AppUtils.showErrorDialog(profileVar, new JSONObject(str));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            profileVar.loadingDialog.hideLoader();
        }
    }
}
