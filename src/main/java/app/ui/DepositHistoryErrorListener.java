/*
 * When the deposit history request fails, it prints the error, hides the history screen's progress
 * loader and shows a short connection toast. No adapter is set, so the list keeps whatever it
 * showed before.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DepositHistory;

/** Volley error listener of the deposit history request. */
public final class DepositHistoryErrorListener implements Response.ErrorListener {
    public final DepositHistory activity;

    public DepositHistoryErrorListener(DepositHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progress.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
