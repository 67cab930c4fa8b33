/*
 * Routes clicks on the main activity's menu items to other screens, one listener per item with its
 * action code fixed at construction. Most codes start a single activity, some with an extra launch
 * flag. Code 1 opens the AppUtils support link in whatever app handles VIEW. Code 4 picks the
 * admin chat list or the user chat screen from the stored "is_admin" value, and code 7 logs out.
 * Codes 2 and 8 both open the rate screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.ChatList;
import com.sara777.androidmatkaa.ChatScreen;
import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.funds;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.my_bids;
import com.sara777.androidmatkaa.rate;
import com.sara777.androidmatkaa.splash;

public final class MainMenuClickListener2 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainMenuClickListener2(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MainActivity mainActivity = this.activity;
        switch (i) {
            // The market name "Main Jackpot" goes along as the "market" extra.
            case 0:
                int i2 = MainActivity.staticId;
                mainActivity.getClass();
                Intent intent = new Intent(mainActivity, DelhiJodiMarkets.class);
                String str = AppUtils.SITE_URL;
                mainActivity.startActivity(intent.putExtra("market", "Main Jackpot").setFlags(268435456));
                return;
            case 1:
                int i3 = MainActivity.staticId;
                // The link is built from the application context's "appkeys" values. If no app
                // handles the URI, startActivity throws ActivityNotFoundException.
                Uri parse = Uri.parse(AppUtils.buildWhatsAppUrl(mainActivity.getApplicationContext()));
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            case 2:
                int i4 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, rate.class).setFlags(268435456));
                return;
            case 3:
                int i5 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, funds.class));
                return;
            case 4:
                int i6 = MainActivity.staticId;
                mainActivity.getClass();
                String str2 = AppUtils.SITE_URL;
                // Only an "is_admin" value of exactly 1 opens ChatList; 0, a missing key or any
                // other number opens ChatScreen.
                mainActivity.startActivity(mainActivity.getSharedPreferences("appkeys", 0).getInt("is_admin", 0) == 1 ? new Intent(mainActivity, ChatList.class).setFlags(268435456) : new Intent(mainActivity, ChatScreen.class));
                return;
            case 5:
                int i7 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, language.class));
                return;
            case 6:
                int i8 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, my_bids.class));
                return;
            // Logout clears the activity's preferences and sets the app-wide locked flag to false.
            // It then starts splash with added flags and finishes this activity, so back does not
            // return to it.
            case 7:
                mainActivity.preferences.edit().clear().apply();
                AppLockApplication.locked = Boolean.FALSE;
                Intent intent2 = new Intent(mainActivity.getApplicationContext(), splash.class);
                intent2.addFlags(335544320);
                intent2.addFlags(268435456);
                mainActivity.startActivity(intent2);
                mainActivity.finish();
                return;
            case 8:
                int i9 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, rate.class).setFlags(268435456));
                return;
            // Any code not matched above, including 9, opens howot.
            default:
                int i10 = MainActivity.staticId;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, howot.class).setFlags(268435456));
                return;
        }
    }
}
