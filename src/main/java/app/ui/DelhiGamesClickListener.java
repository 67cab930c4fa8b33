/*
 * Opens the DelhiGames screen for one row of a MarketTimingAdapter and passes that row's market
 * name and timing as the "market" and "timing" extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.DelhiGames;

import java.util.ArrayList;

public final class DelhiGamesClickListener implements View.OnClickListener {
    public final MarketTimingAdapter adapter;
    public final int position;

    public DelhiGamesClickListener(MarketTimingAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MarketTimingAdapter adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, DelhiGames.class).setFlags(268435456);
        ArrayList<String> markets = adapter.marketNames;
        int position = this.position;
        // The position indexes marketNames and timings together, so both lists must keep the rows'
        // length and order. A position past the end throws IndexOutOfBoundsException.
        context.startActivity(intent.putExtra("market", markets.get(position)).putExtra("timing", adapter.timings.get(position)));
    }
}
