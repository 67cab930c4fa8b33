/*
 * Adapter for the bets added on a bet screen. Row i shows numbers[i], amounts[i] and types[i] from
 * three parallel lists, which are held by reference rather than copied.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;

/** List of the bets added on a bet screen, one row per index of the three parallel lists. */
public final class BetListAdapter extends RecyclerView.Adapter<BetListAdapter.ViewHolder> {

    /**
     * The three lists must stay the same length: the count comes from numbers alone, so a shorter
     * amounts or types throws IndexOutOfBoundsException on bind.
     */
    public final ArrayList<String> numbers;
    public final ArrayList<String> amounts;
    public final ArrayList<String> types;
    public final Context context;

    public BetListAdapter(ArrayList<String> numbers, ArrayList<String> amounts, ArrayList<String> types, Context context) {
        this.numbers = numbers;
        this.amounts = amounts;
        this.types = types;
        this.context = context;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout parameters but does not attach, since RecyclerView
        // adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bet_list_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.numberView.setText(numbers.get(position));
        holder.amountView.setText(amounts.get(position));
        holder.typeView.setText(types.get(position));
    }

    @Override
    public final int getItemCount() {
        // Only numbers is counted, so adding to it without the other two lists breaks the
        // parallel-list rule.
        return numbers.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView numberView;
        public final TextView amountView;
        public final TextView typeView;

        public ViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.number);
            amountView = itemView.findViewById(R.id.amount);
            typeView = itemView.findViewById(R.id.type);
        }
    }
}
