/*
 * Volley string request for the withdraw screen. Method 1 is POST in Volley, so getParams supplies
 * form fields: the stored session, the amount typed by the user, and getContent set to
 * "withdraw_rules". The response and error listeners passed in receive the outcome.
 */
package app.ui;

import android.util.Log;

import com.sara777.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class WithdrawRulesRequest extends StringRequest {
   public final withdraw withdrawActivity;

   public WithdrawRulesRequest(withdraw withdrawActivity, String url, WithdrawRulesListener listener, WithdrawErrorListener errorListener) {
      super(1, url, listener, errorListener);
      this.withdrawActivity = withdrawActivity;
   }

   @Override
   public final Map<String, String> getParams() {
      HashMap<String, String> params = new HashMap<>();
      String siteUrl = AppUtils.SITE_URL;
      withdraw activity = this.withdrawActivity;
      // If no session has been stored, the value put here is null.
      params.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
      // The amount is read from the input when Volley asks for the body, not when the request is
      // constructed.
      params.put("amount", activity.amountInput.getText().toString());
      params.put("getContent", "withdraw_rules");
      // only the keys are logged so the session token stays out of the log
      Log.e("params", params.keySet().toString());
      return params;
   }
}
