package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley error listener for the withdraw-details fetch: just hides the loader. */
public final class WithdrawErrorListener3 implements Response.ErrorListener {
    public final WithdrawDetails activity;
    public WithdrawErrorListener3(WithdrawDetails activity) { this.activity = activity; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors show no message here. Only the loader is cleared.
        activity.progress.hideLoader();
    }
}
