package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

/**
 * Error callback for the withdraw-details request.
 */
public final class WithdrawErrorListener2 implements l4.p_2.a_2
{
    public final WithdrawDetails activity;

    public WithdrawErrorListener2(WithdrawDetails activity)
    {
        this.activity = activity;
    }

    @Override
    public void h(l4.t_2 error)
    {
        error.printStackTrace();
        WithdrawDetails activity = this.activity;
        // The progress dialog is hidden first, so it closes whatever the error.
        activity.progressDialog.hideDialog();
        // Every error gets the same connection message.
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
