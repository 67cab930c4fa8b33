/*
 * Fills a RecyclerView with one row per market from parallel string lists. Each row shows its name
 * and time, and the matching active flag picks either a green row that opens the market or a red
 * one that only toasts that betting is closed. Rows are inflated from market_layout, and each
 * holder looks up its layout, name and time views once.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.bazar;

import java.util.ArrayList;

public final class MarketAdapter extends RecyclerView.Adapter<MarketAdapter.MarketViewHolder>
{
    public final Context context;
    public final String marketName;
    /**
     * Parallel lists indexed by row position; names and activeFlags must be at least as long as
     * times, because the row count comes from times.
     */
    public ArrayList<String> names = new ArrayList<>();
    public ArrayList<String> activeFlags = new ArrayList<>();
    public ArrayList<String> times = new ArrayList<>();
    public ArrayList<String> extras = new ArrayList<>();

    public MarketAdapter(bazar context, String marketName,
            ArrayList<String> names,
            ArrayList<String> activeFlags,
            ArrayList<String> times,
            ArrayList<String> extras)
    {
        this.context = context;
        this.marketName = marketName;
        this.names = names;
        this.activeFlags = activeFlags;
        this.times = times;
        this.extras = extras;
    }

    @Override
    public int getItemCount()
    {
        // For example three times and two names give three rows, and binding the third one throws
        // IndexOutOfBoundsException.
        return times.size();
    }

    @Override
    public void onBindViewHolder(MarketViewHolder holder, int position)
    {
        holder.nameView.setText(names.get(position));
        holder.timeView.setText(times.get(position));
        View itemView = holder.layout;
        // Only the exact string "1" counts as open; "0", "true" or " 1" all give a closed row, and
        // a null flag throws here.
        if (activeFlags.get(position).equals("1"))
        {
            itemView
                    .setBackgroundColor(context.getResources().getColor(R.color.md_green_800));
            // The row's position goes to MarketOpenClickListener along with the adapter.
            itemView.setOnClickListener(new MarketOpenClickListener(this, position));
        }
        else
        {
            itemView.setOnClickListener(new MarketClosedClickListener(this));
            itemView.setBackgroundColor(context.getResources().getColor(R.color.md_red_600));
        }
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
    }

    @Override
    public MarketViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.market_layout, parent, false);
        return new MarketViewHolder(view);
    }

    public final class MarketViewHolder extends RecyclerView.ViewHolder
    {
        public final RelativeLayout layout;
        public final TextView nameView;
        public final TextView timeView;

        public MarketViewHolder(View itemView)
        {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(R.id.time);
        }
    }
}
