package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.bazar;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Volley error listener for the bazar request: hides the loader and surfaces a connectivity toast. */
public final class BazarErrorListener implements Response.ErrorListener {
    public final bazar activity;
    public BazarErrorListener(bazar activity) { this.activity = activity; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        bazar bazarActivity = activity;
        // Hidden before the toast so the screen stays usable after a failure.
        bazarActivity.progress.hideLoader();
        Toast.makeText(bazarActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
