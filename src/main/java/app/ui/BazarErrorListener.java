package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.bazar;

/** Volley error listener for the bazar request: hides the loader and surfaces a connectivity toast. */
public final class BazarErrorListener implements l4.p_2.a_2 {
    public final bazar activity;
    public BazarErrorListener(bazar activity) { this.activity = activity; }

    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        bazar bazarActivity = activity;
        // Hidden before the toast so the screen stays usable after a failure.
        bazarActivity.progress.a();
        Toast.makeText(bazarActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
