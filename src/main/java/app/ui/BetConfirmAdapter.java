/*
 * Lists confirmed bets in a RecyclerView, one row per index across three parallel lists of dates,
 * amounts and remarks. The lists are kept by reference, the row count comes from dates, and each
 * bind copies the three strings at that index into the row's text views.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

public final class BetConfirmAdapter extends RecyclerView.Adapter<BetConfirmAdapter.BetConfirmViewHolder> {

    public final ArrayList<String> dates;
    public final ArrayList<String> amounts;
    public final ArrayList<String> remarks;

    /**
     * All three lists must stay aligned by index; a null list, or an amounts or remarks list
     * shorter than dates, makes binding fail.
     */
    public BetConfirmAdapter(ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> remarks) {
        this.dates = dates;
        this.amounts = amounts;
        this.remarks = remarks;
    }

    @Override
    public final BetConfirmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = androidx.activity.s_2.i(parent, R.layout.single_bets_confirm, parent, false);
        return new BetConfirmViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(BetConfirmViewHolder holder, int position) {
        holder.dateView.setText(dates.get(position));
        holder.remarkView.setText(remarks.get(position));
        holder.amountView.setText(amounts.get(position));
    }

    @Override
    public final int getItemCount() {
        // If amounts or remarks is longer than dates, the extra entries are never shown.
        return dates.size();
    }

    public final class BetConfirmViewHolder extends RecyclerView.ViewHolder {

        public final TextView dateView;
        public final TextView amountView;
        public final TextView remarkView;

        public BetConfirmViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.date);
            amountView = (TextView) itemView.findViewById(R.id.amount);
            remarkView = (TextView) itemView.findViewById(R.id.remark);
        }
    }
}
