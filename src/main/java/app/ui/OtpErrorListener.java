package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.OTPVerification;

/** Volley error listener for the OTP request: hides the loader and
 *  shows a connectivity toast. */
public final class OtpErrorListener implements Response.ErrorListener {
    public final OTPVerification activity;
    public OtpErrorListener(OTPVerification activity) { this.activity = activity; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The loader is hidden on every error, so the screen never stays blocked.
        error.printStackTrace();
        OTPVerification verification = activity;
        verification.loadingDialog.hideLoader();
        Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
