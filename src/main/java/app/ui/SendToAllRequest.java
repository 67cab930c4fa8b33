/*
 * Volley POST whose form body is built in getParams when Volley sends it: the stored session token
 * plus the message fixed at construction. The reply string goes to the listeners the caller passed
 * in.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.ChatList;

import java.util.HashMap;
import java.util.Map;

/** POST send_to_all: the admin's message to every user, with the session. */
public final class SendToAllRequest extends StringRequest {

    public final ChatList chatList;

    public final String message;

    public SendToAllRequest(ChatList chatList, String url, String message, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.chatList = chatList;
        this.message = message;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Read from the appkeys preferences at send time, and null if no session was ever stored.
        params.put("session", this.chatList.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        params.put("message", this.message);
        return params;
    }
}
