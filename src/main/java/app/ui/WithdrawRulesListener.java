/*
 * Turns the withdraw_rules reply into a confirmation dialog: the HTML content is rendered in
 * compact mode, and sendWithdraw on the withdraw screen runs only when Accept is pressed.
 */
package app.ui;

import android.app.AlertDialog;
import android.text.Html;

import com.android.volley.Response;
import com.sara777.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;

/** Reply of the withdraw_rules call: shows the rules text ("content", HTML); accepting sends the withdraw. */
public final class WithdrawRulesListener implements Response.Listener {
    public final withdraw activity;

    public WithdrawRulesListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The loader is closed first, so it goes away on every reply, malformed ones included.
        activity.loadingDialog.hideLoader();
        try {
            JSONObject json = new JSONObject((String) response);
            // A reply without content is treated as an error body and passed to showErrorDialog.
            if (!json.has("content")) {
                AppUtils.showErrorDialog(activity, json);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(Html.fromHtml(json.getString("content"), Html.FROM_HTML_MODE_COMPACT))
                    .setPositiveButton("Accept", (dialog, which) -> activity.sendWithdraw())
                    .show();
        } catch (JSONException e) {
            // A body that cannot be parsed is only logged, and no dialog appears.
            e.printStackTrace();
        }
    }
}
