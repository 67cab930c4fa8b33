package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawRequests;

public final class WithdrawRequestsErrorListener implements l4.p_2.a_2 {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests act) {
        this.activity=act;
    }

    /**
     * Every error, whatever its cause, is reported as a connection problem after the progress
     * dialog is hidden.
     */
    @Override
    public void h(l4.t_2 error) {
        error.printStackTrace();
        activity.progressDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
