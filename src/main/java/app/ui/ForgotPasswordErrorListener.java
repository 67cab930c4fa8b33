package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.ForgotPassword;

public final class ForgotPasswordErrorListener implements l4.p_2.a_2 {
    public final ForgotPassword activity;

    public ForgotPasswordErrorListener(ForgotPassword forgotPassword) {
        activity = forgotPassword;
    }

    /**
     * Every error, whatever its cause, hides the loading dialog and shows the same connection
     * message.
     */
    @Override
    public final void h(l4.t_2 volleyError) {
        volleyError.printStackTrace();
        activity.loadingDialog.hide();
        Toast.makeText(activity.activityContext, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
