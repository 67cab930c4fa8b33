/*
 * Shows a list of saved bank and payment details as cards in a RecyclerView. Eleven parallel
 * string lists, one per field, are indexed by adapter position. The dates list sets the item
 * count, so every other list must hold at least as many entries. Each bind fills the card's text
 * views and turns the status code into a label, a color and a click listener chosen per status.
 * showCloseDialog is a static helper that builds a small pending-message dialog from the adapter's
 * context.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.bank_history;

import java.util.ArrayList;

public final class BankHistoryAdapter extends RecyclerView.Adapter<BankHistoryAdapter.BankDetailsViewHolder> {

    /**
     * The screen passed to the constructor, kept as a plain Context; showCloseDialog builds its
     * dialog and inflater from it.
     */
    public final Context context;
    public ArrayList<String> accountNumbers;
    public ArrayList<String> holderNames;
    public ArrayList<String> upiIds;
    public ArrayList<String> ifscCodes;
    public ArrayList<String> bankNames;
    public ArrayList<String> paytmNumbers;
    public ArrayList<String> phonepeNumbers;
    public ArrayList<String> gpayNumbers;
    public ArrayList<String> branches;
    public ArrayList<String> statuses;
    public ArrayList<String> dates;

    /**
     * The caller's lists are kept by reference, not copied, so changes the caller makes to them
     * are seen on the next bind. The empty lists created first are replaced at once by the
     * arguments, so a null argument leaves a null field.
     */
    public BankHistoryAdapter(bank_history context, ArrayList<String> accountNumbers, ArrayList<String> holderNames,
                               ArrayList<String> upiIds, ArrayList<String> ifscCodes, ArrayList<String> bankNames,
                               ArrayList<String> paytmNumbers, ArrayList<String> phonepeNumbers, ArrayList<String> gpayNumbers,
                               ArrayList<String> branches, ArrayList<String> statuses, ArrayList<String> dates) {
        this.accountNumbers = new ArrayList<>();
        this.holderNames = new ArrayList<>();
        this.upiIds = new ArrayList<>();
        this.ifscCodes = new ArrayList<>();
        this.bankNames = new ArrayList<>();
        this.paytmNumbers = new ArrayList<>();
        this.phonepeNumbers = new ArrayList<>();
        this.gpayNumbers = new ArrayList<>();
        this.branches = new ArrayList<>();
        this.statuses = new ArrayList<>();
        this.dates = new ArrayList<>();
        this.context = context;
        this.accountNumbers = accountNumbers;
        this.holderNames = holderNames;
        this.upiIds = upiIds;
        this.ifscCodes = ifscCodes;
        this.bankNames = bankNames;
        this.paytmNumbers = paytmNumbers;
        this.phonepeNumbers = phonepeNumbers;
        this.gpayNumbers = gpayNumbers;
        this.branches = branches;
        this.statuses = statuses;
        this.dates = dates;
    }

    @Override
    public final BankDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the bank_details card for each new holder; view lookups happen once in the
        // holder constructor, not on every bind.
        View itemView = androidx.activity.s_2.i(parent, R.layout.bank_details, parent, false);
        return new BankDetailsViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(BankDetailsViewHolder holder, int position) {
        // Each field at this position is read from its own list; a list shorter than dates throws
        // IndexOutOfBoundsException here.
        holder.dateView.setText(dates.get(position));
        holder.accountView.setText(accountNumbers.get(position));
        holder.holderView.setText(holderNames.get(position));
        holder.upiView.setText(upiIds.get(position));
        holder.ifscView.setText(ifscCodes.get(position));
        holder.bankView.setText(bankNames.get(position));
        holder.paytmView.setText(paytmNumbers.get(position));
        holder.phonepeView.setText(phonepeNumbers.get(position));
        holder.gpayView.setText(gpayNumbers.get(position));
        holder.branchView.setText(branches.get(position));

        // "0" is pending, "2" is rejected, anything else is completed.
        if (statuses.get(position).equals("0")) {
            holder.statusView.setText("PENDING");
            holder.statusView.setTextColor(Color.parseColor("#FFA500"));
            // A new listener is set on every bind because holders are recycled; without replacing
            // it, a reused card would keep the click action of the row it showed before.
            holder.mainView.setOnClickListener(new PendingStatusClickListener(this, holder));
        } else if (statuses.get(position).equals("2")) {
            holder.statusView.setText("REJECTED");
            holder.statusView.setTextColor(Color.parseColor("#ea1e63"));
            holder.mainView.setOnClickListener(new RejectedStatusClickListener(this, holder));
        } else {
            holder.statusView.setText("COMPLETED");
            holder.statusView.setTextColor(Color.parseColor("#00FF00"));
            // The completed listener is built without the adapter or holder, so its action cannot
            // depend on which row was clicked.
            holder.mainView.setOnClickListener(new CompletedStatusClickListener());
        }
    }

    /**
     * Takes the adapter explicitly and uses only its context, so it can be called from code that
     * holds an adapter reference. The layout is inflated with no parent, and its close view is
     * wired to a listener built with action 2.
     */
    public static void showCloseDialog(BankHistoryAdapter bankHistoryAdapter) {
        AlertDialog.Builder builder = new AlertDialog.Builder(bankHistoryAdapter.context);
        View inflate = LayoutInflater.from(bankHistoryAdapter.context).inflate(R.layout.msg_dialog_pending, null);
        TextView closeView = (TextView) inflate.findViewById(R.id.close);
        AlertDialog create = androidx.activity.s_2.h(builder, inflate, false);
        closeView.setOnClickListener(new DialogDismissListener(create, 2));
        // Clearing the window background leaves only the inflated layout's own drawing on screen;
        // it runs after the dialog is created, since only a created dialog has a window to change.
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
    }

    @Override
    public final int getItemCount() {
        // Only dates decides the row count; an empty dates list shows no rows even when the other
        // lists hold entries.
        return dates.size();
    }

    /**
     * Caches every field view of one card so binding does no view lookups; mainView is the card
     * that receives the click listener.
     */
    public final class BankDetailsViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateView;
        public final TextView accountView;
        public final TextView holderView;
        public final TextView upiView;
        public final TextView ifscView;
        public final TextView bankView;
        public final TextView paytmView;
        public final TextView phonepeView;
        public final TextView gpayView;
        public final TextView branchView;
        public final TextView statusView;
        public final CardView mainView;

        public BankDetailsViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.date);
            accountView = (TextView) itemView.findViewById(R.id.ac);
            holderView = (TextView) itemView.findViewById(R.id.holder);
            upiView = (TextView) itemView.findViewById(R.id.upi);
            ifscView = (TextView) itemView.findViewById(R.id.ifsc);
            bankView = (TextView) itemView.findViewById(R.id.bank);
            paytmView = (TextView) itemView.findViewById(R.id.paytm);
            phonepeView = (TextView) itemView.findViewById(R.id.phonepe);
            gpayView = (TextView) itemView.findViewById(R.id.gpay);
            branchView = (TextView) itemView.findViewById(R.id.branch);
            statusView = (TextView) itemView.findViewById(R.id.status);
            mainView = (CardView) itemView.findViewById(R.id.main_view);
        }
    }
}
