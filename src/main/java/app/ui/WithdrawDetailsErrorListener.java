/*
 * Volley error handler for the WithdrawDetails screen: it prints the stack trace, hides the
 * activity's progress loader and shows a short "Check your internet connection" toast.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.WithdrawDetails;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WithdrawDetailsErrorListener implements Response.ErrorListener {
    public final WithdrawDetails activity;

    public WithdrawDetailsErrorListener(WithdrawDetails withdrawDetails) {
        this.activity = withdrawDetails;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        WithdrawDetails withdrawDetails = this.activity;
        withdrawDetails.progress.hideLoader();
        Toast.makeText(withdrawDetails, "Check your internet connection", 0).show();
    }
}
