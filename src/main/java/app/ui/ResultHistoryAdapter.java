/*
 * Shows two string lists side by side in a RecyclerView: the row at index i takes its name from
 * markets[i] and its result from results[i]. Each holder finds its two TextViews once, and each
 * bind only sets their text.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

/** Results: one row per market (or starline game) with its result. */
public final class ResultHistoryAdapter extends RecyclerView.Adapter<ResultHistoryAdapter.ResultViewHolder> {
    /**
     * Parallel to results by index. Its size alone sets the row count, so results must be at least
     * as long, or binding a row throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> markets;
    public final ArrayList<String> results;

    public ResultHistoryAdapter(ArrayList<String> markets, ArrayList<String> results) {
        this.markets = markets;
        this.results = results;
    }

    @Override
    public final ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ResultViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.result_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ResultViewHolder holder, int position) {
        holder.name.setText(this.markets.get(position));
        holder.result.setText(this.results.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.markets.size();
    }

    public static final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView result;

        public ResultViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.result = view.findViewById(R.id.result);
        }
    }
}
