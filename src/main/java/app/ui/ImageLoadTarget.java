/*
 * Glide request listener that hides a progress bar once an image load finishes, whether it
 * succeeded or failed.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadTarget implements RequestListener<Drawable> {
    public final ProgressBar progressBar;

    public ImageLoadTarget(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) obj;
        // Visibility 8 is View.GONE. Returning false leaves Glide to put the loaded image into the
        // target as usual.
        this.progressBar.setVisibility(8);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Failure hides the bar the same way. Returning false leaves the failure to Glide's normal
        // handling.
        this.progressBar.setVisibility(8);
        return false;
    }
}
