/*
 * A Volley GET string request whose only customisation is its headers; the caller builds the full
 * URL, including the user to look up. The session is read from the screen's "appkeys" preferences
 * each time headers are built, so a token saved after construction is still sent.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ChatStart;

import java.util.HashMap;
import java.util.Map;

import app.listeners.ErrorListener;
import app.listeners.SuccessListener;

/** GET findChat for a user, sent with the session token header like the chat screen's request. */
public final class ChatFindRequest extends StringRequest {

    public final ChatStart screen;

    public ChatFindRequest(ChatStart screen, String url, SuccessListener listener, ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.screen = screen;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        // If no session is stored, the header value is null.
        headers.put("X-Session-Token", this.screen.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        return headers;
    }
}
