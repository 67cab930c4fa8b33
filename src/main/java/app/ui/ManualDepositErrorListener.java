/*
 * Volley error handler for the manual_deposit screen: it prints the stack trace, hides the
 * activity's loader and shows a short "Check your internet connection" toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.manual_deposit;

public final class ManualDepositErrorListener implements Response.ErrorListener {
    public final manual_deposit activity;

    public ManualDepositErrorListener(manual_deposit activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        e.printStackTrace();
        manual_deposit activity = this.activity;
        activity.progress.hideLoader();
        Toast.makeText(activity, "Check your internet connection", 0).show();
    }
}
