package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses the bank-details reply: fills bankView/branchView on success, otherwise shows the error dialog. */
public final class WithdrawDetailsResponse implements l4.p_2.b_2 {
    public final WithdrawDetails activity;
    public WithdrawDetailsResponse(WithdrawDetails activity) { this.activity = activity; }

    @Override
    public final void c(Object o) {
        String response = (String) o;
        WithdrawDetails details = activity;
        details.progress.a();
        try {
            JSONObject obj = new JSONObject(response);
            // The presence of "BANK" alone decides success. If "BRANCH" is missing, bankView is
            // already filled when the JSONException is thrown.
            if (obj.has("BANK")) {
                details.bankView.setText(obj.getString("BANK"));
                details.branchView.setText(obj.getString("BRANCH"));
            } else {
                Object siteUrl = AppUtils.SITE_URL;
                AppUtils.showErrorDialog(details, obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The loader was already hidden above. This call repeats it on a parse failure.
            details.progress.a();
        }
    }
}
