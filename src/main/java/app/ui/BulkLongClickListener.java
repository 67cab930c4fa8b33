/*
 * Long-pressing the view this listener is attached to switches the bulk screen to game type "1".
 * It returns true, so the press is consumed and no ordinary click follows.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class BulkLongClickListener implements View.OnLongClickListener {

    public final main_bulk bulkActivity;

    public BulkLongClickListener(main_bulk bulkActivity) {
        this.bulkActivity = bulkActivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = main_bulk.state;
        bulkActivity.selectGameType("1");
        return true;
    }
}
