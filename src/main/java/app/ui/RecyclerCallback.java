/*
 * Adapter over five parallel market lists. The names set the row count, and the open and close
 * times form the time label. Each row gets two listeners carrying this adapter and the position:
 * IndexedClickListener on the whole row and MarketTimingClickListener on the time label.
 * onItemClick lets other code trigger GameSelectionClickListener for a position without any view.
 * Binding never reads the open and close flag lists.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

/** Market list adapter: one row per market with its open and close times; a tap opens GameSelection. */
public final class RecyclerCallback extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> marketNames;
    public final ArrayList<String> openFlags;
    public final ArrayList<String> closeFlags;
    public final ArrayList<String> openTimes;
    public final ArrayList<String> closeTimes;

    public static final class MarketViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView timeView;

        public MarketViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.timeView = view.findViewById(R.id.time);
        }
    }

    public RecyclerCallback(Context context, ArrayList<String> marketNames, ArrayList<String> openFlags, ArrayList<String> closeFlags, ArrayList<String> openTimes, ArrayList<String> closeTimes) {
        this.context = context;
        this.marketNames = marketNames;
        this.openFlags = openFlags;
        this.closeFlags = closeFlags;
        this.openTimes = openTimes;
        this.closeTimes = closeTimes;
    }

    public void onItemClick(int position) {
        // The listener is invoked directly with a null view.
        new GameSelectionClickListener(this, position).onClick(null);
    }

    @Override
    public final int getItemCount() {
        // The count comes from marketNames only; binding needs openTimes and closeTimes to be at
        // least as long.
        return this.marketNames.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MarketViewHolder marketViewHolder = (MarketViewHolder) holder;
        marketViewHolder.nameView.setText(this.marketNames.get(position));
        // For example, "10:00" and "11:00" give "10:00-11:00"; a null entry is printed as the text
        // "null".
        marketViewHolder.timeView.setText(this.openTimes.get(position) + "-" + this.closeTimes.get(position));
        marketViewHolder.itemView.setOnClickListener(new IndexedClickListener(this, position));
        // The time label gets its own listener, so taps on it do not reach the row listener.
        marketViewHolder.timeView.setOnClickListener(new MarketTimingClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MarketViewHolder(androidx.activity.s_2.i(parent, R.layout.market_layout, parent, false));
    }
}
