/*
 * Handles the game buttons on a market screen, where the option number chosen at construction
 * picks which game screen to open. Options 1 and 4 are gated on the host's closeAvailable flag;
 * options 0, 3 and any other value are gated on openAvailable, and only the string "1" counts as
 * available. When available, the host's shared numberList is cleared, refilled by the host's fill
 * methods and sent with the market name in the intent. When not, a market_close dialog shows the
 * market name and times. Option 2 closes the host screen.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.choice_pana_spdp;
import com.sara777.androidmatkaa.digit_based_jodi;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.halfsangam;
import com.sara777.androidmatkaa.main_bulk;
import com.sara777.androidmatkaa.single_bet;

import java.util.ArrayList;

public final class GameOptionClickListener implements View.OnClickListener {

    public final int option;
    public final games activity;

    /**
     * Option values: 0 opens digit_based_jodi, 1 choice_pana_spdp, 2 finishes the host, 3
     * halfsangam, 4 main_bulk, and anything else opens single_bet.
     */
    public GameOptionClickListener(games activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        games host = activity;
        // Opens the chosen game when the market is available, else shows the market-closed dialog.
        switch (option) {
            case 0:
                // The check calls equals on the host field, so openAvailable must not be null; any
                // other value, such as "0" or "", leads to the closed dialog.
                if (host.openAvailable.equals("1")) {
                    // arrayList is the host's own list, so after fillJodiList it holds whatever
                    // that method left in it, and that same object goes into the intent.
                    ArrayList<String> arrayList = host.numberList;
                    arrayList.clear();
                    host.fillJodiList();
                    // The game extra is "jodi", and open_av carries the open flag along with the
                    // market name.
                    host.startActivity(new Intent(host, digit_based_jodi.class).putExtra("market", host.marketName).putExtra("game", "jodi").putExtra("list", arrayList).setFlags(268435456).putExtra("open_av", host.openAvailable));
                    return;
                }
                // On the closed path, both the builder and the inflater use the host's context
                // field.
                AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
                LayoutInflater inflater = LayoutInflater.from(host.context);
                View inflate = inflater.inflate(R.layout.market_close, null);
                TextView openRates = (TextView) inflate.findViewById(R.id.open_result);
                TextView open_bid = (TextView) inflate.findViewById(R.id.open_bid);
                TextView closeRate = (TextView) inflate.findViewById(R.id.close_result);
                TextView close_bids = (TextView) inflate.findViewById(R.id.close_bid);
                TextView market_names = (TextView) inflate.findViewById(R.id.market_name);
                TextView submits = (TextView) inflate.findViewById(R.id.submit);
                market_names.setText(host.marketName);
                // The open time fills both the open result and open bid views. The close time
                // fills close_result here and is handed, with the close_bid view, to the helper
                // that also receives the builder and layout.
                openRates.setText(host.openTime);
                open_bid.setText(host.openTime);
                closeRate.setText(host.closeTime);
                AlertDialog show = androidx.activity.j_2.m(close_bids, host.closeTime, builder, inflate, true);
                // The transparent window background leaves only the layout's own drawing visible,
                // and is set before the dialog is shown.
                show.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show.show();
                // The submit view is wired after show, with a listener built with action 6.
                submits.setOnClickListener(new DialogDismissListener(show, 6));
                break;
            case 1:
                // This option is gated on closeAvailable, yet the intent below still carries
                // openAvailable as open_av.
                if (host.closeAvailable.equals("1")) {
                    ArrayList<String> arrayList2 = host.numberList;
                    arrayList2.clear();
                    host.fillPanaList();
                    // The game extra here is "Choice panna", with a capital letter and a space,
                    // unlike the lowercase names passed by the other options.
                    host.startActivity(new Intent(host, choice_pana_spdp.class).putExtra("market", host.marketName).putExtra("game", "Choice panna").putExtra("list", arrayList2).setFlags(268435456).putExtra("open_av", host.openAvailable));
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(host.context);
                LayoutInflater inflater2 = LayoutInflater.from(host.context);
                View inflate2 = inflater2.inflate(R.layout.market_close, null);
                TextView open_result = (TextView) inflate2.findViewById(R.id.open_result);
                TextView open_bids = (TextView) inflate2.findViewById(R.id.open_bid);
                TextView close_result = (TextView) inflate2.findViewById(R.id.close_result);
                TextView close_bid = (TextView) inflate2.findViewById(R.id.close_bid);
                TextView market_name = (TextView) inflate2.findViewById(R.id.market_name);
                TextView submit = (TextView) inflate2.findViewById(R.id.submit);
                market_name.setText(host.marketName);
                open_result.setText(host.openTime);
                open_bids.setText(host.openTime);
                close_result.setText(host.closeTime);
                AlertDialog show2 = androidx.activity.j_2.m(close_bid, host.closeTime, builder2, inflate2, true);
                show2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show2.show();
                // Action 7 here; each closed dialog in this listener passes its own action number
                // (6, 7, 8, 5 and 9).
                submit.setOnClickListener(new DialogDismissListener(show2, 7));
                break;
            case 2:
                int i = games.classInit;
                // Only finishes the host activity; nothing else is opened.
                host.finish();
                break;
            case 3:
                // Option 3 opens half sangam with type "0" and no open_av extra. Like the other
                // options, numberList is cleared here before the three fill calls.
                if (host.openAvailable.equals("1")) {
                    host.numberList.clear();
                    host.fillPanaList();
                    host.fillDigitList();
                    host.fillSangamList();
                    // halfsangam receives type "0" and the list after all three fill calls have
                    // run, in the order pana, digit, sangam.
                    host.startActivity(new Intent(host, halfsangam.class).putExtra("market", host.marketName).putExtra("game", "halfsangam").putExtra("type", "0").putExtra("list", host.numberList).setFlags(268435456));
                    return;
                }
                AlertDialog.Builder builder3 = new AlertDialog.Builder(host.context);
                LayoutInflater inflater3 = LayoutInflater.from(host.context);
                View inflate3 = inflater3.inflate(R.layout.market_close, null);
                TextView openResult = (TextView) inflate3.findViewById(R.id.open_result);
                TextView open_bid1 = (TextView) inflate3.findViewById(R.id.open_bid);
                TextView closeBid = (TextView) inflate3.findViewById(R.id.close_result);
                TextView close_bid1 = (TextView) inflate3.findViewById(R.id.close_bid);
                TextView market_name1 = (TextView) inflate3.findViewById(R.id.market_name);
                TextView submits1 = (TextView) inflate3.findViewById(R.id.submit);
                market_name1.setText(host.marketName);
                openResult.setText(host.openTime);
                open_bid1.setText(host.openTime);
                closeBid.setText(host.closeTime);
                AlertDialog show3 = androidx.activity.j_2.m(close_bid1, host.closeTime, builder3, inflate3, true);
                show3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show3.show();
                // Unlike options 0, 1 and 4, this closed dialog is dismissed through
                // DismissDialogClickListener, where action 8 only reads games.classInit before
                // dismissing.
                submits1.setOnClickListener(new DismissDialogClickListener(show3, 8));
                break;
            case 4:
                // Bulk single entry is also gated on closeAvailable rather than openAvailable.
                if (host.closeAvailable.equals("1")) {
                    ArrayList<String> arrayList3 = host.numberList;
                    arrayList3.clear();
                    host.fillSingleList();
                    // Opens main_bulk with game "single" after fillSingleList.
                    host.startActivity(new Intent(host, main_bulk.class).putExtra("market", host.marketName).putExtra("game", "single").putExtra("list", arrayList3).setFlags(268435456).putExtra("open_av", host.openAvailable));
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(host.context);
                LayoutInflater inflater4 = LayoutInflater.from(host.context);
                View inflate4 = inflater4.inflate(R.layout.market_close, null);
                TextView open_result1 = (TextView) inflate4.findViewById(R.id.open_result);
                TextView open_bid2 = (TextView) inflate4.findViewById(R.id.open_bid);
                TextView close_rate = (TextView) inflate4.findViewById(R.id.close_result);
                TextView close_bids1 = (TextView) inflate4.findViewById(R.id.close_bid);
                TextView market_namess = (TextView) inflate4.findViewById(R.id.market_name);
                TextView submitss = (TextView) inflate4.findViewById(R.id.submit);
                market_namess.setText(host.marketName);
                open_result1.setText(host.openTime);
                open_bid2.setText(host.openTime);
                close_rate.setText(host.closeTime);
                AlertDialog show4 = androidx.activity.j_2.m(close_bids1, host.closeTime, builder4, inflate4, true);
                show4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show4.show();
                submitss.setOnClickListener(new DialogDismissListener(show4, 5));
                break;
            default:
                // The default covers 5 and every other unlisted value, including negatives.
                if (host.openAvailable.equals("1")) {
                    ArrayList<String> arrayList4 = host.numberList;
                    arrayList4.clear();
                    host.fillJodiList();
                    // Uses the same list fill and game name as option 0, but the target is
                    // single_bet instead of digit_based_jodi.
                    host.startActivity(new Intent(host, single_bet.class).putExtra("market", host.marketName).putExtra("game", "jodi").putExtra("list", arrayList4).setFlags(268435456).putExtra("open_av", host.openAvailable));
                    return;
                }
                AlertDialog.Builder builder5 = new AlertDialog.Builder(host.context);
                LayoutInflater inflater5 = LayoutInflater.from(host.context);
                View inflate5 = inflater5.inflate(R.layout.market_close, null);
                TextView latest_result = (TextView) inflate5.findViewById(R.id.open_result);
                TextView latest_bid = (TextView) inflate5.findViewById(R.id.open_bid);
                TextView results = (TextView) inflate5.findViewById(R.id.close_result);
                TextView closeResult = (TextView) inflate5.findViewById(R.id.close_bid);
                TextView market_name3 = (TextView) inflate5.findViewById(R.id.market_name);
                TextView submitsss = (TextView) inflate5.findViewById(R.id.submit);
                market_name3.setText(host.marketName);
                latest_result.setText(host.openTime);
                latest_bid.setText(host.openTime);
                results.setText(host.closeTime);
                AlertDialog show5 = androidx.activity.j_2.m(closeResult, host.closeTime, builder5, inflate5, true);
                show5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                show5.show();
                // Action 9 in DismissDialogClickListener also only dismisses, after reading
                // games.classInit.
                submitsss.setOnClickListener(new DismissDialogClickListener(show5, 9));
                break;
        }
    }
}
