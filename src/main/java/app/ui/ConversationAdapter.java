/*
 * Backs a RecyclerView of conversations, where each KeyValueItem in the list becomes one row. The
 * row shows the item's label with its key in parentheses, and its extra text as the last message.
 * Items marked selected get a bold last message and a highlight background. Tapping a row hands
 * the adapter and position to an ItemClickListener with code 1.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ItemClickListener;

import com.keshav.R;

import java.util.ArrayList;

public final class ConversationAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ConversationListener listener;

    public ArrayList<KeyValueItem> conversations = new ArrayList<>();

    public static final class ConversationViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final LinearLayout chatLayout;
        public final TextView lastMessage;

        public ConversationViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.name);
            this.lastMessage = (TextView) view.findViewById(R.id.lastmsg);
            this.chatLayout = (LinearLayout) view.findViewById(R.id.chat);
        }
    }

    /**
     * The caller's list replaces the empty one from the field initializer and is kept by
     * reference, so the caller must notify the adapter after changing it.
     */
    public ConversationAdapter(Context context, ArrayList<KeyValueItem> arrayList, ConversationListener conversationListener) {
        this.context = context;
        this.conversations = arrayList;
        this.listener = conversationListener;
    }

    @Override
    public final int getItemCount() {
        return this.conversations.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
        ConversationViewHolder conversationViewHolder = (ConversationViewHolder) holder;
        ArrayList<KeyValueItem> arrayList = this.conversations;
        // Example: label "Support" and key "42" give "Support ( 42 )".
        String str = arrayList.get(i2).label + " ( " + arrayList.get(i2).key + " )";
        conversationViewHolder.name.setText(str);
        String str2 = arrayList.get(i2).extra;
        TextView textView = conversationViewHolder.lastMessage;
        textView.setText(str2);
        // The click listener is rebuilt on every bind, so a recycled holder always reports its
        // current position.
        conversationViewHolder.chatLayout.setOnClickListener(new ItemClickListener(this, i2, 1));
        // Both branches set the typeface and the background, so a recycled holder never keeps the
        // bold style or highlight of the row it showed before.
        if (Boolean.valueOf(arrayList.get(i2).selected).booleanValue()) {
            // Style 1 is Typeface.BOLD and style 0 is Typeface.NORMAL, each applied on top of the
            // view's current typeface.
            textView.setTypeface(textView.getTypeface(), 1);
            conversationViewHolder.chatLayout.setBackgroundColor(this.context.getResources().getColor(R.color.chat_highlight));
        } else {
            textView.setTypeface(textView.getTypeface(), 0);
            conversationViewHolder.chatLayout.setBackgroundColor(this.context.getResources().getColor(R.color.cardBackground));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i2) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the row layout's own layout params be applied.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.conversation_layout, recyclerView, false);
        return new ConversationViewHolder(viewInflate);
    }
}
