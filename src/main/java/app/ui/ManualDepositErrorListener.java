package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.manual_deposit;

/**
 * Failure path for the manual deposit request. It hides the activity's loading dialog so the
 * screen stops waiting.
 */
public final class ManualDepositErrorListener implements l4.p_2.a_2 {
    public final manual_deposit activity;

    public ManualDepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void h(l4.t_2 e) {
        e.printStackTrace();
        manual_deposit activity = this.activity;
        activity.loadingDialog.hideDialog();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
