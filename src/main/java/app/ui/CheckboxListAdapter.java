/*
 * Shows a list of ToggleItem entries as labelled checkboxes in a RecyclerView, one row per item,
 * using the item_checkbox layout. Each bind copies the item's label and selected flag into a
 * recycled holder and attaches a fresh CheckedChangeListener built from this adapter, the item and
 * its position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;
import com.sara777.androidmatkaa.GameHistory;

import java.util.List;

public final class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.CheckboxViewHolder> {
    /**
     * Kept as the caller's list, not a copy; its size is the row count and positions index into it
     * directly.
     */
    public List<ToggleItem> items;

    public CheckboxListAdapter(List<ToggleItem> list, GameHistory gameHistory) {
        this.items = list;
    }

    @Override
    public final CheckboxViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CheckboxViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.item_checkbox, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(CheckboxViewHolder checkboxViewHolder, int position) {
        ToggleItem toggleItem = this.items.get(position);
        String string = toggleItem.label;
        checkboxViewHolder.title.setText(string);
        boolean bl = toggleItem.selected;
        CompoundButton button = checkboxViewHolder.checkBox;
        // The listener of the item the recycled holder showed before must not take this state.
        button.setOnCheckedChangeListener(null);
        button.setChecked(bl);
        // The new listener is set only after setChecked, so the checked state set just above does
        // not fire it.
        button.setOnCheckedChangeListener(new CheckedChangeListener(this, toggleItem, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class CheckboxViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final TextView title;

        public CheckboxViewHolder(View view) {
            super(view);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            this.title = (TextView) view.findViewById(R.id.textView);
        }
    }
}
