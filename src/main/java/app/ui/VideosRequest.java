/*
 * POSTs (Volley method 1) to the given URL for the Videos screen with two form fields:
 * "onlyContent" set to "videos", and the stored session token.
 */
package app.ui;

import com.sara777.androidmatkaa.Videos;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import app.handlers.ErrorCallback;
import app.requests.RequestCallback;

public final class VideosRequest extends StringRequest {
    public final Videos activity;

    public VideosRequest(Videos videos, String str, RequestCallback listener, ErrorCallback errorCallback) {
        super(1, str, listener, errorCallback);
        this.activity = videos;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("onlyContent", "videos");
        // The session comes from the "appkeys" preferences and is null when none was saved.
        hashMap.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
