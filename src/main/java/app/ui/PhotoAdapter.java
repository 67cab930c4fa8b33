/*
 * Shows Photo records in photo_row cells. Each image is loaded with Glide from SITE_URL followed
 * directly by the image path, with no separator inserted. Tapping a photo hands
 * BettingAdapterImageClick this adapter and the position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.keshav.R;

import java.util.List;

/** Photo grid: each row loads SITE_URL + imagePath and opens it large on a tap. */
public final class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {
    public final Context context;
    public final List<Photo> photos;

    public static final class Photo {
        public final String imagePath;

        public Photo(String imagePath) {
            this.imagePath = imagePath;
        }
    }

    public PhotoAdapter(Context context, List<Photo> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public final PhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(androidx.activity.s_2.i(parent, R.layout.photo_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(PhotoViewHolder holder, int position) {
        // Unlike deposit history, no "/storage/" segment is inserted; for example, the path
        // "/img/a.png" loads SITE_URL + "/img/a.png".
        Glide.with(context).load(AppUtils.SITE_URL + photos.get(position).imagePath).into(holder.photo);
        // The listener is rebuilt per bind so a recycled holder opens the photo now at this
        // position.
        holder.photo.setOnClickListener(new BettingAdapterImageClick(this, position));
    }

    @Override
    public final int getItemCount() {
        return photos.size();
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView photo;

        public PhotoViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
        }
    }
}
