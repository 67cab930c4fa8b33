/*
 * Handles the withdraw-requests reply: hides the loader, logs the raw body and, when success is
 * true, copies each entry of data into seven parallel lists sharing one index per request, then
 * shows them through a WithdrawRequestsAdapter in a one-column grid. When success is false nothing
 * on screen changes.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.WithdrawRequests;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class WithdrawRequestsListener implements Response.Listener {
    public final WithdrawRequests activity;

    public WithdrawRequestsListener(WithdrawRequests act) {
        this.activity=act;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String)o;
        activity.progressDialog.hideLoader();
        Log.e("edsa","efsdc"+response);
        try {
            JSONObject jsonResponse = new JSONObject(response);
            // getBoolean throws when success is missing, which lands in the catch and shows an
            // error dialog instead of the list.
            if (jsonResponse.getBoolean("success")) {
                ArrayList<String> amount = new ArrayList<String>();
                ArrayList<String> ac = new ArrayList<String>();
                ArrayList<String> date = new ArrayList<String>();
                ArrayList<String> status = new ArrayList<String>();
                ArrayList<String> bank = new ArrayList<String>();
                ArrayList<String> holder = new ArrayList<String>();
                ArrayList<String> ifsc = new ArrayList<String>();

                JSONArray jsonArray = jsonResponse.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    // A single missing field in any entry aborts the whole list, because getString
                    // throws before the adapter is built.
                    amount.add(item.getString("amount"));
                    ac.add(item.getString("ac"));
                    date.add(item.getString("date"));
                    status.add(item.getString("status"));
                    bank.add(item.getString("bank"));
                    holder.add(item.getString("holder"));
                    ifsc.add(item.getString("ifsc"));
                }









                WithdrawRequestsAdapter adapter=new WithdrawRequestsAdapter(activity, amount, ac, date, status, bank, holder, ifsc);



                // The layout manager and adapter are replaced on every successful reply, so a
                // reload shows only the latest list.
                activity.recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
                activity.recyclerView.setAdapter(adapter);

            }

        } catch (JSONException e) {
            e.printStackTrace();
            activity.progressDialog.hideLoader();
            // The same response is parsed again for the error dialog. A body that is not JSON at
            // all gets the unknown error dialog.
            try {
                AppUtils.showErrorDialog(activity, new JSONObject(response));
            } catch (JSONException ex) {
                AppUtils.showErrorDialog(activity, new JSONObject());
            }

        }
    }
}
