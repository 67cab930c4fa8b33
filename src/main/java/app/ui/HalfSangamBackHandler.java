package app.ui;

import com.sara777.androidmatkaa.halfsangam;

/**
 * Back-press handler for halfsangam, enabled from construction by super(true).
 */
public final class HalfSangamBackHandler extends androidx.activity.OnBackPressedCallback {
    public final halfsangam screen;

    public HalfSangamBackHandler(halfsangam screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public final void handleOnBackPressed() {
        halfsangam screen = this.screen;
        // Close the open overlay first; otherwise fall back to the default back behaviour
        if (screen.overlay.isOpen()) {
            screen.overlay.close();
        } else {
            // b(false) must run before screen.b().c(); keep this order.
            setEnabled(false);
            screen.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
