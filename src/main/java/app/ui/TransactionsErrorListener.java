/*
 * Handles any Volley failure on the transactions screen: it logs the stack trace and shows a short
 * connectivity toast.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.transactions;

/** Volley error listener of the deposit transactions request. */
public final class TransactionsErrorListener implements Response.ErrorListener {
    public final transactions activity;

    public TransactionsErrorListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The same message is shown for every error type, server errors included, and no loader is
        // closed here.
        error.printStackTrace();
        Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
