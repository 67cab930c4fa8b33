/*
 * Opens PlayerActivity for the video in the clicked row. The URL is built from the site base and
 * that item's path, using the adapter's context.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.PlayerActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter adapter;
    public final int position;

    public VideoClickListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, PlayerActivity.class);
        // For example, SITE_URL followed by the videoPath of the item at position gives the
        // "video_url" extra. The list is read at click time, so it must still hold that index.
        intent.putExtra("video_url", AppUtils.SITE_URL + adapter.items.get(position).videoPath);
        adapter.context.startActivity(intent);
    }
}
