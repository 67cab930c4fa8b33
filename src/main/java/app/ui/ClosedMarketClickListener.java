/*
 * Opens a cancelable dialog for a market row that is not running, built from the
 * market_close_starline layout. It takes the clicked row's openResults entry from the adapter,
 * using the position captured at bind time, and titles the dialog "MAIN JACKPOT". The submit view
 * dismisses it through DismissDialogClickListener with action code 4.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;

public final class ClosedMarketClickListener implements View.OnClickListener {
    public final MarketTimingAdapter adapter;
    /**
     * The position is fixed when the row is bound, so it must still index openResults when the
     * click happens.
     */
    public final int position;

    public ClosedMarketClickListener(MarketTimingAdapter marketTimingAdapter, int i) {
        this.adapter = marketTimingAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        MarketTimingAdapter marketTimingAdapter = this.adapter;
        int i = this.position;
        AlertDialog.Builder b2 = new AlertDialog.Builder(marketTimingAdapter.context);
        View dialogView = LayoutInflater.from(marketTimingAdapter.context).inflate(R.layout.market_close_starline, null);
        TextView textView2 = (TextView) dialogView.findViewById(R.id.open_result);
        TextView textView3 = (TextView) dialogView.findViewById(R.id.open_bid);
        TextView textView4 = (TextView) dialogView.findViewById(R.id.market_name);
        View textView5 = (TextView) dialogView.findViewById(R.id.submit);
        textView4.setText("MAIN JACKPOT");
        textView2.setText(marketTimingAdapter.openResults.get(i));
        textView3.setText(marketTimingAdapter.openResults.get(i));
        b2.setView(dialogView);
        b2.setCancelable(true);
        AlertDialog create = b2.create();
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
        // The listener is attached after show(). Because the dialog is cancelable, back or an
        // outside touch also closes it.
        textView5.setOnClickListener(new DismissDialogClickListener(create, 4));
    }
}
