/*
 * Reply listener for two list screens, both reading the reply's "data" array. Kind 10 turns every
 * entry into a JSONObject row for Guessing's RecyclerView. Any other kind takes each entry's
 * "message" into a simple ListView on Notifications. A reply without "data" is only printed, so
 * that screen's loading view or loader stays shown.
 */
package app.playback;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.Notifications;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.GuessingAdapter;

/** Volley reply listener group; kind 10 lists Guessing posts, 11 lists Notifications. Both read the "data" array. */
public final class ResponseCallback implements Response.Listener {
    public final int kind;
    public final Object screen;

    public ResponseCallback(int kind, Object screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final void onResponse(Object response) {
        try {
            // Parsing and the "data" lookup come first, so a missing array throws before either
            // screen is touched.
            JSONArray data = new JSONObject((String) response).getJSONArray("data");
            // Only 10 is tested; every other kind goes to the Notifications branch.
            if (this.kind == 10) {
                Guessing guessing = (Guessing) this.screen;
                ArrayList<JSONObject> items = new ArrayList<>();
                // An entry that is not an object throws JSONException and the whole list is
                // dropped, so Guessing keeps its loading view.
                for (int i = 0; i < data.length(); i++) {
                    items.add(data.getJSONObject(i));
                }
                guessing.loadingView.setVisibility(View.GONE);
                // A GridLayoutManager with span 1 lays the posts out as a single column.
                guessing.recyclerView.setLayoutManager(new GridLayoutManager(guessing, 1));
                guessing.recyclerView.setAdapter(new GuessingAdapter(guessing, items));
                return;
            }
            Notifications notifications = (Notifications) this.screen;
            // The loader is hidden only after "data" is read, so a reply without that array leaves
            // it shown.
            notifications.loadingDialog.hideLoader();
            ArrayList<String> messages = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // optString gives "" for an entry without "message", so that row shows blank
                // instead of failing.
                messages.add(data.getJSONObject(i).optString("message"));
            }
            notifications.listView.setAdapter(new ArrayAdapter<>(notifications, android.R.layout.simple_list_item_1, messages));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
