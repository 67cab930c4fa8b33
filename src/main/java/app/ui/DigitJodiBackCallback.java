/*
 * Intercepts back presses on the digit_based_jodi screen so that an open selection panel closes
 * first. When the panel is already closed, the press is passed on to the dispatcher for normal
 * back handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.digit_based_jodi;

public final class DigitJodiBackCallback extends OnBackPressedCallback {
    public final digit_based_jodi digitBasedJodiActivity;

    public DigitJodiBackCallback(digit_based_jodi digit_based_jodi) {
        super(true);
        this.digitBasedJodiActivity = digit_based_jodi;
    }

    @Override
    public final void handleOnBackPressed() {
        digit_based_jodi digit_based_jodi = this.digitBasedJodiActivity;
        if (digit_based_jodi.selectionPanel.isOpen()) {
            digit_based_jodi.selectionPanel.close();
            return;
        }
        // The callback disables itself before re-sending the press, so the dispatcher skips it and
        // the next handler runs. It stays disabled afterwards.
        setEnabled(false);
        digit_based_jodi.getOnBackPressedDispatcher().onBackPressed();
    }
}
