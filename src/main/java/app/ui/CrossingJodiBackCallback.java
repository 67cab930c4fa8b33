/*
 * Back handling for CrossingJodi. While the activity's popup is open, back only closes it.
 * Otherwise the callback disables itself and dispatches back again, so the default back action
 * runs and this callback is not triggered a second time.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.CrossingJodi;

public final class CrossingJodiBackCallback extends OnBackPressedCallback {
    public final CrossingJodi crossingJodi;

    public CrossingJodiBackCallback(CrossingJodi crossingJodi) {
        super(true);
        this.crossingJodi = crossingJodi;
    }

    @Override
    public final void handleOnBackPressed() {
        CrossingJodi activity = this.crossingJodi;
        if (activity.popup.isOpen()) {
            activity.popup.close();
        } else {
            this.setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }

    }
}
