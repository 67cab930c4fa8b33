/*
 * Handles the starline market list reply: hides the loader, reads the name of each object in the
 * data array, and installs a new StarlineMarketAdapter in a one-column grid on the activity's
 * RecyclerView.
 */
package app.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class StarlineMarketsListener implements Response.Listener {
    public final starline_markets activity;

    public StarlineMarketsListener(starline_markets act) {
        this.activity=act;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String)o;
        activity.progressDialog.hideLoader();
        try {

            // A body that is not JSON, or lacks data or a name field, throws JSONException before
            // the adapter swap, so whatever list was shown before stays on screen.
            JSONObject jsonResponse = new JSONObject(response);

            JSONArray jsonArray = jsonResponse.getJSONArray("data");
            ArrayList<String> names = new ArrayList<>();
            // Names keep the server order; an empty data array gives an adapter with no rows
            // rather than an error.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                names.add(item.getString("name"));
            }
            StarlineMarketAdapter adapter=new StarlineMarketAdapter(activity,names);
            GridLayoutManager layoutManager= new GridLayoutManager(activity, 1);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            // The dialog was already hidden above, and a parse failure shows the unknown error dialog.
            activity.progressDialog.hideLoader();
            AppUtils.showErrorDialog(activity, new JSONObject());
        }
    }
}
