/*
 * Click listener for a starline timings row. It shows the market-closed dialog under the fixed
 * title "Main Starline", and the time at the stored position fills both the open result and open
 * bid views.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;

public final class StarlineCloseDialogListener implements View.OnClickListener {

    public final int position;
    public final StarlineTimingsAdapter host;

    /**
     * position must be a valid index into host.times at the moment of the click, or the lookup
     * throws.
     */
    public StarlineCloseDialogListener(StarlineTimingsAdapter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
        View dialogView = LayoutInflater.from(host.context).inflate(R.layout.market_close_starline, null);
        TextView openResult = (TextView) dialogView.findViewById(R.id.open_result);
        TextView openBid = (TextView) dialogView.findViewById(R.id.open_bid);
        TextView marketName = (TextView) dialogView.findViewById(R.id.market_name);
        TextView submit = (TextView) dialogView.findViewById(R.id.submit);
        String str = AppUtils.SITE_URL;
        marketName.setText("Main Starline");
        openResult.setText(host.times.get(position));
        openBid.setText(host.times.get(position));
        builder.setView(dialogView);
        // The dialog is cancelable, so the back key closes it as well as the submit view.
        builder.setCancelable(true);
        AlertDialog create = builder.create();
        create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create.show();
        // The submit view gets a close listener built with action 4, set after the dialog is
        // shown.
        submit.setOnClickListener(new DialogCloseClickListener(create, 4));
    }
}
