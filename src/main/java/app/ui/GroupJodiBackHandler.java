package app.ui;

import com.sara777.androidmatkaa.group_jodi;

/**
 * Back-press handler for group_jodi, enabled from construction by super(true).
 */
public final class GroupJodiBackHandler extends androidx.activity.OnBackPressedCallback {
    public final group_jodi screen;

    public GroupJodiBackHandler(group_jodi screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public final void handleOnBackPressed() {
        group_jodi screen = this.screen;
        // Close the open overlay first; otherwise fall back to the default back behaviour
        if (screen.overlay.isOpen()) {
            screen.overlay.close();
            return;
        }
        // b(false) must run before screen.b().c(); keep this order.
        setEnabled(false);
        screen.getOnBackPressedDispatcher().onBackPressed();
    }
}
