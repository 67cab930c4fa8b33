/*
 * Click listener for a closed market row that shows a short "Market is closed for betting" toast,
 * using the adapter's context.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

public final class MarketClosedClickListener implements View.OnClickListener
{
    public final MarketAdapter adapter;

    public MarketClosedClickListener(MarketAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        Toast.makeText(adapter.context, "Market is closed for betting", Toast.LENGTH_SHORT)
                .show();
    }
}
