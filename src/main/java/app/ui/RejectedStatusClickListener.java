package app.ui;

import android.view.View;
import android.widget.Toast;

/** Click on a rejected bank-details row: tells the user the details were rejected. */
public final class RejectedStatusClickListener implements View.OnClickListener {
    public final BankHistoryAdapter adapter;
    public final BankHistoryAdapter.BankDetailsViewHolder holder;

    public RejectedStatusClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankDetailsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(adapter.context, "These bank details were rejected", Toast.LENGTH_SHORT).show();
    }
}
