/*
 * Binds deposit history rows from six parallel lists indexed by the same position. The row count
 * comes from amounts alone, so every other list must be at least as long or get() throws. Each
 * bind fills five text views and then handles the screenshot. An empty image path hides the
 * ImageView. A non-empty path shows it and loads it with Glide from SITE_URL + "/storage/" + path.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keshav.R;
import com.sara777.androidmatkaa.DepositHistory;

import java.util.ArrayList;

/** Deposit history rows from parallel lists: amount, transaction id, note, date, status and screenshot. */
public final class DepositHistoryAdapter extends RecyclerView.Adapter<DepositHistoryAdapter.DepositViewHolder> {
    /**
     * Glide loads are tied to this activity through Glide.with(context).
     */
    public final DepositHistory context;
    public final ArrayList<String> amounts;
    public final ArrayList<String> ids;
    public final ArrayList<String> notes;
    public final ArrayList<String> dates;
    public final ArrayList<String> statuses;
    public final ArrayList<String> images;

    public DepositHistoryAdapter(DepositHistory context, ArrayList<String> amounts, ArrayList<String> ids, ArrayList<String> notes,
                                 ArrayList<String> dates, ArrayList<String> statuses, ArrayList<String> images) {
        this.context = context;
        this.amounts = amounts;
        this.ids = ids;
        this.notes = notes;
        this.dates = dates;
        this.statuses = statuses;
        this.images = images;
    }

    @Override
    public final DepositViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DepositViewHolder(androidx.activity.s_2.i(parent, R.layout.deposit_history_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(DepositViewHolder holder, int position) {
        holder.amountView.setText(amounts.get(position));
        holder.idView.setText(ids.get(position));
        holder.noteView.setText(notes.get(position));
        holder.dateView.setText(dates.get(position));
        holder.statusView.setText(statuses.get(position));
        // Visibility is set both ways on every bind because holders are recycled: a row without an
        // image must hide a view an earlier row made visible. Entries must be non-null; an empty
        // string means no screenshot.
        holder.imageView.setVisibility(images.get(position).isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.get(position).isEmpty()) {
            // For example, the path "a.jpg" loads SITE_URL + "/storage/a.jpg".
            Glide.with(context).load(AppUtils.SITE_URL + "/storage/" + images.get(position)).into(holder.imageView);
        }
    }

    @Override
    public final int getItemCount() {
        // Only amounts decides the size; the other lists are never checked against it.
        return amounts.size();
    }

    /**
     * Looks up the six views once per inflated row so binding only sets values.
     */
    public static final class DepositViewHolder extends RecyclerView.ViewHolder {
        public final TextView amountView;
        public final TextView idView;
        public final TextView noteView;
        public final TextView dateView;
        public final TextView statusView;
        public final ImageView imageView;

        public DepositViewHolder(View view) {
            super(view);
            amountView = view.findViewById(R.id.amount);
            idView = view.findViewById(R.id.transaction_id);
            noteView = view.findViewById(R.id.note);
            dateView = view.findViewById(R.id.date);
            statusView = view.findViewById(R.id.status);
            imageView = view.findViewById(R.id.image);
        }
    }
}
