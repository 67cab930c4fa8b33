/*
 * Handles the server reply to a withdraw request. It hides the loader and parses the body as JSON.
 * On success it stores the returned wallet in the "appkeys" preferences, then shows msg in a
 * dialog. On failure it shows msg with an Okay button, plus an Update Profile button for one exact
 * message. A body that is not valid JSON, or lacks a key read here, lands in the catch, which
 * shows an error dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;

import com.sara777.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class WithdrawResponseListener implements Response.Listener {
    public final withdraw activity;

    public WithdrawResponseListener(withdraw activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        withdraw activity = this.activity;
        activity.loadingDialog.hideLoader();
        Log.e("create", "efsdc" + string);
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.getBoolean("success")) {
                String siteUrl = AppUtils.SITE_URL;
                // The wallet is saved before msg is read, so a reply without msg still leaves the
                // new wallet stored before the catch runs.
                activity.getSharedPreferences("appkeys", 0).edit().putString("wallet", jSONObject.getString("wallet")).apply();
                String message = jSONObject.getString("msg");
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(message);
                builder.setCancelable(true);
                builder.setNegativeButton("Okay", new WithdrawSuccessOkListener(this));
                builder.create().show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(jSONObject.getString("msg"));
                builder.setCancelable(true);
                builder.setNegativeButton("Okay", new WithdrawFailureOkListener(this));
                // This is an exact string comparison, so any change in the server's wording, case
                // or punctuation removes the Update Profile button.
                if (jSONObject.getString("msg").equals("Update your withdraw details first")) {
                    builder.setPositiveButton("Update Profile", new WithdrawDetailsClickListener(this));
                }
                builder.create().show();
                Log.e("sad", "asdsa");
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
            Object siteUrl = AppUtils.SITE_URL;
            // If the first failure was a parse error, this parse fails the same way and an empty
            // object is passed instead. If a key was missing, the body parses and is passed to
            // showErrorDialog as is.
            try {
                AppUtils.showErrorDialog(activity, new JSONObject(string));
            } catch (JSONException jSONException2) {
                AppUtils.showErrorDialog(activity, new JSONObject());
            }
            activity.loadingDialog.hideLoader();
        }
    }
}
