/*
 * Click handler for a single_panna_bulk screen whose action code picks one of three behaviours. It
 * can select tab 1 and restyle the two tab buttons, finish the screen, or pass the digit 5 to
 * selectDigit.
 */
package app.ui;

import android.view.View;

import com.keshav.R;
import com.sara777.androidmatkaa.single_panna_bulk;

public final class SingleBulkClickListener implements View.OnClickListener {
    public final int action;
    public final single_panna_bulk screen;

    @Override
    public final void onClick(View v) {
        int action = this.action;
        single_panna_bulk screen = this.screen;
        switch (action) {
            case 0:
                // Select tab 1 and highlight its button
                screen.selectedTab = 1;
                screen.tabOneButton.setTextColor(screen.getResources().getColor(R.color.accent));
                // The chosen tab gets accent text on the round login background, and the other tab
                // is reset to white text on gray.
                screen.tabOneButton.setBackground(screen.getResources().getDrawable(R.drawable.login_button_round));
                screen.tabZeroButton.setTextColor(screen.getResources().getColor(R.color.md_white_1000));
                screen.tabZeroButton.setBackground(screen.getResources().getDrawable(R.drawable.button_gray_round));
                return;
            case 1:
                screen.finish();
                return;
            // Any action other than 0 or 1 lands here, so every such value selects digit 5.
            default:
                screen.selectDigit("5");
                return;
        }
    }

    public SingleBulkClickListener(single_panna_bulk screen, int action) {
        this.action = action;
        this.screen = screen;
    }
}
