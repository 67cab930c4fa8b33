/*
 * Forwards a click to its RecyclerCallback owner together with the index captured when the
 * listener was built, so each row's listener reports its own position.
 */
package app.ui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final RecyclerCallback owner;
    public final int index;

    public IndexedClickListener(RecyclerCallback owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        owner.onItemClick(index);
    }
}
