/*
 * Handles back on the SpDpTp screen: an open popup is closed and the press consumed, and otherwise
 * back passes to the default handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.SpDpTp;

public final class SpDpTpBackCallback extends OnBackPressedCallback {
    public final SpDpTp activity;

    public SpDpTpBackCallback(SpDpTp spDpTp) {
        super(true);
        this.activity = spDpTp;
    }

    @Override
    public final void handleOnBackPressed() {
        SpDpTp spDpTp = this.activity;
        if (spDpTp.popupView.isOpen()) {
            spDpTp.popupView.close();
            return;
        }
        // Turned off before re-dispatching so the dispatcher does not call this callback again.
        this.setEnabled(false);
        spDpTp.getOnBackPressedDispatcher().onBackPressed();
    }
}
