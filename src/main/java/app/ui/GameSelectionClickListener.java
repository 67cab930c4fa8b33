/*
 * Opens GameSelection for one row of a RecyclerCallback adapter, copying that row's market name,
 * open and close flags, and open and close times into extras.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameSelection;

import java.util.ArrayList;

public final class GameSelectionClickListener implements View.OnClickListener {
    public final RecyclerCallback adapter;
    public final int position;

    public GameSelectionClickListener(RecyclerCallback adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecyclerCallback adapter = this.adapter;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, GameSelection.class);
        ArrayList markets = adapter.marketNames;
        int position = this.position;
        // All five adapter lists are read at the same position, so they must stay aligned.
        // "timing" is the open time, a hyphen, then the close time: "10:00 AM" and "11:00 AM" give
        // "10:00 AM-11:00 AM".
        context.startActivity(intent.putExtra("market", (String) markets.get(position)).putExtra("is_open", adapter.openFlags.get(position))
                .putExtra("is_close", adapter.closeFlags.get(position)).putExtra("open_time", adapter.openTimes.get(position)).putExtra("close_time", adapter.closeTimes.get(position))
                .putExtra("timing", (String) adapter.openTimes.get(position) + "-" + (String) adapter.closeTimes.get(position)));
    }
}
