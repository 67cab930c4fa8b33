/*
 * Copies one UPI id from a PaymentAdapter to the system clipboard under the label "UPI ID" and
 * confirms with a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class UpiCopyClickListener implements View.OnClickListener {
    public final PaymentAdapter adapter;
    public final int position;

    public UpiCopyClickListener(PaymentAdapter paymentAdapter, int position) {
        this.adapter = paymentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PaymentAdapter paymentAdapter = this.adapter;
        ClipboardManager clipboardManager = (ClipboardManager) paymentAdapter.context.getSystemService("clipboard");
        // The index fixed at construction is looked up at click time, so it reads whatever upiIds
        // holds at that position then.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("UPI ID", paymentAdapter.upiIds.get(this.position)));
        Toast.makeText(paymentAdapter.context, "Copied to clipboard", 0).show();
    }
}
