package app.ui;

import android.widget.Toast;

import com.sara777.androidmatkaa.starline_markets;

/**
 * Treats every request error alike.
 */
public final class StarlineErrorListener implements l4.p_2.a_2 {
    public final starline_markets starlineMarketsActivity;

    public StarlineErrorListener(starline_markets starline_markets) {
        this.starlineMarketsActivity = starline_markets;
    }

    /**
     * Hides the loading dialog and shows a short toast that blames the connection, whatever the
     * actual cause.
     */
    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        this.starlineMarketsActivity.loadingDialog.hide();
        Toast.makeText(this.starlineMarketsActivity, "Check your internet connection", 0).show();
    }
}
