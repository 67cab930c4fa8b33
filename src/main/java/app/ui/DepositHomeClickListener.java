/*
 * Dialog button handler for a deposit_money screen. It cancels the dialog, starts MainActivity,
 * then finishes the deposit screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.deposit_money;

public final class DepositHomeClickListener implements DialogInterface.OnClickListener {
    public final deposit_money screen;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        deposit_money screen = this.screen;
        dialog.cancel();
        // The Intent is built from the application context, but startActivity is still called on
        // the screen itself.
        Intent intent = new Intent(screen.getApplicationContext(), MainActivity.class);
        intent.addFlags(335544320);
        // setFlags replaces the flags added above
        intent.setFlags(268435456);
        screen.startActivity(intent);
        screen.finish();
    }

    public DepositHomeClickListener(deposit_money screen) {
        this.screen = screen;
    }
}
