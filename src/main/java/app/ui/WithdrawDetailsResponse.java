/*
 * Handles the bank lookup reply on the WithdrawDetails screen: the loader is hidden first, then a
 * JSON object with a "BANK" key fills the bank and branch inputs, and any other object goes to the
 * error dialog.
 */
package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/** Parses the bank-details reply: fills bankView/branchView on success, otherwise shows the error dialog. */
public final class WithdrawDetailsResponse implements Response.Listener {
    public final WithdrawDetails activity;
    public WithdrawDetailsResponse(WithdrawDetails activity) { this.activity = activity; }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        WithdrawDetails details = activity;
        details.progress.hideLoader();
        try {
            JSONObject obj = new JSONObject(response);
            // Only the presence of "BANK" marks success; the server's status fields are not
            // consulted.
            if (obj.has("BANK")) {
                details.bankInput.setText(obj.getString("BANK"));
                // A reply with BANK but no BRANCH throws here after the bank text is set, leaving
                // branch unchanged.
                details.branchInput.setText(obj.getString("BRANCH"));
            } else {
                Object siteUrl = AppUtils.SITE_URL;
                AppUtils.showErrorDialog(details, obj);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON only logs; no dialog is shown.
            e.printStackTrace();
            details.progress.hideLoader();
        }
    }
}
