/*
 * Click handler bound to one BettingGroup and an index; each click passes one of the group's two
 * main options to selectOption, which decides what selecting means.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.BettingGroup;

/**
 * Option click: index 0 selects the primary option, any other index the
 * secondary option.
 */
public final class BettingGroupOptionClick implements View.OnClickListener {
    /**
     * Set once at construction and read on every click, so the chosen option cannot change after
     * the listener is attached.
     */
    public final int index;

    public final BettingGroup group;

    public BettingGroupOptionClick(BettingGroup group, int index) {
        this.index = index;
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        int i = index;
        BettingGroup s = group;
        switch (i) {
            case 0: {
                s.selectOption(s.primaryOption);
                return;
            }
            default: {
                s.selectOption(s.secondaryOption);
                return;
            }
        }
    }
}
