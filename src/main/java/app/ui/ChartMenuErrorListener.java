/*
 * Handles a failed chart-menu request for chart_menu: prints the stack trace, hides its loader and
 * shows a short connectivity toast.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.chart_menu;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChartMenuErrorListener implements Response.ErrorListener {
    public final chart_menu activity;

    public ChartMenuErrorListener(chart_menu act) {
        this.activity=act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // Without this the loading dialog would stay up after the failure.
        activity.progressDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
