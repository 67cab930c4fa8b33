/*
 * Builds a Volley GET request (method 0) for a chat screen, whose only custom header is the
 * session token stored in that screen's "appkeys" shared preferences; success and error go to the
 * listeners given at construction.
 */
package app.ui;

import com.sara777.androidmatkaa.ChatScreen;

import java.util.HashMap;
import java.util.Map;

import app.listeners.ErrorListener;
import app.listeners.SuccessListener;
import com.android.volley.toolbox.StringRequest;

public final class ChatSessionRequest extends StringRequest {
    public final ChatScreen screen;

    public ChatSessionRequest(ChatScreen chatScreen, String string, SuccessListener successListener, ErrorListener errorListener) {
        super(0, string, successListener, errorListener);
        this.screen = chatScreen;
    }


    @Override
    public final Map<String, String> getHeaders() {
        HashMap hashMap = new HashMap();
        String siteUrl = AppUtils.SITE_URL;
        // The token is read when Volley asks for headers, not when the request is built, so a
        // session saved in between is still sent; with no stored session the header value is null.
        hashMap.put("X-Session-Token", this.screen.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
