package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_timings;

import l4.p_2;
import l4.t_2;

/**
 * Error callback for starline_timings. It logs the error, closes the loader and toasts a
 * connection message; hideLoader needs showLoader to have run earlier.
 */
public final class StarlineErrorListener2 implements p_2.a_2 {
    public final starline_timings activity;

    public StarlineErrorListener2(starline_timings starline_timings) {
        this.activity = starline_timings;
    }

    @Override
    public final void h(t_2 error) {
        error.printStackTrace();
        starline_timings starline_timings = this.activity;
        starline_timings.loader.hideLoader();
        Toast.makeText(starline_timings, "Check your internet connection", 0).show();
    }
}
