package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley error listener for the bank lookup by IFSC: just hides the loader. */
public final class IfscErrorListener implements Response.ErrorListener {
    public final WithdrawDetails activity;
    public IfscErrorListener(WithdrawDetails activity) { this.activity = activity; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Errors show no message here. Only the loader is cleared.
        activity.progress.hideLoader();
    }
}
