/*
 * Switches a BettingGroup screen between its two tabs when a view is clicked. The click type,
 * fixed when the listener is built, decides which tab is selected.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

public final class BettingGroupClickListener implements View.OnClickListener {
    public final int clickType;
    public final BettingGroup bettingGroup;

    public BettingGroupClickListener(BettingGroup bettingGroup, int clickType) {
        this.clickType = clickType;
        this.bettingGroup = bettingGroup;
    }

    @Override
    public final void onClick(View view) {
        // A click type of 0 selects firstTab. Any other value, negatives included, selects
        // secondTab.
        switch (clickType) {
            case 0:
                bettingGroup.selectTab(bettingGroup.firstTab);
                break;
            default:
                bettingGroup.selectTab(bettingGroup.secondTab);
                break;
        }
    }
}
