/*
 * Handles a failed withdraw-requests call: prints the stack trace, hides the WithdrawRequests
 * loader and shows a short connectivity toast so the screen does not stay on the loader.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawRequests;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WithdrawRequestsErrorListener implements Response.ErrorListener {
    public final WithdrawRequests activity;

    public WithdrawRequestsErrorListener(WithdrawRequests act) {
        this.activity=act;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.progressDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
