/*
 * Handles a failed manual_request call by printing the Volley error, hiding the screen's loader
 * and showing a short connection-error toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_request;

public final class ManualRequestErrorListener implements Response.ErrorListener
{
    public final manual_request activity;

    public ManualRequestErrorListener(manual_request activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        manual_request activity = this.activity;
        // Hidden before the toast, so the progress dialog does not stay on screen over a failed
        // request.
        activity.progressDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
