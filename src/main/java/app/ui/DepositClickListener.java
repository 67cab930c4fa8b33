/*
 * Routes clicks on the deposit screen by the code given at construction. Codes 0 and 1 start the
 * two payment flows with their string keys: 0 through startPayment and 1 through
 * startGatewayPayment. Any other value behaves like a back press.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.deposit_money;

import java.security.SecureRandom;

public final class DepositClickListener implements View.OnClickListener {
    public final int which;
    public final deposit_money owner;

    @Override
    public final void onClick(View view) {
        int which = this.which;
        deposit_money owner = this.owner;
        // One listener class serves several buttons and the which code picks the action, so adding
        // a button means adding a case here and constructing the listener with that code.
        switch (which) {
            case 0: {
                SecureRandom random = deposit_money.secureRandom;
                owner.startPayment("paytm");
                return;
            }
            case 1: {
                SecureRandom random = deposit_money.secureRandom;
                owner.startGatewayPayment("paykuber");
                return;
            }
            default: {
                SecureRandom random = deposit_money.secureRandom;
                owner.onBackPressed();
                return;
            }
        }
    }

    public DepositClickListener(deposit_money owner, int which) {
        this.which = which;
        this.owner = owner;
    }
}
