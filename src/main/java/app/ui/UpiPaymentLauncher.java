/*
 * Builds a UPI pay link and launches a payment app for a deposit. The payee address and note come
 * from appkeys preferences, picked by the app key passed in, and the amount, a fixed merchant
 * code, currency INR and a time-based reference are added as query parameters. Results return to
 * the launching activity under request code 123, and when no app can take the link the callback,
 * cast to deposit_money, is told. Preferences are read from the context argument while lookups and
 * launches use the activity field, and callback must be assigned beforehand since it is used
 * without a null check.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sara777.androidmatkaa.deposit_money;

public final class UpiPaymentLauncher {
    public final Activity activity;
    public PaymentCallback callback;

    public UpiPaymentLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void startUpiPayment(final deposit_money context, String amount, String app) {
        final String pn="EkoIndiaFinancialServicesPrivateLimited";
        String pa;
        String tn="UPI_NOTE_PLACEHOLDER";
        String mc="4900";
        // Reference made of TID followed by the current epoch milliseconds, so two calls in the
        // same millisecond would share it.
        String tid="TID"+System.currentTimeMillis();//txn id
        // Default payee for an unrecognised app key; null when no address is stored.
        pa= context.getSharedPreferences("appkeys", 0).getString("direct_phonepe_id", null);
        String pkg="ALL";
        // Each of the three known keys sets the target package and replaces the note and payee
        // with that app's own stored values; any other key keeps the package ALL, the default note
        // and the default payee.
        switch (app) {
            case "phonepe":
                pkg="com.phonepe.app";
                tn= context.getSharedPreferences("appkeys", 0).getString("direct_phonepe_msg", "UPI_NOTE_PLACEHOLDER");

                pa= context.getSharedPreferences("appkeys", 0).getString("direct_phonepe_id", null);
                break;
            case "gpay":
                pkg = "com.google.android.apps.nbu.paisa.user";
                tn= context.getSharedPreferences("appkeys", 0).getString("direct_gpay_msg", "UPI_NOTE_PLACEHOLDER");

                pa= context.getSharedPreferences("appkeys", 0).getString("direct_gpay_id", null);

                break;
            case "paytm":
               pkg = "net.one97.paytm";
                tn= context.getSharedPreferences("appkeys", 0).getString("direct_paytm_msg", "UPI_NOTE_PLACEHOLDER");
                pa= context.getSharedPreferences("appkeys", 0).getString("direct_paytm_id", null);

                break;

            default:
                break;

        }
        // Uri.Builder encodes each query value, so spaces or symbols in the note are escaped.
        Uri uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", pa)
                .appendQueryParameter("pn", pn)
                .appendQueryParameter("tn", tn)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("mc", mc)
                .appendQueryParameter("tr", tid)
                .appendQueryParameter("mode","19")
                .appendQueryParameter("ver","01")
                .appendQueryParameter("qrMedium","04")
                .build();
        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);
        // ALL names no app, so the intent is left open to every UPI app.
        upiPayIntent.setPackage(pkg.equals("ALL") ? null : pkg);

        // Chooser dialog
        final Intent chooser ;
        // resolveActivity returns null when no installed app can handle the intent, which decides
        // between launching and reporting that no app was found.
        if(pkg.equals("ALL")){
            chooser =Intent.createChooser(upiPayIntent, "Pay with");
            if (null != chooser.resolveActivity(activity.getPackageManager())) {
                // Start the activity and expect a result
                activity.startActivityForResult(chooser, 123);
            }
            else {
                ((deposit_money)callback).onUpiAppNotFound();
            }
        }else{
            // A named app is tried directly first. If it is not installed, a chooser of every UPI
            // app is tried, and only when that fails is no-app reported.
            if (null != upiPayIntent.resolveActivity(activity.getPackageManager())) {
                // Start the activity and expect a result
                activity.startActivityForResult(upiPayIntent, 123);
            }else{
                upiPayIntent.setPackage(null);
                chooser =Intent.createChooser(upiPayIntent, "Pay with");
                if (null != chooser.resolveActivity(activity.getPackageManager())) {
                    // Start the activity and expect a result
                    activity.startActivityForResult(chooser, 123);
                }
                else {
                    ((deposit_money)callback).onUpiAppNotFound();
                }
            }
        }
    }
}
