/*
 * Binds a list of VideoItem to media_row rows that show each item's path. Every bound row gets a
 * VideoClickListener that carries this adapter and the row's position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.List;

/** Video list: one row per item, a tap opens PlayerActivity. */
public final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public final Context context;
    public final List<VideoItem> items;

    public VideoAdapter(Context context, List<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.media_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(this.items.get(position).videoPath);
        // A fresh listener is set on each bind, so a recycled row points at the position it was
        // last bound to.
        holder.itemView.setOnClickListener(new VideoClickListener(this, position));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Holds only the path string that is shown as the row's name.
     */
    public static final class VideoItem {
        public final String videoPath;

        public VideoItem(String videoPath) {
            this.videoPath = videoPath;
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its enclosing adapter.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
        }
    }
}
