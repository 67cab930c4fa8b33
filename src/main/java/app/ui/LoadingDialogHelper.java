package app.ui;

import android.app.Dialog;
import android.widget.ImageView;

import com.keshav.R;

public final class LoadingDialogHelper {
    public final f.d_2 activity;
    public Dialog dialog;

    public LoadingDialogHelper(f.d_2 activity) {
        this.activity = activity;
    }

    /**
     * Only valid after showLoader, since dialog is null before that. Only the most recent dialog
     * is dismissed, so showLoader and hideLoader must be paired one to one.
     */
    public final void hideLoader() {
        this.dialog.dismiss();
    }

    public final void showLoader() {
        f.d_2 activity = this.activity;
        Dialog dialog2 = new Dialog(activity);
        this.dialog = dialog2;
        // requestWindowFeature must come before setContentView, or Android throws.
        dialog2.requestWindowFeature(1);
        this.dialog.getWindow().setBackgroundDrawableResource(17170445);
        // Not cancelable, so only hideLoader closes it.
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.progress);
        ImageView imageView = (ImageView) this.dialog.findViewById(R.id.custom_loading_imageView);
        j5.d_2 target = new j5.d_2(imageView);
        i5.a_2 options = (com.bumptech.glide.k_2) com.bumptech.glide.b_2.c(activity).g(activity).l(R.drawable.loadgid).i();
        options.getClass();
        com.bumptech.glide.k_2 request = (com.bumptech.glide.k_2) options.r(z4.l_2.c, new z4.i_2());
        request.y(target, request);
        this.dialog.show();
    }
}
