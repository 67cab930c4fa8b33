package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import app.ui.ChatAdapter;

public class ChatList extends BaseActivity {
    public static int state;
    public View firstOptionView;
    public View secondOptionView;
    public boolean optionsVisible;
    public RecyclerView.Adapter adapter;
    public ArrayList<ChatAdapter.Chat> chatItems;

    public void loadChats() {
        recreate();
    }

    public void refreshChats() {
        loadChats();
    }
}
