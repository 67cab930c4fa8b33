/*
 * Opens an animated image viewer for one photo on click: the photo at position has
 * AppUtils.SITE_URL prefixed to its imagePath and is shown as a one-item list.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.keshav.R;

import java.util.ArrayList;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

public final class BettingAdapterImageClick implements View.OnClickListener {
    public final PhotoAdapter adapter;
    /**
     * Index into adapter.photos, read at click time, so the list must still hold that index when
     * the click arrives.
     */
    public final int position;

    public BettingAdapterImageClick(PhotoAdapter photoAdapter, int position) {
        this.adapter=photoAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> imageList = new ArrayList<>();

        imageList.add(AppUtils.SITE_URL + adapter.photos.get(position).imagePath);

        ImageViewerDialog builder = new ImageViewerDialog(adapter.context, imageList);
        if (!imageList.isEmpty()) {
            builder.animateOpen = true;
            builder.dialog.show();
        } else {
            Log.w(adapter.context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }


    }
}
