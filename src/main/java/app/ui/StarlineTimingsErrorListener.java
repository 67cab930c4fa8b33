/*
 * Volley error callback for the starline timings screen. It prints the error, hides that screen's
 * loader and shows a connection toast whatever failed; the server's response body is ignored.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_timings;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class StarlineTimingsErrorListener implements Response.ErrorListener {
    public final starline_timings activity;

    public StarlineTimingsErrorListener(starline_timings starline_timings) {
        this.activity = starline_timings;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        starline_timings starline_timings = this.activity;
        starline_timings.loadingDialog.hideLoader();
        Toast.makeText(starline_timings, "Check your internet connection", 0).show();
    }
}
