/*
 * Parses the body as a JSON object and fills four parallel lists from data[], one entry per
 * element. It then installs a one-column grid and a TransactionListAdapter on the screen's list.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.transactions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Volley listener of the deposit transactions request: data[] {date, remark, amount, status} become the list. */
public final class TransactionsResponseListener implements Response.Listener {
    public final transactions activity;

    public TransactionsResponseListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        transactions screen = activity;
        try {
            JSONObject json = new JSONObject((String) response);
            try {
                // A missing or non-array data key, or any item missing one of the four fields,
                // falls into the inner catch. The list is left unchanged and the parsed body goes
                // to showErrorDialog.
                JSONArray data = json.getJSONArray("data");
                ArrayList<String> dates = new ArrayList<>();
                ArrayList<String> remarks = new ArrayList<>();
                ArrayList<String> amounts = new ArrayList<>();
                ArrayList<String> statuses = new ArrayList<>();
                // The lists stay aligned by index because each item adds to all four. An empty
                // data array gives an empty list.
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    dates.add(item.getString("date"));
                    remarks.add(item.getString("remark"));
                    amounts.add(item.getString("amount"));
                    statuses.add(item.getString("status"));
                }
                screen.recyclerView.setLayoutManager(new GridLayoutManager(screen, 1));
                screen.recyclerView.setAdapter(new TransactionListAdapter(dates, remarks, amounts, statuses));
            } catch (JSONException e) {
                AppUtils.showErrorDialog(screen, json);
            }
        } catch (JSONException e) {
            // A body that is not a JSON object is only logged, and the user sees nothing.
            e.printStackTrace();
        }
    }
}
