/*
 * RecyclerView adapter for the starline_markets screen: each row shows one market name from the
 * list, and its layout opens starline_timings for that market through StarlineMarketClick. The
 * inner view holder finds the row views once per inflated row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.starline_markets;

import java.util.ArrayList;

/** Adapter listing starline markets; clicking one opens its timings. */
public final class StarlineMarketAdapter extends RecyclerView.Adapter {

    /**
     * The list passed to the constructor replaces this initial empty list; changes made to it
     * outside are seen here.
     */
    public ArrayList<String> items = new ArrayList<>();
    public final Context context;

    public StarlineMarketAdapter(starline_markets context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = androidx.activity.s_2.i(parent, R.layout.market_starline_layout, parent, false);
        return new StarlineMarketViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position
    ) {
        StarlineMarketViewHolder holder = (StarlineMarketViewHolder) viewHolder;

        // position must be within 0..items.size()-1, which getItemCount guarantees for
        // RecyclerView calls.
        String market = items.get(position);

        holder.nameView.setText(market);

        // A new listener is made on each bind, holding this adapter and the row position.
        StarlineMarketClick click = new StarlineMarketClick(this, position);

        holder.layout.setOnClickListener(click);

        // Marks the holder as not recyclable, so RecyclerView will not reuse its view for another
        // position.
        holder.setIsRecyclable(false);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; it looks up the clickable
     * layout and the name text by id.
     */
    public final class StarlineMarketViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RelativeLayout layout;

        public StarlineMarketViewHolder(View itemView) {
            super(itemView);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout);
            nameView = (TextView) itemView.findViewById(R.id.name);
            TextView results = (TextView) itemView.findViewById(R.id.time);
        }
    }
}
