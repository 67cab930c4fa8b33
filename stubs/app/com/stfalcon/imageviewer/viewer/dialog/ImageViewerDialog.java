/*
 * Stand-in for the image viewer library's dialog (the library is not served here): a full-screen
 * dialog that shows the first image of the list, loaded with Glide.
 */
package com.stfalcon.imageviewer.viewer.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public final class ImageViewerDialog {
    public final Dialog dialog;
    public final ImageView imageView;
    public boolean animateOpen;

    public ImageViewerDialog(Context context, List<String> images) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!images.isEmpty()) {
            Glide.with(context).load(images.get(0)).into(imageView);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(imageView);
    }
}
