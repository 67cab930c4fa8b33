/*
 * Bridges a swipe-to-refresh gesture to the chat list: each pull calls loadChats on the ChatList
 * instance given to the constructor.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sara777.androidmatkaa.ChatList;

public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatList onRefresh;

    @Override
    public final void onRefresh() {
        int state = ChatList.state;
        this.onRefresh.loadChats();
    }

    public ChatListRefreshListener(ChatList list) {
        this.onRefresh = list;
    }
}
