/*
 * Intercepts the system back press for the choice_pana_spdp screen, so that an open panel closes
 * and the screen stays.
 */
package app.ui;

import com.sara777.androidmatkaa.choice_pana_spdp;

public final class BackPressCallback extends androidx.activity.OnBackPressedCallback {
    public final choice_pana_spdp activity;

    public BackPressCallback(choice_pana_spdp choicePanaSpdp) {
        super(true);
        this.activity = choicePanaSpdp;
    }

    @Override
    public final void handleOnBackPressed() {
        choice_pana_spdp choicePanaSpdp = activity;
        // Close the open panel first; otherwise fall through to the default back handling
        if (choicePanaSpdp.panel.isOpen()) {
            choicePanaSpdp.panel.close();
            return;
        }
        // Disabling this callback first stops the dispatcher from calling it again, so the back
        // press sent next reaches the default handling.
        setEnabled(false);
        choicePanaSpdp.getOnBackPressedDispatcher().onBackPressed();
    }
}
