package app.ui;

import android.view.View;

/** Click on a completed bank-details row: nothing to show. */
public final class CompletedStatusClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
