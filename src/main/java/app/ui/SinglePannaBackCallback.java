/*
 * Back handling for single_panna_bulk. An open popup absorbs the press and is closed. With no
 * popup open, the callback disables itself and dispatches back again so the default back behavior
 * runs once.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.single_panna_bulk;

public final class SinglePannaBackCallback extends OnBackPressedCallback {
    public final single_panna_bulk singlePannaBulk;

    public SinglePannaBackCallback(single_panna_bulk singlePannaBulk) {
        super(true);
        this.singlePannaBulk = singlePannaBulk;
    }

    @Override
    public final void handleOnBackPressed() {
        single_panna_bulk activity = this.singlePannaBulk;
        if (activity.popup.isOpen()) {
            activity.popup.close();
        } else {
            this.setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
        }

    }
}
