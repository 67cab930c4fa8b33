/*
 * Binds a list of IntentPayload entries to RecyclerView rows built from layout_item, each showing
 * an image and a title. The payload's code field is used as a drawable resource id and its message
 * as the title. Tapping a row passes the adapter, the selector 4 and that payload to a
 * NavigationClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.ArrayList;
import java.util.List;

public final class ImageTitleListAdapter extends RecyclerView.Adapter<ImageTitleListAdapter.ImageTitleViewHolder> {
    public final Context context;
    /**
     * Kept as the caller's list, not a copy; positions index into it directly and its size is the
     * row count.
     */
    public final List<IntentPayload> items;

    public ImageTitleListAdapter(Context context, ArrayList<IntentPayload> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final ImageTitleViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ImageTitleViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.layout_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ImageTitleViewHolder imageTitleViewHolder, int position) {
        IntentPayload intentPayload = this.items.get(position);
        int code = intentPayload.code;
        // code must be a valid drawable resource id, since it goes to setImageResource unchecked.
        imageTitleViewHolder.image.setImageResource(code);
        imageTitleViewHolder.title.setText(intentPayload.message);
        imageTitleViewHolder.itemView.setOnClickListener(new NavigationClickListener(this, 4, intentPayload));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ImageTitleViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public ImageTitleViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.item_image);
            this.title = (TextView) view.findViewById(R.id.item_title);
        }
    }
}
