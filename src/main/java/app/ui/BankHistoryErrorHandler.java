/*
 * Volley error callback for the bank history request: it prints the failure, hides the activity's
 * loader and shows a short internet-connection toast.
 */
package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.bank_history;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class BankHistoryErrorHandler implements Response.ErrorListener {
   public final bank_history bankHistory;

   public BankHistoryErrorHandler(bank_history bankHistory) {
      this.bankHistory = bankHistory;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      error.printStackTrace();
      bank_history activity = this.bankHistory;
      // The loader is hidden first so the spinner does not stay up behind the toast.
      activity.progressDialog.hideLoader();
      Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
   }
}
