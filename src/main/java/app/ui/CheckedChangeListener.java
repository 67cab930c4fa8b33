/*
 * Mirrors a compound button's checked state into a ToggleItem, so the item's selected flag tracks
 * the latest toggle of that button.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckboxListAdapter owner;
    public final ToggleItem state;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.state.selected = isChecked;
    }

    public CheckedChangeListener(CheckboxListAdapter owner, ToggleItem state, int index) {
        this.owner = owner;
        this.state = state;
    }
}
