/*
 * Parses the bank history reply into eleven parallel string lists, one entry for each item of the
 * "data" array. It then shows them through a BankHistoryAdapter in a one-column grid on the
 * activity's RecyclerView. The loader is hidden before parsing starts, and any JSON failure shows
 * the generic error dialog in place of the list.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BankHistoryResponseHandler implements Response.Listener {
   public final bank_history activity;

   public BankHistoryResponseHandler(bank_history activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(Object response) {
      // The cast assumes the Volley request delivers its body as a String.
      String body = (String) response;
      bank_history activity = this.activity;
      activity.progressDialog.hideLoader();

      try {
         JSONObject object = new JSONObject(body);
         // Index i in every list refers to the same server item, so all eleven lists are filled in
         // one loop and stay the same length.
         ArrayList<String> accountNumbers = new ArrayList<>();
         ArrayList<String> names = new ArrayList<>();
         ArrayList<String> upiIds = new ArrayList<>();
         ArrayList<String> ifscCodes = new ArrayList<>();
         ArrayList<String> banks = new ArrayList<>();
         ArrayList<String> paytmNumbers = new ArrayList<>();
         ArrayList<String> phonepeNumbers = new ArrayList<>();
         ArrayList<String> gpayNumbers = new ArrayList<>();
         ArrayList<String> branches = new ArrayList<>();
         ArrayList<String> statuses = new ArrayList<>();
         ArrayList<String> dates = new ArrayList<>();
         // A reply with no "data" array throws here, before any list is filled.
         JSONArray data = object.getJSONArray("data");

         // Every key is read with getString, so one item missing any key throws. The catch then
         // runs and shows the unknown error dialog, and no adapter is set even for the earlier items.
         for(int i = 0; data.length() > i; ++i) {
            JSONObject item = data.getJSONObject(i);
            dates.add(item.getString("date"));
            accountNumbers.add(item.getString("acno"));
            names.add(item.getString("name"));
            upiIds.add(item.getString("upi"));
            ifscCodes.add(item.getString("ifsc"));
            banks.add(item.getString("bank"));
            paytmNumbers.add(item.getString("paytm"));
            phonepeNumbers.add(item.getString("phonepe"));
            gpayNumbers.add(item.getString("gpay"));
            branches.add(item.getString("branch"));
            statuses.add(item.getString("status"));
         }

         // An empty "data" array still produces an adapter, one with empty lists, so the screen
         // shows no rows and no error.
         BankHistoryAdapter adapter = new BankHistoryAdapter(this.activity, accountNumbers, names, upiIds, ifscCodes, banks, paytmNumbers, phonepeNumbers, gpayNumbers, branches, statuses, dates);
         activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
         activity.recyclerView.setAdapter(adapter);
      } catch (JSONException e) {
         e.printStackTrace();
         activity.progressDialog.hideLoader();
         // The empty JSONObject carries no fields from the reply into the error dialog.
         AppUtils.showErrorDialog(activity, new JSONObject());
      }

   }
}
