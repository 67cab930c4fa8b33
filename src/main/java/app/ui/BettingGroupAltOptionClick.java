/*
 * Click handler that passes one of the group's two alternate options to BettingGroup.selectOption,
 * picked by the index fixed at construction.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

/**
 * Mirrors {@link BettingGroupOptionClick} for the alternate pair of options.
 */
public final class BettingGroupAltOptionClick implements View.OnClickListener {
    public final int index;

    public final BettingGroup group;

    public BettingGroupAltOptionClick(BettingGroup group, int index) {
        this.index = index;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        int i = index;
        BettingGroup d = group;
        // Only 0 picks primaryAltOption; every other value, negative ones included, falls to
        // secondaryAltOption.
        switch (i) {
            case 0: {
                d.selectOption(d.primaryAltOption);
                return;
            }
            default: {
                d.selectOption(d.secondaryAltOption);
                return;
            }
        }
    }
}
