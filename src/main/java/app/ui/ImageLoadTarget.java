package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

/**
 * Both callbacks hide the progress bar, so it goes away whether or not a drawable arrives.
 */
public final class ImageLoadTarget implements i5.e<Drawable> {
    public final ProgressBar progressBar;

    public ImageLoadTarget(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void a(Object obj) {
        Drawable drawable = (Drawable) obj;
        // 8 is View.GONE, so the bar also gives up its layout space.
        this.progressBar.setVisibility(8);
    }

    @Override
    public final void b() {
        this.progressBar.setVisibility(8);
    }
}
