/*
 * One object serves as listener for two different screens. onResponse casts target to Videos and
 * fills its list from "data". onErrorResponse casts target to earn and shows the connection toast.
 * An instance therefore only works in the role that matches its target's type.
 */
package app.requests;

import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.earn;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.VideoAdapter;

/** Volley listener of two calls: the videos list reply (Videos) and the earn screen text error (earn). */
public final class RequestCallback implements Response.Listener, Response.ErrorListener {
    public final Object target;

    public RequestCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        Videos videos = (Videos) this.target;
        try {
            JSONObject json = new JSONObject((String) response);
            // A reply without a "data" array is treated as the server's error and shown in its
            // dialog.
            if (!json.has("data")) {
                AppUtils.showErrorDialog(videos, json);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            ArrayList<VideoAdapter.VideoItem> items = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                // Every entry must have "videoPath". One missing value throws, and no list is
                // shown at all.
                items.add(new VideoAdapter.VideoItem(data.getJSONObject(i).getString("videoPath")));
            }
            videos.recyclerView.setLayoutManager(new GridLayoutManager(videos, 1));
            videos.recyclerView.setAdapter(new VideoAdapter(videos, items));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        earn earnScreen = (earn) this.target;
        // The earn screen's loader is hidden before the toast, so the screen is not left blocked.
        earnScreen.loadingDialog.hideLoader();
        Toast.makeText(earnScreen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
