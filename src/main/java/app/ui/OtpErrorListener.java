package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.OTPVerification;

/** Volley error listener for the OTP request: hides the loader and
 *  shows a connectivity toast. */
public final class OtpErrorListener implements l4.p_2.a_2 {
    public final OTPVerification activity;
    public OtpErrorListener(OTPVerification activity) { this.activity = activity; }

    @Override
    public final void h(l4.t_2 error) {
        // The loader is hidden on every error, so the screen never stays blocked.
        error.printStackTrace();
        OTPVerification verification = activity;
        verification.progress.a();
        Toast.makeText(verification.context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
