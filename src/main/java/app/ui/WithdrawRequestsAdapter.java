/*
 * Shows withdraw requests as withdraw_request_row rows. Seven parallel string lists are bound by
 * index into the seven TextViews that RequestViewHolder finds once per inflated row.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

/** Withdraw requests: one row per index of the seven parallel lists. */
public final class WithdrawRequestsAdapter extends RecyclerView.Adapter<WithdrawRequestsAdapter.RequestViewHolder> {
    public final Context context;
    /**
     * Its size drives getItemCount, so every other list needs at least as many entries. For
     * example, amounts of size 3 with ifscs of size 2 throws when row 2 is bound.
     */
    public final ArrayList<String> amounts;
    public final ArrayList<String> accounts;
    public final ArrayList<String> dates;
    public final ArrayList<String> statuses;
    public final ArrayList<String> banks;
    public final ArrayList<String> holders;
    public final ArrayList<String> ifscs;

    /**
     * The lists are stored as passed. Later changes by the caller appear on screen only after the
     * adapter is notified or rebound.
     */
    public WithdrawRequestsAdapter(Context context, ArrayList<String> amounts, ArrayList<String> accounts, ArrayList<String> dates,
            ArrayList<String> statuses, ArrayList<String> banks, ArrayList<String> holders, ArrayList<String> ifscs) {
        this.context = context;
        this.amounts = amounts;
        this.accounts = accounts;
        this.dates = dates;
        this.statuses = statuses;
        this.banks = banks;
        this.holders = holders;
        this.ifscs = ifscs;
    }

    @Override
    public final RequestViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RequestViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.withdraw_request_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RequestViewHolder holder, int position) {
        // Each bind overwrites all seven fields, so a recycled row keeps no text from an earlier
        // position.
        holder.amount.setText(this.amounts.get(position));
        holder.ac.setText(this.accounts.get(position));
        holder.date.setText(this.dates.get(position));
        holder.status.setText(this.statuses.get(position));
        holder.bank.setText(this.banks.get(position));
        holder.holder.setText(this.holders.get(position));
        holder.ifsc.setText(this.ifscs.get(position));
    }

    @Override
    public final int getItemCount() {
        // An empty amounts list gives zero rows.
        return this.amounts.size();
    }

    /**
     * A static nested holder. Its holder field is a TextView bound to R.id.holder and is not the
     * ViewHolder itself.
     */
    public static final class RequestViewHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final TextView ac;
        public final TextView date;
        public final TextView status;
        public final TextView bank;
        public final TextView holder;
        public final TextView ifsc;

        public RequestViewHolder(View view) {
            super(view);
            this.amount = view.findViewById(R.id.amount);
            this.ac = view.findViewById(R.id.ac);
            this.date = view.findViewById(R.id.date);
            this.status = view.findViewById(R.id.status);
            this.bank = view.findViewById(R.id.bank);
            this.holder = view.findViewById(R.id.holder);
            this.ifsc = view.findViewById(R.id.ifsc);
        }
    }
}
