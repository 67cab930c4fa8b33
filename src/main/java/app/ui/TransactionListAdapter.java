/*
 * Shows a transaction history in a RecyclerView from four parallel string lists (dates, remarks,
 * amounts and statuses), all read at the same position. Each row gets the date, a remark shortened
 * to "Deposit" for deposit entries, the amount with a rupee sign, and, for a known status, exactly
 * one of four status layouts visible. The row count comes from dates alone, so the other three
 * lists need at least as many entries.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

public final class TransactionListAdapter extends RecyclerView.Adapter<TransactionListAdapter.TransactionViewHolder> {
    public ArrayList<String> amounts;
    public ArrayList<String> dates;
    public ArrayList<String> remarks;
    public ArrayList<String> statuses;

    public TransactionListAdapter(ArrayList<String> arrayList, ArrayList<String> arrayList2, ArrayList<String> arrayList3, ArrayList<String> arrayList4) {
        // The arguments replace these empty lists at once and are kept by reference, not copied.
        this.dates = new ArrayList<>();
        this.remarks = new ArrayList<>();
        this.amounts = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.dates = arrayList;
        this.remarks = arrayList2;
        this.amounts = arrayList3;
        this.statuses = arrayList4;
    }

    @Override
    public final TransactionViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TransactionViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.transaction, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(TransactionViewHolder transactionViewHolder, int position) {
        String string = this.dates.get(position);
        transactionViewHolder.date.setText(string);
        // Any remark containing "Deposit by" is shown as just "Deposit", so "Deposit by UPI"
        // becomes "Deposit"; other remarks appear unchanged.
        string = this.remarks.get(position).contains("Deposit by") ? "Deposit" : this.remarks.get(position);
        transactionViewHolder.remark.setText(string);
        // Prefixes the rupee sign, so an amount of "500" is shown as "₹500".
        string = "\u20b9" + this.amounts.get(position);
        transactionViewHolder.amount.setText(string);
        int statusCode = -1;
        // Status text is matched exactly, case included: "pending" maps to 2, "failed" to 1,
        // "completed" to 0 and "cancelled" to 3, and anything else stays -1. A null status throws
        // NullPointerException in this String switch.
        switch (string = this.statuses.get(position)) {
            case "pending": {
                statusCode = 2;
                break;
            }
            case "failed": {
                statusCode = 1;
                break;
            }
            case "completed": {
                statusCode = 0;
                break;
            }
            case "cancelled": {
                statusCode = 3;
                break;
            }
        }
        View pendingView = transactionViewHolder.pendingLayout;
        View successView = transactionViewHolder.successLayout;
        View cancelledView = transactionViewHolder.cancelledLayout;
        View failedView = transactionViewHolder.failedLayout;
        // Visibility 0 is VISIBLE and 8 is GONE. Status -1 returns without touching the four
        // layouts, so a recycled row keeps the layouts it showed before.
        switch (statusCode) {
            default: {
                return;
            }
            case 3: {
                pendingView.setVisibility(8);
                successView.setVisibility(8);
                cancelledView.setVisibility(0);
                failedView.setVisibility(8);
                return;
            }
            case 2: {
                pendingView.setVisibility(0);
                successView.setVisibility(8);
                // Pending breaks out so the shared lines after the switch hide the failed and
                // cancelled layouts.
                break;
            }
            case 1: {
                pendingView.setVisibility(8);
                successView.setVisibility(8);
                cancelledView.setVisibility(8);
                failedView.setVisibility(0);
                return;
            }
            case 0: {
                pendingView.setVisibility(8);
                // Completed falls through to the same shared lines, which hide failed and
                // cancelled.
                successView.setVisibility(0);
            }
        }
        failedView.setVisibility(8);
        cancelledView.setVisibility(8);
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView amount;
        public final LinearLayout cancelledLayout;
        public final TextView date;
        public final LinearLayout failedLayout;
        public final LinearLayout pendingLayout;
        public final TextView remark;
        public final LinearLayout successLayout;

        public TransactionViewHolder(View view) {
            super(view);
            this.date = (TextView) view.findViewById(R.id.date);
            this.amount = (TextView) view.findViewById(R.id.amount);
            this.remark = (TextView) view.findViewById(R.id.remark);
            this.successLayout = (LinearLayout) view.findViewById(R.id.success);
            this.pendingLayout = (LinearLayout) view.findViewById(R.id.pending);
            this.failedLayout = (LinearLayout) view.findViewById(R.id.failed);
            this.cancelledLayout = (LinearLayout) view.findViewById(R.id.cancelled);
        }
    }
}
