/*
 * Long-press handler for main_bulk that maps its construction code to a game type: code 0 selects
 * "2", and every other code selects "6". It always returns true, which marks the long press as
 * consumed so no ordinary click follows it.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.main_bulk;

public final class MainBulkLongClickListener implements View.OnLongClickListener {
    public final int which;
    public final main_bulk activity;

    @Override
    public final boolean onLongClick(View view) {
        int which = this.which;
        main_bulk mainBulk = this.activity;
        switch (which) {
            case 0:
                String value = "2";
                int state = main_bulk.state;
                mainBulk.selectGameType(value);
                return true;
            default:
                String value2 = "6";
                int state2 = main_bulk.state;
                mainBulk.selectGameType(value2);
                return true;
        }
    }

    public MainBulkLongClickListener(main_bulk activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
