/*
 * On any Volley failure of the forgot-password request, hides the screen's loader and shows a
 * connection toast, whatever the real cause.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.ForgotPassword;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ForgotPasswordErrorListener implements Response.ErrorListener {
    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword forgotPassword) {
        activity = forgotPassword;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The stack trace goes only to the log. The user sees the same message for every kind of
        // error.
        volleyError.printStackTrace();
        activity.loadingDialog.hideLoader();
        Toast.makeText(activity.activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
