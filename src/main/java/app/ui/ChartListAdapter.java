/*
 * Backs a RecyclerView of market names taken from the list handed in, and gives each bound row two
 * click targets: the whole row and its panel label. A row tap goes to JodiChartClickListener with
 * this adapter and the position. A tap on the panel label goes to ItemClickListener with a second
 * adapter, panels. That adapter is built once in the constructor from a copy of the same names, so
 * both lists share positions.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;
import java.util.List;

/** Chart menu list: one row per market; a tap opens its jodi chart, its Panel label the panel chart. */
public final class ChartListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> markets;
    public final RecyclerCallback panels;

    public static final class ChartViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView panelView;

        public ChartViewHolder(View view) {
            super(view);
            this.nameView = view.findViewById(R.id.name);
            this.panelView = view.findViewById(R.id.panel);
        }
    }

    public ChartListAdapter(Context context, List<String> markets) {
        this.context = context;
        this.markets = markets;
        // The names are copied at construction, so names added to markets later have no matching
        // position in panels; only the names are passed, and the four other lists are null.
        this.panels = new RecyclerCallback(context, new ArrayList<>(markets), null, null, null, null);
    }

    @Override
    public final int getItemCount() {
        // The row count follows markets, not the panels copy.
        return this.markets.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChartViewHolder chartViewHolder = (ChartViewHolder) holder;
        chartViewHolder.nameView.setText(this.markets.get(position));
        // Listeners are created on every bind, so a recycled holder always carries the position it
        // is currently showing.
        chartViewHolder.itemView.setOnClickListener(new JodiChartClickListener(this, position));
        chartViewHolder.panelView.setOnClickListener(new ItemClickListener(panels, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartViewHolder(androidx.activity.s_2.i(parent, R.layout.chart_row, parent, false));
    }
}
