/*
 * Runs one MainActivity action, picked by the action code fixed at construction. The actions open
 * the withdraw, wallet, guessing, passbook or withdrawal-details screens, flip the toggle switch,
 * follow the stored group link, or open this app's store page. Codes 2 and 7 both open Wallet, and
 * every code above 7 or below 0 opens WithdrawDetails.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.sara777.androidmatkaa.Guessing;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Wallet;
import com.sara777.androidmatkaa.WithdrawDetails;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.withdraw;

public final class MainNavListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainNavListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainActivity mainActivity = this.activity;
        switch (action) {
            case 0:
                mainActivity.startActivity(new Intent(mainActivity, withdraw.class).setFlags(268435456));
                return;
            case 1:
                SwitchCompat switchCompat = mainActivity.toggleSwitch;
                // Flipping the switch in code fires its checked-change listener, if it has one, as
                // a user tap would.
                switchCompat.setChecked(!switchCompat.isChecked());
                return;
            case 2:
                mainActivity.startActivity(new Intent(mainActivity, Wallet.class).setFlags(268435456));
                return;
            case 3:
                mainActivity.startActivity(new Intent(mainActivity, Guessing.class));
                return;
            case 4:
                // The stored group link is parsed as-is. The default "0" has no scheme, and no app
                // opens it.
                String string = mainActivity.getSharedPreferences("appkeys", 0).getString("whatsapp_group", "0");
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 5:
                mainActivity.startActivity(new Intent(mainActivity, passbook.class));
                return;
            case 6:
                // Prefer the Play Store app when it is installed, else the web store page
                String storeUrl;
                try {
                    // getPackageInfo serves only as a presence test. It throws
                    // NameNotFoundException when the store package is not installed.
                    mainActivity.getPackageManager().getPackageInfo("com.android.vending", 0);
                    storeUrl = "market://details?id=";
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    storeUrl = "https://play.google.com/store/apps/details?id=";
                }
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(androidx.activity.j_2.r(storeUrl).append(mainActivity.getPackageName()).toString())));
                return;
            case 7:
                // Same destination as case 2.
                mainActivity.startActivity(new Intent(mainActivity, Wallet.class).setFlags(268435456));
                return;
            // Reached by any code other than 0 to 7.
            default:
                mainActivity.startActivity(new Intent(mainActivity, WithdrawDetails.class).setFlags(268435456));
                return;
        }
    }
}
