/*
 * Handles three callbacks for deposit_money. The Volley error path hides the loader and shows a
 * connection toast. The Volley success path parses the reply and either returns to MainActivity,
 * shows the server's titled message with Close and Home buttons, or hands the reply to the generic
 * error dialog. The activity-result path calls onResultOk only for an OK result.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class DepositResultHandler implements Response.Listener, ActivityResultCallback, Response.ErrorListener {
   public final deposit_money activity;

   public DepositResultHandler(deposit_money activity) {
      this.activity = activity;
   }

   @Override
   public final void onErrorResponse(VolleyError error) {
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      error.printStackTrace();
      activity.loadingDialog.hideLoader();
      Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onResponse(Object response) {
      String body = (String) response;
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      // The full reply body is written to the error log under the tag "edsa".
      Log.e("edsa", "efsdc" + body);
      activity.loadingDialog.hideLoader();

      try {
         JSONObject object = new JSONObject(body);
         // A reply without "success" makes getBoolean throw, so the catch runs: the loader is
         // hidden and no dialog or toast appears.
         if (object.getBoolean("success")) {
            Toast.makeText(activity, "Coins added to wallet", Toast.LENGTH_SHORT).show();
            Context applicationContext = activity.getApplicationContext();
            // MainActivity is started in a new task and this screen is finished, so back does not
            // return to the deposit form.
            activity.startActivity((new Intent(applicationContext, MainActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
         } else if (object.has("msg")) {
            // The "msg" branch also needs "title"; if it is missing, getString throws and the
            // catch runs before any dialog is built.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(object.getString("title"));
            String message = object.getString("msg");
            // message text and the "Close" button with its listener
            builder.setMessage(message);
            DepositMessageCloseListener closeListener = new DepositMessageCloseListener(activity);
            builder.setPositiveButton("Close", closeListener);
            builder.setNegativeButton("Home", new DepositHomeClickListener(activity));
            builder.create().show();
         } else {
            Object siteUrl = AppUtils.SITE_URL;
            // A reply with success false and no "msg" passes the whole object, so the dialog can
            // use whatever fields the server sent.
            AppUtils.showErrorDialog(activity, object);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         activity.loadingDialog.hideLoader();
      }

   }

   @Override
   public final void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult) value;
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      // A result code of -1 is Activity.RESULT_OK; canceled or other results are ignored.
      if (result.getResultCode() == -1) {
         activity.onResultOk();
      }

   }
}
