/*
 * Renders wallet entries from three string lists read at the same index. Each bind copies the
 * date, amount and remark of one index into TextViews that the holder finds once per inflated row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

/** Wallet history list, one row per index of the three parallel lists: remark, amount, date. */
public final class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.ViewHolder> {

    /**
     * The size of remarks is the row count, so amounts and dates must have at least as many
     * entries, or binding throws IndexOutOfBoundsException.
     */
    public final ArrayList<String> remarks;
    public final ArrayList<String> amounts;
    public final ArrayList<String> dates;

    public WalletHistoryAdapter(ArrayList<String> remarks, ArrayList<String> amounts, ArrayList<String> dates) {
        this.remarks = remarks;
        this.amounts = amounts;
        this.dates = dates;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_history_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.dateView.setText(dates.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.remarkView.setText(remarks.get(position));
    }

    @Override
    public final int getItemCount() {
        // An empty remarks list gives zero rows, whatever the other two lists contain.
        return remarks.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;

        public ViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
        }
    }
}
