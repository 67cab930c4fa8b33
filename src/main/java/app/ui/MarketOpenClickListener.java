package app.ui;

import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.betting;

/** Opens betting for an open bazar row: the adapter's market, the row's name (that market's game) and its time. */
public final class MarketOpenClickListener implements View.OnClickListener {
    public final MarketAdapter adapter;
    public final int position;

    public MarketOpenClickListener(MarketAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.context.startActivity(new Intent(adapter.context, betting.class).putExtra("market", adapter.marketName).putExtra("game", adapter.names.get(this.position)).putExtra("timing", adapter.times.get(this.position)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
