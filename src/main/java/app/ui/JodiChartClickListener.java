/*
 * Opens the jodi results chart for one row of ChartListAdapter. It takes the market name at the
 * stored position, URL-encodes it and appends it to SITE_URL plus "/results/jodi/". It logs that
 * URL and sends it to the charts activity as the "href" extra.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.sara777.androidmatkaa.charts;

import java.net.URLEncoder;

public final class JodiChartClickListener implements View.OnClickListener {
    public final ChartListAdapter parent;
    public final int position;

    @Override
    public final void onClick(View view) {
        String siteUrl = AppUtils.SITE_URL;
        ChartListAdapter adapter = this.parent;
        int index = this.position;
        // The one-argument URLEncoder.encode turns spaces into "+", so a market named "Main Day"
        // yields ".../results/jodi/Main+Day".
        Log.e("href", siteUrl + "/results/jodi/" + URLEncoder.encode(adapter.markets.get(index)));
        // FLAG_ACTIVITY_NEW_TASK (268435456) lets the adapter's context start the activity even
        // when that context is not an Activity.
        adapter.context.startActivity(new Intent(adapter.context, (Class<?>) charts.class).setFlags(268435456).putExtra("href", siteUrl + "/results/jodi/" + URLEncoder.encode(adapter.markets.get(index))));
    }

    public JodiChartClickListener(ChartListAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }
}
