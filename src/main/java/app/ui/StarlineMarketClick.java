/*
 * Row click handler for StarlineMarketAdapter: it starts starline_timings with the "market" extra
 * set to the name at the position captured when the row was bound.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.starline_timings;

/** Opens starline_timings for the market at the captured position. */
public final class StarlineMarketClick implements View.OnClickListener {
    public final StarlineMarketAdapter adapter;
    public final int position;

    public StarlineMarketClick(StarlineMarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        StarlineMarketAdapter outer = adapter;
        // The name is read from the adapter's list at click time, so the position must still be
        // inside the list.
        outer.context.startActivity(new Intent(outer.context, starline_timings.class)
                .putExtra("market", outer.items.get(position)));
    }
}
