package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.List;

/** Chart menu list: one row per market; a tap opens its jodi chart. */
public final class ChartListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> markets;

    public static final class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public ChartViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name);
        }
    }

    public ChartListAdapter(Context context, List<String> markets) {
        this.context = context;
        this.markets = markets;
    }

    @Override
    public final int getItemCount() {
        return this.markets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
        chartViewHolder.nameView.setText(this.markets.get(position));
        chartViewHolder.itemView.setOnClickListener(new JodiChartClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartViewHolder(androidx.activity.s_2.i(parent, R.layout.market_layout, parent, false));
    }
}
