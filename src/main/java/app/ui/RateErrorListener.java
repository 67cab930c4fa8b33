package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.rate;

public final class RateErrorListener implements l4.p_2.a_2 {
    public final rate activity;

    public RateErrorListener(rate rate) {
        this.activity = rate;
    }

    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        rate r = this.activity;
        // Hides the loading dialog first so a failed call doesn't leave the screen blocked.
        r.loadingDialog.hideDialog();
        Toast.makeText(r, "Check your internet connection", 0).show();
    }
}
