/*
 * Volley error handler for the withdraw screen that prints the stack trace, hides the loading
 * dialog and shows a short "Check your internet connection" toast.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.withdraw;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class WithdrawErrorListener implements Response.ErrorListener {
    public final withdraw activity;

    public WithdrawErrorListener(withdraw object) {
        this.activity = object;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        withdraw activity = this.activity;
        activity.loadingDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
