/*
 * Shows Chat records, each holding an id, a name and a last message, in conversation_layout rows.
 * Binding fills the name and last-message views. It then puts a listener on the row's chat view
 * that carries this adapter, the position and the code 2. The list is held by reference, not
 * copied.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.List;

/** Chat list: one row per chat with its name and last message; a tap opens ChatScreen. */
public final class ChatAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<Chat> chats;

    public static final class Chat {
        /**
         * chatId is not bound to any view here; it is reachable only through chats by position.
         */
        public final String chatId;
        public final String name;
        public final String lastMessage;

        public Chat(String chatId, String name, String lastMessage) {
            this.chatId = chatId;
            this.name = name;
            this.lastMessage = lastMessage;
        }
    }

    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView lastMessage;
        /**
         * The click target is this inner view, not itemView, so taps elsewhere in the row get no
         * listener from this adapter.
         */
        public final View chatLayout;

        public ChatViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.lastMessage = view.findViewById(R.id.lastmsg);
            this.chatLayout = view.findViewById(R.id.chat);
        }
    }

    public ChatAdapter(Context context, List<Chat> chats) {
        this.context = context;
        this.chats = chats;
    }

    @Override
    public final int getItemCount() {
        // The row count is the live size of the shared list.
        return this.chats.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) holder;
        chatViewHolder.name.setText(this.chats.get(position).name);
        chatViewHolder.lastMessage.setText(this.chats.get(position).lastMessage);
        // A fresh listener per bind keeps the position correct when holders are recycled.
        chatViewHolder.chatLayout.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChatViewHolder(androidx.activity.s_2.i(parent, R.layout.conversation_layout, parent, false));
    }
}
