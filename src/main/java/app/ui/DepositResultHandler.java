package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

import network.RequestCallbacks;
import network.RequestError;

import org.json.JSONException;
import org.json.JSONObject;

import result.ResultData;
import result.ResultListener;

/**
 * Handles the deposit request's response and error, and the result of the launched payment
 * activity.
 */
public final class DepositResultHandler implements RequestCallbacks.OnSuccess, ResultListener, RequestCallbacks.OnError {
   public final deposit_money activity;

   public DepositResultHandler(deposit_money activity) {
      this.activity = activity;
   }

   @Override
   public final void onError(RequestError error) {
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      error.printStackTrace();
      activity.progressDialog.hideDialog();
      Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onSuccess(Object response) {
      String body = (String) response;
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      Log.e("edsa", "efsdc" + body);
      // The dialog is hidden before parsing, so every outcome below starts with it closed.
      activity.progressDialog.hideDialog();

      try {
         JSONObject object = new JSONObject(body);
         // On success the wallet screen opens as a new task and this activity finishes, so back
         // does not return to the deposit form.
         if (object.getBoolean("success")) {
            Toast.makeText(activity, "Coins added to wallet", Toast.LENGTH_SHORT).show();
            Context applicationContext = activity.getApplicationContext();
            activity.startActivity((new Intent(applicationContext, MainActivity.class)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            activity.finish();
         } else if (object.has("msg")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(object.getString("title"));
            String message = object.getString("msg");
            // message text and the "Close" button with its listener
            AlertController.AlertParams params = builder.P;
            params.f = message;
            DepositMessageCloseListener closeListener = new DepositMessageCloseListener(activity);
            params.i = "Close";
            params.j = closeListener;
            builder.create().show();
         } else {
            Object siteUrl = AppUtils.SITE_URL;
            AppUtils.showErrorDialog(activity, object);
         }
      } catch (JSONException e) {
         e.printStackTrace();
         activity.progressDialog.hideDialog();
      }

   }

   @Override
   public final void onResult(Object value) {
      ResultData result = (ResultData) value;
      SecureRandom random = deposit_money.secureRandom;
      deposit_money activity = this.activity;
      // -1 is Activity.RESULT_OK, which matches onResultOk. Any other result code is ignored.
      if (result.resultCode == -1) {
         activity.onResultOk();
      }

   }
}
