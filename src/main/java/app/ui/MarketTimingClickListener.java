/*
 * Starts GameSelection for one market row. At the captured position it copies from
 * RecyclerCallback's parallel lists the name, the open and close flags, and the open and close
 * times. It also adds a "timing" extra joined as open-close: for example, "10:00 AM" and "11:00
 * AM" give "10:00 AM-11:00 AM". The position must still be valid in every one of those lists when
 * the click happens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.GameSelection;

public final class MarketTimingClickListener implements View.OnClickListener {
    public final RecyclerCallback adapter;
    public final int position;

    public MarketTimingClickListener(RecyclerCallback recyclerCallback, int i) {
        this.adapter = recyclerCallback;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecyclerCallback recyclerCallback = this.adapter;
        int i = this.position;
        Context context = recyclerCallback.context;
        context.startActivity(new Intent(recyclerCallback.context, GameSelection.class).putExtra("market", (String) recyclerCallback.marketNames.get(i)).putExtra("is_open", (String) recyclerCallback.openFlags.get(i)).putExtra("is_close", (String) recyclerCallback.closeFlags.get(i)).putExtra("open_time", (String) recyclerCallback.openTimes.get(i)).putExtra("close_time", (String) recyclerCallback.closeTimes.get(i)).putExtra("timing", ((String) recyclerCallback.openTimes.get(i)) + "-" + ((String) recyclerCallback.closeTimes.get(i))));
    }
}
