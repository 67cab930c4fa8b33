/*
 * Volley error handler for the rate screen that prints the stack trace, hides the screen's loader
 * and shows a toast asking the user to check the connection.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.rate;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RateErrorListener implements Response.ErrorListener {
    public final rate activity;

    public RateErrorListener(rate rate) {
        this.activity = rate;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        rate r = this.activity;
        r.loader.hideLoader();
        // Duration 0 is Toast.LENGTH_SHORT, and the rate activity serves as the toast's context.
        Toast.makeText(r, "Check your internet connection", 0).show();
    }
}
