/*
 * Volley error callback for the profile screen. It prints the error, hides the screen's loading
 * dialog and shows a short "Check your internet connection" toast whatever the cause, without
 * reading the response body.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.profile;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProfileErrorListener implements Response.ErrorListener {
    public final profile activity;

    public ProfileErrorListener(profile profileVar) {
        this.activity = profileVar;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        profile profileVar = this.activity;
        profileVar.loadingDialog.hideLoader();
        Toast.makeText(profileVar, "Check your internet connection", 0).show();
    }
}
