/*
 * Handles the deposit-history reply: it hides the loader, turns each element of the JSON "data"
 * array into six parallel string lists, and hands them to a one-column grid in the screen's
 * recyclerView. Index i in every list belongs to the same record, so all six lists always have
 * equal length when the adapter is built. A missing key or a body without a data array drops into
 * the catch, which discards the partly filled lists and shows the error dialog instead.
 */
package app.ui;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.DepositHistory;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/** Parses the deposit-history JSON into the per-column ArrayLists, then wires DepositHistoryAdapter into recyclerView. */
public final class DepositHistoryResponse implements Response.Listener {
    public final DepositHistory activity;
    public DepositHistoryResponse(DepositHistory activity) { this.activity = activity; }

    @Override
    public final void onResponse(Object o) {
        String response = (String) o;
        DepositHistory history = activity;
        history.progress.hideLoader();
        Log.e("edsa", "efsdc" + response);
        try {
            JSONObject root = new JSONObject(response);
            // One list per column; the adapter receives them in this order: amount, id, note,
            // date, status, image.
            ArrayList<String> amountList = new ArrayList<>();
            ArrayList<String> idList = new ArrayList<>();
            ArrayList<String> modeList = new ArrayList<>();
            ArrayList<String> dateList = new ArrayList<>();
            ArrayList<String> statusList = new ArrayList<>();
            ArrayList<String> imageList = new ArrayList<>();
            JSONArray data = root.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // The rupee sign is prefixed here, so a server amount of "500" is stored as
                // "₹500".
                amountList.add("₹" + obj.getString("amount"));
                idList.add(obj.getString("transaction_id"));
                // The note field fills the mode column.
                modeList.add(obj.getString("note"));
                dateList.add(obj.getString("date"));
                statusList.add(obj.getString("status"));
                imageList.add(obj.getString("image"));
            }
            // The adapter is built only after the loop finishes, so a failure on any record leaves
            // the previous adapter in place.
            DepositHistoryAdapter adapter = new DepositHistoryAdapter(
                    history, amountList, idList, modeList, dateList, statusList, imageList);
            // A span count of 1 lays the rows out as a single vertical column.
            GridLayoutManager llm = new GridLayoutManager(history, 1);
            history.recyclerView.setLayoutManager(llm);
            history.recyclerView.setAdapter(adapter);
        } catch (JSONException e) {
            // No usable list: show the server's message; a reply that is not JSON at all gets the
            // unknown error dialog
            Object siteUrl = AppUtils.SITE_URL;
            try {
                // Reparsing the body as a plain object lets the dialog show whatever fields the
                // server sent beside the missing list.
                AppUtils.showErrorDialog(history, new JSONObject(response));
            } catch (JSONException e2) {
                AppUtils.showErrorDialog(history, new JSONObject());
            }
            e.printStackTrace();
            history.progress.hideLoader();
        }
    }
}
