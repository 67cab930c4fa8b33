/*
 * Handles the back action on the AllinOne screen: an open popup is closed first, and only when
 * none is open does back pass on to normal handling.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.AllinOne;

public final class AllinOneBackCallback extends OnBackPressedCallback {
    public final AllinOne activity;

    public AllinOneBackCallback(AllinOne activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        AllinOne activity = this.activity;
        if (activity.popupView.isOpen()) {
            activity.popupView.close();
            return;
        }
        // Disabled before re-dispatching so the dispatcher skips this callback instead of calling
        // it again.
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
