/*
 * Click listener that takes a click without doing anything.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // click does nothing
    }
}
