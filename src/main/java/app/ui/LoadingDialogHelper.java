/*
 * Shows and hides a transparent-background, non-cancelable progress dialog for one activity, with
 * its image loaded through Glide. Each showLoader call creates a new Dialog and overwrites the
 * field, so hideLoader dismisses only the latest one. showLoader must have run before hideLoader,
 * or the field is still null.
 */
package app.ui;

import android.app.Dialog;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.keshav.R;

public final class LoadingDialogHelper {
    public final AppCompatActivity activity;
    public Dialog dialog;

    public LoadingDialogHelper(AppCompatActivity activity) {
        this.activity = activity;
    }

    public final void hideLoader() {
        this.dialog.dismiss();
    }

    public final void showLoader() {
        AppCompatActivity activity = this.activity;
        Dialog dialog2 = new Dialog(activity);
        this.dialog = dialog2;
        dialog2.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.custom_loading_imageView);
        Glide.with(activity).load(R.drawable.loadgid).into(imageView);
        this.dialog.show();
    }
}
