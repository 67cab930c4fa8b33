/*
 * Row click handler shared by two adapters, where kind picks the action: 0 opens the charts screen
 * at the clicked market's panel results address, 1 forwards the position to
 * RecyclerCallback.onItemClick, and any other value opens ChatScreen with the clicked chat's id.
 * adapter is cast to the type each kind needs, so kind must match the adapter passed in.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.charts;

import java.net.URLEncoder;

public final class ItemClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final RecyclerView.Adapter adapter;

    public ItemClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                RecyclerCallback adapter = (RecyclerCallback) this.adapter;
                Context context = adapter.context;
                // URLEncoder turns a name like "Main Day" into Main+Day; 268435456 is
                // FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start the screen.
                context.startActivity(new Intent(context, charts.class).setFlags(268435456).putExtra("href", AppUtils.SITE_URL + "/results/panel/" + URLEncoder.encode((String) adapter.marketNames.get(position))));
                Log.e("curl", AppUtils.SITE_URL + "/results/panel/" + URLEncoder.encode((String) adapter.marketNames.get(position)));
                return;
            }
            case 1: {
                ((RecyclerCallback) adapter).onItemClick(position);
                return;
            }

            default: {
                ChatAdapter adapter = (ChatAdapter) this.adapter;
                Context context = adapter.context;
                context.startActivity(new Intent(context, ChatScreen.class).putExtra("chat_id", adapter.chats.get(position).chatId));
            }
        }
    }
}
