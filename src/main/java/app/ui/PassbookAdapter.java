/*
 * RecyclerView adapter for passbook transaction rows, fed by six parallel string lists that share
 * one index per transaction. The row count comes from dates alone, so every other list must be at
 * least as long as dates or binding throws IndexOutOfBoundsException. Each bind fills date,
 * remark, balances before and after, and a signed, coloured amount with an up or down icon chosen
 * by the transaction type.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.passbook;

import java.util.ArrayList;

public final class PassbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final ArrayList<String> remarks;
    public final ArrayList<String> dates;
    public final ArrayList<String> balancesBefore;
    public final ArrayList<String> balancesAfter;


    /**
     * The lists are kept by reference, so changes the caller makes to them show up after the next
     * notify call.
     */
    public PassbookAdapter(passbook context, ArrayList<String> dates, ArrayList<String> amounts, ArrayList<String> types, ArrayList<String> remarks, ArrayList<String> balancesBefore, ArrayList<String> balancesAfter){
        this.context = context;
        this.dates = dates;
        this.amounts = amounts;
        this.types = types;
        this.remarks = remarks;
        this.balancesBefore = balancesBefore;
        this.balancesAfter = balancesAfter;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = androidx.activity.s_2.i(viewGroup, R.layout.passbook, viewGroup, false);
        // Every row uses the passbook layout and one holder type, so the view type argument is
        // ignored.
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TransactionViewHolder && dates.get(position) == null) return;
        // A row with a null date or null remark is left untouched, so a recycled holder keeps the
        // text of whatever row it showed before.
        if (!(holder instanceof TransactionViewHolder) || dates.get(position) == null || remarks.get(position) == null) return;
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;

        // Bind date and remark for the current item
        CharSequence date = dates.get(position);
        viewHolder.dateView.setText(date);
        String remark = remarks.get(position);
        // Any remark containing "Deposit by", such as "Deposit by UPI", is shortened to just
        // "Deposit"; the match is case-sensitive.
        String str="Deposit by";
        if(remark.contains(str)){
            remark="Deposit";
        }

        viewHolder.remarkView.setText(remark);

        // Handle before_deduction and after_deduction values
        String balanceBefore = balancesBefore.get(position);

        String balanceAfter = balancesAfter.get(position);

        
        // A missing balance shows as ₹0; a present one is shown as given, e.g. "250" becomes ₹250,
        // with no number formatting.
        viewHolder.balanceBeforeView.setText("₹"+(balanceBefore==null ? "0" : balanceBefore));
        viewHolder.balanceAfterView.setText("₹"+(balanceAfter==null ? "0" : balanceAfter));

        // Set the amount text based on the transaction type
        String type =  types.get(position);
        String amount =  amounts.get(position);
        // Only type credit, in any letter case, counts as money in: amount 100 shows +100 in green
        // with tr_up, while any other type, null included, shows -100 in the red colour with
        // tr_down.
        if (type != null && type.equalsIgnoreCase("credit")) {
            viewHolder.amountView.setText("+" + amount);
            viewHolder.amountView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
            viewHolder.iconView.setImageDrawable(context.getDrawable(R.drawable.tr_up));
        } else {
            viewHolder.amountView.setText("-" + amount);
            viewHolder.amountView.setTextColor(context.getResources().getColor(R.color.md_red_a100));
            viewHolder.iconView.setImageDrawable(context.getDrawable(R.drawable.tr_down));
        }

    }

    /**
     * Holds the row's views looked up once at creation, so binding avoids repeated findViewById
     * calls.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView, amountView, remarkView, balanceBeforeView, balanceAfterView;
        public final ImageView iconView;

        public TransactionViewHolder(View itemView) {
            super(itemView);

            // Bind all views
            dateView = itemView.findViewById(R.id.date);
            amountView = itemView.findViewById(R.id.amount);
            remarkView = itemView.findViewById(R.id.remark);
            balanceBeforeView = itemView.findViewById(R.id.before_deduction);
            balanceAfterView = itemView.findViewById(R.id.after_deduction);
            ImageView expView = itemView.findViewById(R.id.exp_icon);
            RelativeLayout topView = itemView.findViewById(R.id.topView);
            LinearLayout cardinnerView = itemView.findViewById(R.id.card_inner);
            RelativeLayout mainView = itemView.findViewById(R.id.maine_view);
            iconView=itemView.findViewById(R.id.tr_img);
        }
    }
}
