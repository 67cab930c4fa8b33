/*
 * Error listener of the Delhi markets request: prints the error, hides the screen's loader and
 * shows the connection toast.
 */
package app.markets;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.DelhiJodiMarkets;

/** Volley error listener of the Delhi markets request. */
public final class MarketErrorListener implements Response.ErrorListener {
    public final DelhiJodiMarkets activity;

    public MarketErrorListener(DelhiJodiMarkets activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The loader is hidden before the toast, so the screen is not left blocked after a failed
        // request.
        activity.loadingDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
