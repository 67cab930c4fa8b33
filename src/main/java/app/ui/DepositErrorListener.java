/*
 * Shared failure handler for the deposit screen's requests: it prints the Volley error, hides the
 * loading dialog and shows a short connection toast, leaving the rest of the screen untouched.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.deposit_money;

/** Error listener of the deposit calls: hides the loader and toasts. */
public final class DepositErrorListener implements Response.ErrorListener {
    public final deposit_money activity;

    public DepositErrorListener(deposit_money activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        activity.loadingDialog.hideLoader();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
