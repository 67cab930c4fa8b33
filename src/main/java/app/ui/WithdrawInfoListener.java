package app.ui;

import android.app.AlertDialog;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.withdraw;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class WithdrawInfoListener implements Response.Listener {
    public final withdraw activity;

    @Override
    public final void onResponse(Object response) {
        String body = (String) response;
        withdraw w = this.activity;
        // The loading dialog is hidden before parsing, so it closes whether or not the body is
        // valid.
        w.loadingDialog.hideLoader();
        Log.e("edsa", "efsdc" + body);

        try {
            JSONObject jsonObject = new JSONObject(body);
            AlertDialog.Builder builder = new AlertDialog.Builder(w);
            View viewInflate = LayoutInflater.from(w).inflate(R.layout.withdraw_pop_up, null);
            TextView textView = (TextView) viewInflate.findViewById(R.id.condition);
            TextView textViewAccept = (TextView) viewInflate.findViewById(R.id.accept);
            textView.setText(jsonObject.getString("withdrawPopupInfo"));
            // The second setText replaces the raw string with the HTML rendered in compact mode
            // (flag 63).
            textView.setText(
                    Html.fromHtml(jsonObject.getString("withdrawPopupInfo"), 63));
            builder.setView(viewInflate);
            builder.setCancelable(true);
            final AlertDialog alertDialog = builder.create();
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
            textViewAccept.setOnClickListener(new DismissDialogClickListener(alertDialog, 8));
            if (jsonObject.getBoolean("bank_details_available")) {
                jsonObject.getJSONObject("bank_details");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Object siteUrl = AppUtils.SITE_URL;
            // Any JSONException, including a missing key after the popup is shown, reparses the
            // same body for the error dialog. If that body isn't a JSON object, the unknown
            // error dialog shows.
            try {
                AppUtils.showErrorDialog(w, new JSONObject(body));
            } catch (JSONException e2) {
                AppUtils.showErrorDialog(w, new JSONObject());
            }
            w.loadingDialog.hideLoader();
        }
    }

    public WithdrawInfoListener(withdraw activity) {
        this.activity = activity;
    }
}
