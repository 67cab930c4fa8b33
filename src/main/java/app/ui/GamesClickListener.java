/*
 * Handles taps on the five game tiles of a market screen, using the code given at construction to
 * pick the game. Each case checks an availability flag on the games activity. If the flag is open,
 * the case clears the activity's shared numberList, runs the matching loader and starts the game's
 * bet screen with market, game, list and open_av extras. If the flag is closed, the case shows the
 * same market_close dialog filled with the market name and its open and close times. Cases 0 and 3
 * check openAvailable; cases 1, 2 and default check closeAvailable.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.fullsangam;
import com.sara777.androidmatkaa.games;
import com.sara777.androidmatkaa.group_jodi;
import com.sara777.androidmatkaa.single_bet;
import com.sara777.androidmatkaa.single_panna_bulk;

import java.util.ArrayList;

/**
 * Selects the game: 0 jodi, 1 single patti, 2 double patti, 3 full sangam, and any other value
 * single.
 */
public final class GamesClickListener implements View.OnClickListener {
    public final int which;
    public final games activity;

    @Override
    public final void onClick(View view) {
        // Availability is an exact string match on "1". Any other value, including "0" or an empty
        // string, takes the closed-market branch, and a null flag throws a NullPointerException.
        String active = "1";
        int which = this.which;
        games gamesActivity = this.activity;
        switch (which) {
            case 0:
                if (gamesActivity.openAvailable.equals(active)) {
                    ArrayList<String> arrayList = gamesActivity.numberList;
                    // numberList is the same list object the activity keeps. Clearing it before
                    // the loader runs means entries left from an earlier tap are not sent with
                    // this game.
                    arrayList.clear();
                    gamesActivity.fillJodiList();
                    // Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. open_av forwards the open
                    // flag even though this case already required it to be "1".
                    Intent intentPutExtra = new Intent(gamesActivity, (Class<?>) group_jodi.class).putExtra("market", gamesActivity.marketName).putExtra("game", "jodi").putExtra("list", arrayList).setFlags(268435456).putExtra("open_av", gamesActivity.openAvailable);
                    gamesActivity.startActivity(intentPutExtra);
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(gamesActivity.context);
                View viewInflate = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView textView = (TextView) viewInflate.findViewById(R.id.open_result);
                TextView textView2 = (TextView) viewInflate.findViewById(R.id.open_bid);
                TextView textView3 = (TextView) viewInflate.findViewById(R.id.close_result);
                TextView textView4 = (TextView) viewInflate.findViewById(R.id.close_bid);
                TextView textView5 = (TextView) viewInflate.findViewById(R.id.market_name);
                TextView textView6 = (TextView) viewInflate.findViewById(R.id.submit);
                textView5.setText(gamesActivity.marketName);
                // Both open views get openTime and both close views get closeTime, so the dialog
                // shows the market's times in all four slots.
                textView.setText(gamesActivity.openTime);
                textView2.setText(gamesActivity.openTime);
                textView3.setText(gamesActivity.closeTime);
                textView4.setText(gamesActivity.closeTime);
                // A cancelable dialog can also be dismissed with the back key, not only through
                // the submit view.
                AlertDialog.Builder builderCancelable = builder.setView(viewInflate).setCancelable(true);
                AlertDialog alertDialogCreate = builderCancelable.create();
                // A transparent window background lets the inflated layout's own shape show
                // instead of the default dialog frame; getWindow is only non-null after create,
                // which is why this follows create().
                alertDialogCreate.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate.show();
                // The submit listener is attached after show and holds the created dialog, so
                // tapping it can close this dialog instance.
                textView6.setOnClickListener(new DismissDialogClickListener(alertDialogCreate, 5));
                return;
            case 1:
                // Single patti is gated on closeAvailable, not openAvailable, although the
                // launched intent still forwards openAvailable as open_av.
                if (gamesActivity.closeAvailable.equals(active)) {
                    ArrayList<String> arrayList2 = gamesActivity.numberList;
                    arrayList2.clear();
                    gamesActivity.loadSinglePanna();
                    Intent intentPutExtra2 = new Intent(gamesActivity, (Class<?>) single_panna_bulk.class).putExtra("market", gamesActivity.marketName).putExtra("game", "singlepatti").putExtra("list", arrayList2).setFlags(268435456).putExtra("open_av", gamesActivity.openAvailable);
                    gamesActivity.startActivity(intentPutExtra2);
                    return;
                }
                AlertDialog.Builder builder2 = new AlertDialog.Builder(gamesActivity.context);
                View viewInflate2 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView textView7 = (TextView) viewInflate2.findViewById(R.id.open_result);
                TextView textView8 = (TextView) viewInflate2.findViewById(R.id.open_bid);
                TextView textView9 = (TextView) viewInflate2.findViewById(R.id.close_result);
                TextView textView10 = (TextView) viewInflate2.findViewById(R.id.close_bid);
                TextView textView11 = (TextView) viewInflate2.findViewById(R.id.market_name);
                TextView textView12 = (TextView) viewInflate2.findViewById(R.id.submit);
                textView11.setText(gamesActivity.marketName);
                textView7.setText(gamesActivity.openTime);
                textView8.setText(gamesActivity.openTime);
                textView9.setText(gamesActivity.closeTime);
                textView10.setText(gamesActivity.closeTime);
                AlertDialog.Builder builderCancelable2 = builder2.setView(viewInflate2).setCancelable(true);
                AlertDialog alertDialogCreate2 = builderCancelable2.create();
                alertDialogCreate2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate2.show();
                // This closed branch alone uses DialogCloseClickListener instead of
                // DismissDialogClickListener, each receiving its own code.
                textView12.setOnClickListener(new DialogCloseClickListener(alertDialogCreate2, 9));
                return;
            case 2:
                // Double patti uses the same close gate as single patti, runs loadDoublePanna and
                // opens single_bet with game "doublepatti".
                if (gamesActivity.closeAvailable.equals(active)) {
                    ArrayList<String> arrayList3 = gamesActivity.numberList;
                    arrayList3.clear();
                    gamesActivity.loadDoublePanna();
                    Intent intentPutExtra3 = new Intent(gamesActivity, (Class<?>) single_bet.class).putExtra("market", gamesActivity.marketName).putExtra("game", "doublepatti").putExtra("list", arrayList3).setFlags(268435456).putExtra("open_av", gamesActivity.openAvailable);
                    gamesActivity.startActivity(intentPutExtra3);
                    return;
                }
                AlertDialog.Builder builder3 = new AlertDialog.Builder(gamesActivity.context);
                View viewInflate3 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView textView13 = (TextView) viewInflate3.findViewById(R.id.open_result);
                TextView textView14 = (TextView) viewInflate3.findViewById(R.id.open_bid);
                TextView textView15 = (TextView) viewInflate3.findViewById(R.id.close_result);
                TextView textView16 = (TextView) viewInflate3.findViewById(R.id.close_bid);
                TextView textView17 = (TextView) viewInflate3.findViewById(R.id.market_name);
                TextView textView18 = (TextView) viewInflate3.findViewById(R.id.submit);
                textView17.setText(gamesActivity.marketName);
                textView13.setText(gamesActivity.openTime);
                textView14.setText(gamesActivity.openTime);
                textView15.setText(gamesActivity.closeTime);
                textView16.setText(gamesActivity.closeTime);
                AlertDialog.Builder builderCancelable3 = builder3.setView(viewInflate3).setCancelable(true);
                AlertDialog alertDialogCreate3 = builderCancelable3.create();
                alertDialogCreate3.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate3.show();
                textView18.setOnClickListener(new DismissDialogClickListener(alertDialogCreate3, 10));
                return;
            case 3:
                // The open flag, game name and market name are copied to locals here, and both
                // branches of this case use the market local.
                String str = gamesActivity.openAvailable;
                String str2 = "fullsangam";
                String str3 = gamesActivity.marketName;
                // Full sangam clears numberList, then calls three loaders in a row. No open_av
                // extra is added.
                if (str.equals(active)) {
                    gamesActivity.numberList.clear();
                    gamesActivity.loadSinglePanna();
                    gamesActivity.loadDoublePanna();
                    gamesActivity.fillSangamList();
                    // The list extra is read straight from the activity field after all three
                    // loaders have run on it.
                    Intent intentPutExtra4 = new Intent(gamesActivity, (Class<?>) fullsangam.class).putExtra("market", str3).putExtra("game", str2).putExtra("list", gamesActivity.numberList).setFlags(268435456);
                    gamesActivity.startActivity(intentPutExtra4);
                    return;
                }
                AlertDialog.Builder builder4 = new AlertDialog.Builder(gamesActivity.context);
                View viewInflate4 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView textView19 = (TextView) viewInflate4.findViewById(R.id.open_result);
                TextView textView20 = (TextView) viewInflate4.findViewById(R.id.open_bid);
                TextView textView21 = (TextView) viewInflate4.findViewById(R.id.close_result);
                TextView textView22 = (TextView) viewInflate4.findViewById(R.id.close_bid);
                TextView textView23 = (TextView) viewInflate4.findViewById(R.id.market_name);
                TextView textView24 = (TextView) viewInflate4.findViewById(R.id.submit);
                textView23.setText(str3);
                textView19.setText(gamesActivity.openTime);
                textView20.setText(gamesActivity.openTime);
                textView21.setText(gamesActivity.closeTime);
                textView22.setText(gamesActivity.closeTime);
                AlertDialog.Builder builderCancelable4 = builder4.setView(viewInflate4).setCancelable(true);
                AlertDialog alertDialogCreate4 = builderCancelable4.create();
                alertDialogCreate4.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate4.show();
                textView24.setOnClickListener(new DismissDialogClickListener(alertDialogCreate4, 1));
                return;
            default:
                // The default code covers every value other than 0 to 3. It fills the single-digit
                // list with fillSingleList and opens OddEven with game "single", gated on
                // closeAvailable.
                if (gamesActivity.closeAvailable.equals(active)) {
                    ArrayList<String> arrayList4 = gamesActivity.numberList;
                    arrayList4.clear();
                    gamesActivity.fillSingleList();
                    Intent intentPutExtra5 = new Intent(gamesActivity, (Class<?>) OddEven.class).putExtra("market", gamesActivity.marketName).putExtra("game", "single").putExtra("list", arrayList4).setFlags(268435456).putExtra("open_av", gamesActivity.openAvailable);
                    gamesActivity.startActivity(intentPutExtra5);
                    return;
                }
                AlertDialog.Builder builder5 = new AlertDialog.Builder(gamesActivity.context);
                View viewInflate5 = LayoutInflater.from(gamesActivity.context).inflate(R.layout.market_close, null);
                TextView textView25 = (TextView) viewInflate5.findViewById(R.id.open_result);
                TextView textView26 = (TextView) viewInflate5.findViewById(R.id.open_bid);
                TextView textView27 = (TextView) viewInflate5.findViewById(R.id.close_result);
                TextView textView28 = (TextView) viewInflate5.findViewById(R.id.close_bid);
                TextView textView29 = (TextView) viewInflate5.findViewById(R.id.market_name);
                TextView textView30 = (TextView) viewInflate5.findViewById(R.id.submit);
                textView29.setText(gamesActivity.marketName);
                textView25.setText(gamesActivity.openTime);
                textView26.setText(gamesActivity.openTime);
                textView27.setText(gamesActivity.closeTime);
                textView28.setText(gamesActivity.closeTime);
                AlertDialog.Builder builderCancelable5 = builder5.setView(viewInflate5).setCancelable(true);
                AlertDialog alertDialogCreate5 = builderCancelable5.create();
                alertDialogCreate5.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialogCreate5.show();
                textView30.setOnClickListener(new DismissDialogClickListener(alertDialogCreate5, 4));
                return;
        }
    }

    /**
     * The activity is kept for the listener's lifetime, and the which code is fixed when the
     * listener is built.
     */
    public GamesClickListener(games activity, int which) {
        this.which = which;
        this.activity = activity;
    }
}
