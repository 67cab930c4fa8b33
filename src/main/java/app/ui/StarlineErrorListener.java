/*
 * Handles a failed request for the starline markets. It prints the error, hides the screen's
 * loader and tells the user to check their connection.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_markets;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StarlineErrorListener implements Response.ErrorListener {
    public final starline_markets starlineMarketsActivity;

    public StarlineErrorListener(starline_markets starline_markets) {
        this.starlineMarketsActivity = starline_markets;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The loader is hidden first so that the screen is not left blocked. The same toast
        // appears for any VolleyError, not only connection failures.
        this.starlineMarketsActivity.progressDialog.hideLoader();
        Toast.makeText(this.starlineMarketsActivity, "Check your internet connection", 0).show();
    }
}
