/*
 * Click handler that finishes the SpDpTp screen it was built with, closing that screen when the
 * bound view is tapped.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.SpDpTp;

public final class FinishOnClickListener implements View.OnClickListener {
    public final SpDpTp screen;

    public FinishOnClickListener(SpDpTp screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        this.screen.finish();
    }
}
