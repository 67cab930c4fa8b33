package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;

/** Volley error listener for the withdraw-details fetch: just hides the loader. */
public final class WithdrawErrorListener3 implements l4.p_2.a_2 {
    public final WithdrawDetails activity;
    public WithdrawErrorListener3(WithdrawDetails activity) { this.activity = activity; }

    @Override
    public final void h(l4.t_2 error) {
        // Errors show no message here. Only the loader is cleared.
        activity.progress.a();
    }
}
