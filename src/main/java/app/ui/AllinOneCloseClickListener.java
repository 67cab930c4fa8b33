/*
 * Click listener that finishes the AllinOne activity it was built with, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.AllinOne;

public final class AllinOneCloseClickListener implements View.OnClickListener {
    public final AllinOne activity;

    public AllinOneCloseClickListener(AllinOne allinOne) {
        this.activity = allinOne;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
