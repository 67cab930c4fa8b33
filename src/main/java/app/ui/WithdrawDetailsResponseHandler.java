/*
 * Fills the WithdrawDetails screen from the server's saved payout details. Each field of the
 * reply's "data" object goes into an editable input and also into a display label, with "NOT
 * UPDATED" shown for empty values. A QR image appears only when a usable file name is present. On
 * a JSON failure it shows the error dialog, using the reply's own fields when the body parses.
 */
package app.ui;

import android.view.View;

import com.bumptech.glide.Glide;
import com.sara777.androidmatkaa.WithdrawDetails;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawDetailsResponseHandler implements Response.Listener {
   public final WithdrawDetails details;

   public WithdrawDetailsResponseHandler(WithdrawDetails details) {
      this.details = details;
   }

   @Override
   public final void onResponse(Object response) {
      String body = (String) response;
      WithdrawDetails activity = this.details;
      // The loader is hidden before parsing, so a reply without "data" leaves the screen unchanged
      // and not stuck loading.
      activity.progress.hideLoader();

      try {
         JSONObject object = new JSONObject(body);
         if (object.has("data")) {
            JSONObject data = object.getJSONObject("data");
            // Each getString throws if its key is missing, so one absent key stops the filling
            // partway; inputs set before it keep their values and the catch shows the error
            // dialog.
            activity.accountNumberInput.setText(data.getString("acno"));
            activity.nameInput.setText(data.getString("name"));
            activity.ifscInput.setText(data.getString("ifsc"));
            activity.bankInput.setText(data.getString("bank"));
            activity.branchInput.setText(data.getString("branch"));
            activity.gpayInput.setText(data.getString("gpay"));
            activity.phonepeInput.setText(data.getString("phonepe"));
            activity.paytmInput.setText(data.getString("paytm"));
            activity.upiInput.setText(data.getString("upi"));
            // optString returns "" when the key is absent, and a JSON null comes back as the text
            // "null", so both cases are rejected on the next line.
            String qrCodeImage = data.optString("qr_code_image", "");
            if (!qrCodeImage.isEmpty() && !qrCodeImage.equals("null")) {
               // For example, a qr_code_image of "abc.png" loads SITE_URL followed by
               // "/storage/abc.png".
               Glide.with(activity).load(new StringBuilder().append(AppUtils.SITE_URL).append("/storage/").append(qrCodeImage).toString()).into(activity.qrImage);
               activity.qrImage.setVisibility(View.VISIBLE);
            }

            // The labels are set apart from the inputs, so an empty value leaves the input blank
            // while its label reads "NOT UPDATED".
            if (data.getString("paytm").equals("")) {
               activity.paytmText.setText("NOT UPDATED");
            } else {
               activity.paytmText.setText(data.getString("paytm"));
            }

            if (data.getString("name").equals("")) {
               activity.nameText.setText("NOT UPDATED");
            } else {
               activity.nameText.setText(data.getString("name"));
            }

            if (data.getString("gpay").equals("")) {
               activity.gpayText.setText("NOT UPDATED");
            } else {
               activity.gpayText.setText(data.getString("gpay"));
            }

            if (data.getString("phonepe").equals("")) {
               activity.phonepeText.setText("NOT UPDATED");
            } else {
               activity.phonepeText.setText(data.getString("phonepe"));
            }

            if (data.getString("upi").equals("")) {
               activity.upiText.setText("NOT UPDATED");
            } else {
               activity.upiText.setText(data.getString("upi"));
            }

            if (data.getString("acno").equals("")) {
               activity.accountNumberText.setText("NOT UPDATED");
            } else {
               activity.accountNumberText.setText(data.getString("acno"));
            }

            if (data.getString("ifsc").equals("")) {
               activity.ifscText.setText("NOT UPDATED");
            } else {
               activity.ifscText.setText(data.getString("ifsc"));
            }

            if (data.getString("bank").equals("")) {
               activity.bankText.setText("NOT UPDATED");
            } else {
               activity.bankText.setText(data.getString("bank"));
            }

            if (data.getString("branch").equals("")) {
               activity.branchText.setText("NOT UPDATED");
            } else {
               activity.branchText.setText(data.getString("branch"));
            }
         }
      } catch (JSONException e) {
         e.printStackTrace();
         Object siteUrl = AppUtils.SITE_URL;

         try {
            // The body is parsed again here. If it is not JSON at all, that parse throws and the
            // unknown error dialog shows.
            AppUtils.showErrorDialog(activity, new JSONObject(body));
         } catch (JSONException parseError) {
            AppUtils.showErrorDialog(activity, new JSONObject());
         }

         // The loader is hidden again on this path as well, after the dialog has been requested.
         activity.progress.hideLoader();
      }

   }
}
