/*
 * A click passes only the adapter to BankHistoryAdapter.showCloseDialog, so the dialog shown
 * depends on the adapter alone, not on the tapped row or view.
 */
package app.ui;

import android.view.View;

/** Click on a pending bank-details row: shows the pending dialog. */
public final class PendingStatusClickListener implements View.OnClickListener {
    public final BankHistoryAdapter adapter;
    public final BankHistoryAdapter.BankDetailsViewHolder holder;

    public PendingStatusClickListener(BankHistoryAdapter adapter, BankHistoryAdapter.BankDetailsViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BankHistoryAdapter.showCloseDialog(adapter);
    }
}
