/*
 * An activity that lists users a new chat can be started with. In onCreate it POSTs the stored
 * session to "chat_users". showUsers turns the reply into KeyValueItem rows and shows them through
 * a ConversationAdapter, with this activity passed in as the ConversationListener.
 */
package com.sara777.androidmatkaa;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.click.ClickDispatcher2;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.ConversationAdapter;
import app.ui.ConversationListener;
import app.ui.KeyValueItem;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatStart extends BaseActivity implements ConversationListener {
    public static int state;
    public RecyclerView usersList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_start);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(3, this));
        usersList = findViewById(R.id.users);
        usersList.setLayoutManager(new LinearLayoutManager(this));
        // Network errors are only printed, so the list stays empty.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "chat_users", this::showUsers, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    /**
     * A reply with an "error" key shows a dialog and leaves the list unset.
     */
    private void showUsers(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.has("error")) {
                AppUtils.showErrorDialog(this, json);
                return;
            }
            JSONArray data = json.getJSONArray("data");
            ArrayList<KeyValueItem> users = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject user = data.getJSONObject(i);
                // Each row gets name, user id, and the mobile number twice, followed by false.
                users.add(new KeyValueItem(user.getString("name"), user.getString("user_id"), user.getString("mobile"), user.getString("mobile"), false));
            }
            usersList.setAdapter(new ConversationAdapter(this, users, this));
        } catch (JSONException e) {
            // A missing key in any user aborts the whole list, so no adapter is set.
            e.printStackTrace();
        }
    }
}
