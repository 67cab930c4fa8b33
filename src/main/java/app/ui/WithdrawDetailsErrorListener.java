package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;

/**
 * A failed withdraw-details request hides the loading dialog and tells the user to check their
 * connection.
 */
public final class WithdrawDetailsErrorListener implements l4.p_2.a_2 {
    public final WithdrawDetails activity;

    public WithdrawDetailsErrorListener(WithdrawDetails withdrawDetails) {
        this.activity = withdrawDetails;
    }

    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        WithdrawDetails withdrawDetails = this.activity;
        withdrawDetails.loadingDialog.hideDialog();
        Toast.makeText(withdrawDetails, "Check your internet connection", 0).show();
    }
}
