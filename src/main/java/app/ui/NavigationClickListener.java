/*
 * One click listener class shared by many screens. An integer action code picks the behaviour,
 * target holds the screen or adapter to act on, and payload holds the dialog, context or intent
 * entry. Most cases dismiss an AlertDialog and then launch LockScreen through the target's
 * lockScreenLauncher. The others exit the app, clear preferences and restart at splash, open
 * locale settings, or start a stored intent. The casts in each case must match the objects passed
 * to the constructor for that code.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sara777.androidmatkaa.AllinOne;
import com.sara777.androidmatkaa.BetConfirmView;
import com.sara777.androidmatkaa.GameSelection;
import com.sara777.androidmatkaa.HalfSangamFamily;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.MainActivity;
import com.sara777.androidmatkaa.Notifications;
import com.sara777.androidmatkaa.OddEven;
import com.sara777.androidmatkaa.bank_history;
import com.sara777.androidmatkaa.chart_menu;
import com.sara777.androidmatkaa.language;
import com.sara777.androidmatkaa.passbook;
import com.sara777.androidmatkaa.single_panna_bulk;
import com.sara777.androidmatkaa.splash;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Selects the switch case in onClick. Any value outside 0 to 12 falls to the default case,
     * which expects a single_panna_bulk target.
     */
    public final int action;
    /**
     * Typed as Object so that one field can carry a dialog, a Context or an IntentPayload,
     * depending on the action.
     */
    public final Object payload;
    /**
     * Receiver of the action, cast to whatever class the chosen case expects.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        // The action code selects which screen's handler runs
        switch (action) {
            case 0: {
                AllinOne allinOne = (AllinOne) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                allinOne.lockScreenLauncher.launch(new Intent(allinOne, LockScreen.class));
                return;
            }
            // Closes the confirm view, then casts the payload context to an Activity and sends it
            // a back press, so the payload must be an Activity.
            case 1: {
                BetConfirmView confirmView = (BetConfirmView) target;
                Context context = (Context) payload;
                confirmView.close();
                ((Activity) context).onBackPressed();
                return;
            }
            case 2: {
                GameSelection gameSelection = (GameSelection) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                gameSelection.lockScreenLauncher.launch(new Intent(gameSelection, LockScreen.class));
                // Unlike the other lock-screen cases, this one also finishes the GameSelection
                // screen after the launch.
                gameSelection.finish();
                return;
            }
            case 3: {
                HalfSangamFamily halfSangamFamily = (HalfSangamFamily) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                halfSangamFamily.lockScreenLauncher.launch(new Intent(halfSangamFamily, LockScreen.class));
                return;
            }
            // Starts the intent held in the IntentPayload with the adapter's context; no dialog is
            // involved.
            case 4: {
                ImageTitleListAdapter adapter = (ImageTitleListAdapter) target;
                IntentPayload entry = (IntentPayload) payload;
                Intent intent = entry.intent;
                adapter.context.startActivity(intent);
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the same task.
                mainActivity.finishAffinity();
                return;
            }
            case 6: {
                Notifications notifications = (Notifications) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                notifications.lockScreenLauncher.launch(new Intent(notifications, LockScreen.class));
                return;
            }
            case 7: {
                OddEven oddEven = (OddEven) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                oddEven.lockScreenLauncher.launch(new Intent(oddEven, LockScreen.class));
                return;
            }
            case 8: {
                bank_history bankHistory = (bank_history) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                bankHistory.lockScreenLauncher.launch(new Intent(bankHistory, LockScreen.class));
                return;
            }
            case 9: {
                chart_menu chartMenu = (chart_menu) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                chartMenu.lockScreenLauncher.launch(new Intent(chartMenu, LockScreen.class));
                return;
            }
            // Clears every key in the appkeys preferences before starting splash, so the app comes
            // back with no stored values.
            case 10: {
                AlertDialog dialog = (AlertDialog) payload;
                Context context = (Context) target;
                dialog.dismiss();
                context.getSharedPreferences("appkeys", 0).edit().clear().apply();
                context.startActivity(new Intent(context, splash.class));
                return;
            }
            case 11: {
                language languageScreen = (language) target;
                Dialog dialog = (Dialog) payload;
                dialog.dismiss();
                // Opens the system locale settings screen from the language screen after closing
                // the dialog.
                Intent intent = new Intent("android.settings.LOCALE_SETTINGS");
                intent.setFlags(268435456);
                languageScreen.startActivity(intent);
                return;
            }
            case 12: {
                passbook passbookScreen = (passbook) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                passbookScreen.lockScreenLauncher.launch(new Intent(passbookScreen, LockScreen.class));
                return;
            }
            default: {
                single_panna_bulk singlePannaBulk = (single_panna_bulk) target;
                AlertDialog dialog = (AlertDialog) payload;
                dialog.dismiss();
                singlePannaBulk.lockScreenLauncher.launch(new Intent(singlePannaBulk, LockScreen.class));
                return;
            }
        }
    }

    /**
     * Shortcut constructor fixed to action 10, where target is the Context and payload is the
     * AlertDialog.
     */
    public NavigationClickListener(AlertDialog alertDialog, Context context) {
        this.action = 10;
        this.payload = alertDialog;
        this.target = context;
    }

    /**
     * General constructor. The caller must pair the action with target and payload objects of the
     * types that case casts to.
     */
    public NavigationClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
