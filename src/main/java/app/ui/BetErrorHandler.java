/*
 * Checks a typed bet amount against the single-bet limits stored in the "appkeys" preferences,
 * falling back to AppUtils' constants. If the amount is refused, it shows a non-cancelable dialog
 * naming the allowed range.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;

/** Shows the dialog for a bet amount outside the minimum and maximum single bet amounts. */
public final class BetErrorHandler {

    /** Whether the amount is empty or outside the minimum and maximum single bet amounts; if so the dialog shows. */
    public static boolean refusesAmount(Activity activity, String amount) {
        // The limits are read as strings, so a stored value that is not a number throws
        // NumberFormatException when parsed.
        SharedPreferences prefs = activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        // Empty is tested first so parseInt never sees "". The bounds are inclusive: with min 10
        // and max 1000, "5" and "1001" are refused while "10" and "1000" pass. Non-numeric text
        // still throws.
        if (amount.isEmpty() || Integer.parseInt(amount) < Integer.parseInt(prefs.getString("min_single_bet_amount", "" + AppUtils.MIN_BET_AMOUNT))
                || Integer.parseInt(amount) > Integer.parseInt(prefs.getString("max_single_bet_amount", "" + AppUtils.MAX_BET_AMOUNT))) {
            showAmountError(activity);
            return true;
        }
        return false;
    }

    public static void showAmountError(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("appkeys", Context.MODE_PRIVATE);
        String min = prefs.getString("min_single_bet_amount", "" + AppUtils.MIN_BET_AMOUNT);
        String max = prefs.getString("max_single_bet_amount", "" + AppUtils.MAX_BET_AMOUNT);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.msg_dialog_error, null);
        TextView closeButton = dialogView.findViewById(R.id.close);
        // j_2.m sets the message and builds the dialog with cancelable false, so back and outside
        // taps do not close it. The close button gets the listener below.
        AlertDialog dialog = androidx.activity.j_2.m(dialogView.findViewById(R.id.msg), "Enter amount between " + min + " - " + max, builder, dialogView, false);
        closeButton.setOnClickListener(new DismissDialogClickListener(dialog, 1));
        // The window background is made transparent, so only the inflated layout's own drawing is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }
}
