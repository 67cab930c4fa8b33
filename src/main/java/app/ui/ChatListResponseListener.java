/*
 * Serves as both the success and the error callback of a Volley string request for the chat list.
 * On success it hides the loader, parses the body as a JSON array, rebuilds chatItems from the
 * elements that carry a "chat_id", and tells the adapter to redraw. On failure it shows the
 * server's "error" text in a toast when the response has a body. For "Session expired" it also
 * clears the "appkeys" preferences and opens splash. The loader is hidden on both paths.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ChatListResponseListener implements Response.ErrorListener, Response.Listener {
    public final ChatList chatList;
    public final LoadingDialogHelper loader;

    public ChatListResponseListener(ChatList chatList2, LoadingDialogHelper loadingDialogHelper) {
        this.chatList = chatList2;
        this.loader = loadingDialogHelper;
    }

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        int i = ChatList.state;
        ChatList chatList2 = this.chatList;
        chatList2.getClass();
        Log.e("response", str);
        LoadingDialogHelper loadingDialogHelper = this.loader;
        // Hidden before parsing, so a malformed body cannot leave the loader showing; the catch
        // block calls hideLoader again.
        loadingDialogHelper.hideLoader();
        try {
            JSONArray jSONArray = new JSONArray(str);
            // chatItems is emptied before the loop and refilled with the chats. refreshChats runs
            // once for every element whose message is "Message sent to all users", so two such
            // elements trigger it twice.
            chatList2.chatItems.clear();
            int i2 = 0;
            while (jSONArray.length() > i2) {
                JSONObject item = jSONArray.getJSONObject(i2);
                // Elements without "chat_id" are not listed, but their "message" is still checked
                // below. A missing "name" or "message" throws JSONException, which ends the loop
                // and skips notifyDataSetChanged.
                if (item.has("chat_id")) {
                    chatList2.chatItems.add(new ChatAdapter.Chat(item.getString("chat_id"), item.getString("name"), item.getString("message")));
                }
                if (jSONArray.getJSONObject(i2).getString("message").equals("Message sent to all users")) {
                    chatList2.refreshChats();
                }
                i2++;
            }
            chatList2.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            loadingDialogHelper.hideLoader();
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        int i = ChatList.state;
        ChatList chatList2 = this.chatList;
        chatList2.getClass();
        NetworkResponse response = error.networkResponse;
        // With no network response or no body, the toast is skipped and the method goes straight
        // to logging and hiding the loader.
        if (!(response == null || response.data == null)) {
            try {
                // The body bytes are decoded with the platform default charset and must form a
                // JSON object holding "error"; otherwise the JSONException is only printed.
                JSONObject jSONObject = new JSONObject(new String(error.networkResponse.data));
                Toast.makeText(chatList2, jSONObject.getString("error"), 0).show();
                if (jSONObject.getString("error").equals("Session expired")) {
                    String str = AppUtils.SITE_URL;
                    chatList2.getSharedPreferences("appkeys", 0).edit().clear().apply();
                    // The chat list activity itself is not finished here.
                    chatList2.startActivity(new Intent(chatList2, splash.class));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        error.printStackTrace();
        this.loader.hideLoader();
    }
}
