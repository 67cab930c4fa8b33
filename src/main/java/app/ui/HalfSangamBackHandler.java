package app.ui;

import com.sara777.androidmatkaa.halfsangam;

/**
 * Back-press handler for halfsangam, enabled from construction by super(true).
 */
public final class HalfSangamBackHandler extends androidx.activity.u_2 {
    public final halfsangam screen;

    public HalfSangamBackHandler(halfsangam screen) {
        super(true);
        this.screen = screen;
    }

    @Override
    public final void a() {
        halfsangam screen = this.screen;
        // Close the open overlay first; otherwise fall back to the default back behaviour
        if (screen.overlay.b()) {
            screen.overlay.a();
        } else {
            // b(false) must run before screen.b().c(); keep this order.
            b(false);
            screen.b().c();
        }
    }
}
