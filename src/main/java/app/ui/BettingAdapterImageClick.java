package app.ui;

import android.util.Log;
import android.view.View;

import com.keshav.R;

import java.util.ArrayList;

public final class BettingAdapterImageClick implements View.OnClickListener {
    public final PhotoAdapter adapter;
    public final int position;

    public BettingAdapterImageClick(PhotoAdapter photoAdapter, int position) {
        this.adapter=photoAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        ArrayList<String> imageList = new ArrayList<>();

        // The viewer gets a single entry, SITE_URL followed by the photo's imagePath at the
        // position captured when this listener was made.
        imageList.add(AppUtils.SITE_URL + adapter.photos.get(position).imagePath);

        ya.a_2<String> imageLoader = new ya.a_2<String>() {
        };
        ab.a_2 viewerAdapter = new ab.a_2<>(imageList, imageLoader);
        bb.a_2 builder = new bb.a_2<>(adapter.context, viewerAdapter);
        if (!imageList.isEmpty()) {
            builder.c = true;
            builder.a.show();
        } else {
            Log.w(adapter.context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }


    }
}
