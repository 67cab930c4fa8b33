/*
 * Handles a failed WithdrawDetails request by printing the error, hiding the screen's progress
 * loader and toasting a connection message.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WithdrawErrorListener2 implements Response.ErrorListener
{
    public final WithdrawDetails activity;

    public WithdrawErrorListener2(WithdrawDetails activity)
    {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error)
    {
        error.printStackTrace();
        WithdrawDetails activity = this.activity;
        // Hidden first, so the loader does not stay up once the request has failed.
        activity.progress.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
