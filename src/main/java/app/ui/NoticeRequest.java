/*
 * Volley POST request for the notice screen. Its form body asks for notice content and carries the
 * session token saved in the "appkeys" preferences.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.notice;

import java.util.HashMap;
import java.util.Map;

import app.playback.ActionCallback;
import app.playback.NoticeResponseListener;

public final class NoticeRequest extends StringRequest {
    public final notice noticeActivity;

    public NoticeRequest(notice notice, String url, NoticeResponseListener responseListener, ActionCallback errorCallback) {
        super(1, url, responseListener, errorCallback);
        this.noticeActivity = notice;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // onlyContent set to "notice" is a fixed field sent with every request.
        params.put("onlyContent", "notice");
        String siteUrl = AppUtils.SITE_URL;
        // The token is read when Volley builds the body. If none was ever saved, the map holds
        // null for "session".
        params.put("session", this.noticeActivity.getSharedPreferences("appkeys", 0).getString("session", (String) null));
        return params;
    }
}
