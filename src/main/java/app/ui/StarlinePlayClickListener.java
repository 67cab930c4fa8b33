/*
 * Keeps an adapter and a row index. On click it reads that index from the adapter's markets and
 * times lists, so the values are taken at click time.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_games;

/** Opens starline_games for a running starline row, passing that row's market and time. */
public final class StarlinePlayClickListener implements View.OnClickListener {
    public final StarlineTimingsAdapter adapter;
    public final int position;

    public StarlinePlayClickListener(StarlineTimingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // NEW_TASK lets startActivity work through the adapter's stored Context, which need not be
        // an Activity.
        Intent intent = new Intent(adapter.context, starline_games.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent.putExtra("market", adapter.markets.get(position)).putExtra("timing", adapter.times.get(position)));
    }
}
