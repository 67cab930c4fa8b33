/*
 * An activity that lists the user's chats in a RecyclerView. ChatAdapter is built once over
 * chatItems, and loadChats POSTs the stored session to the "chats" endpoint. loadChats runs from
 * onCreate and again through refreshChats. A single ChatListResponseListener, given the loading
 * dialog, takes both the success and the error callback.
 */
package com.sara777.androidmatkaa;

import app.click.ClickDispatcher;
import app.click.ClickDispatcher2;
import app.click.ClickHandler;
import app.ui.AppUtils;
import app.ui.BaseActivity;
import app.ui.ChatListRefreshListener;
import app.ui.ChatListResponseListener;
import app.ui.LoadingDialogHelper;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.keshav.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import app.ui.ChatAdapter;

public class ChatList extends BaseActivity {
    public static int state;
    public View firstOptionView;
    public View secondOptionView;
    public boolean optionsVisible;
    public RecyclerView.Adapter adapter;
    /**
     * This one list object is handed to ChatAdapter in onCreate and is never replaced afterwards.
     */
    public ArrayList<ChatAdapter.Chat> chatItems;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_list);
        firstOptionView = findViewById(R.id.send_to_all);
        secondOptionView = findViewById(R.id.new_chat);
        firstOptionView.setOnClickListener(new ClickHandler(4, this));
        secondOptionView.setOnClickListener(new ClickDispatcher2(2, this));
        findViewById(R.id.options).setOnClickListener(new ClickDispatcher(4, this));
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is routed through ChatListRefreshListener, which is given this activity.
        swipeRefreshLayout.setOnRefreshListener(new ChatListRefreshListener(this));
        chatItems = new ArrayList<>();
        adapter = new ChatAdapter(this, chatItems);
        RecyclerView chats = findViewById(R.id.chats);
        chats.setLayoutManager(new LinearLayoutManager(this));
        chats.setAdapter(adapter);
        loadChats();
    }

    public void loadChats() {
        // The swipe spinner is cleared straight away, because a loader dialog is shown for the
        // request.
        swipeRefreshLayout.setRefreshing(false);
        LoadingDialogHelper loader = new LoadingDialogHelper(this);
        loader.showLoader();
        // The same object is passed as both the response and the error listener of the request.
        ChatListResponseListener listener = new ChatListResponseListener(this, loader);
        // Each call builds a new Volley request queue for this one request.
        Volley.newRequestQueue(this).add(new StringRequest(Request.Method.POST, AppUtils.API_BASE_URL + "chats", listener, listener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The session is read from the "appkeys" preferences when the request is sent, and
                // is null if it was never stored.
                params.put("session", getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
                return params;
            }
        });
    }

    public void refreshChats() {
        loadChats();
    }
}
