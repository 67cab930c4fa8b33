package app.ui;

import com.sara777.androidmatkaa.ChatScreen;

import java.util.HashMap;
import java.util.Map;

import app.listener.ErrorListener;
import app.listener.SuccessListener;

public final class ChatSessionRequest extends m4.i_2 {
    public final ChatScreen screen;

    public ChatSessionRequest(ChatScreen chatScreen, String string, SuccessListener successListener, ErrorListener errorListener) {
        super(0, string, successListener, errorListener);
        this.screen = chatScreen;
    }


    @Override
    public final Map<String, String> l() {
        HashMap hashMap = new HashMap();
        String siteUrl = AppUtils.SITE_URL;
        // Only the stored session token is sent under this key. It is null when no session has
        // been saved in appkeys.
        hashMap.put("X-Session-Token", this.screen.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
