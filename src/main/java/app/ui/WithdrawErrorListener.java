package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.withdraw;

/**
 * A failed withdraw request hides the loading dialog and asks the user to check the connection.
 */
public final class WithdrawErrorListener implements l4.p_2.a_2 {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw object) {
        this.activity = object;
    }

    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        withdraw activity = this.activity;
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
