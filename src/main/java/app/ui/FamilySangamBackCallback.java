/*
 * Gives the FamilySangam screen a back handler that closes the open selection panel first. Only
 * when the panel is closed does it step aside and forward the back press.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.FamilySangam;

public final class FamilySangamBackCallback extends OnBackPressedCallback {
    public final FamilySangam familySangam;

    public FamilySangamBackCallback(FamilySangam familySangam) {
        super(true);
        this.familySangam = familySangam;
    }

    @Override
    public final void handleOnBackPressed() {
        FamilySangam familySangam = this.familySangam;
        if (familySangam.selectionPanel.isOpen()) {
            familySangam.selectionPanel.close();
            return;
        }
        // Disabling first means the dispatcher does not route the forwarded press back to this
        // callback.
        setEnabled(false);
        familySangam.getOnBackPressedDispatcher().onBackPressed();
    }
}
