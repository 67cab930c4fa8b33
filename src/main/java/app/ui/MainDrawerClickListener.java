/*
 * Runs one MainActivity action, picked by the position fixed at construction. Cases 0 to 8 open a
 * screen, a WhatsApp chat or the stored group link, refresh the page, or offer a share sheet. Any
 * other value opens the howot screen.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sara777.androidmatkaa.DelhiJodiMarkets;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.deposit_money;
import com.sara777.androidmatkaa.earn;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.my_bids;

/** Click listener for several MainActivity actions, chosen by position. */
public final class MainDrawerClickListener implements View.OnClickListener {
    public final int position;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity mainActivity, int position) {
        this.position = position;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        MainActivity activity = this.activity;
        switch (position) {
            case 0:
                activity.startActivity(new Intent(activity, DelhiJodiMarkets.class).setFlags(268435456));
                return;
            case 1:
                Context applicationContext = activity.getApplicationContext();
                boolean contains = applicationContext.getSharedPreferences("appkeys", 0).getString("call_number", "").contains("+91");
                String string = applicationContext.getSharedPreferences("appkeys", 0).getString("call_number", "");
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((contains ? "http://wa.me/" : "http://wa.me/+91") + string)));
                return;
            case 2:
                activity.startActivity(new Intent(activity, deposit_money.class).setFlags(268435456));
                return;
            case 3:
                // Uses the same stored link as MainNavListener's group action. The default "0" has
                // no scheme, and no app opens it.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(activity.getSharedPreferences("appkeys", 0).getString("whatsapp_group", "0"))));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            case 4:
                // Shows the pull-to-refresh spinner, then asks MainActivity to reload. Nothing in
                // this listener turns the spinner off.
                activity.swipeRefreshLayout.setRefreshing(true);
                activity.reload();
                return;
            case 5:
                activity.startActivity(new Intent(activity, earn.class).setFlags(268435456));
                return;
            case 6:
                activity.startActivity(new Intent(activity, chart_menu.class));
                return;
            case 7:
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Shares the stored "share_link" text, or AppUtils.DEFAULT_SHARE_LINK when none
                // was saved. No chooser is wrapped around the intent, so the system picks the
                // receiving app or asks for one.
                intent.putExtra("android.intent.extra.TEXT", activity.getSharedPreferences("appkeys", 0).getString("share_link", AppUtils.DEFAULT_SHARE_LINK));
                intent.setType("text/plain");
                activity.startActivity(intent);
                return;
            case 8:
                activity.startActivity(new Intent(activity, my_bids.class).setFlags(268435456));
                return;
            // Any position outside 0 to 8, negatives included, lands here and opens howot.
            default:
                activity.startActivity(new Intent(activity, howot.class).setFlags(268435456));
                return;
        }
    }
}
