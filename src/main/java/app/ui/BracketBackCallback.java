package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.sara777.androidmatkaa.RedBracket;

/**
 * Bracket back-press handler: closes the panel when it is open, otherwise
 * disables itself and passes the back press on.
 */
public final class BracketBackCallback extends OnBackPressedCallback {
    public final RedBracket bracket;

    public BracketBackCallback(RedBracket bracket) {
        super(true);
        this.bracket = bracket;
    }

    @Override
    public void handleOnBackPressed() {
        if (bracket.panel.isOpen()) {
            bracket.panel.close();
            return;
        }
        // Disabling must come before re-dispatch, or the dispatcher would call this handler again
        // and loop. Nothing here turns it back on.
        this.setEnabled(false);
        // Re-dispatch the back press to the remaining handlers.
        bracket.getOnBackPressedDispatcher().onBackPressed();
    }
}
