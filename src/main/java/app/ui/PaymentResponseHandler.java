/*
 * Handles the deposit request reply for a deposit_money screen, covering both success and network
 * error. After hiding the loader it parses the JSON. An explicit success of false shows an error
 * dialog with the message. A payment_url opens an app chooser, an in-app WebViewScreen or a custom
 * tab, depending on the reply and a stored preference. Any other reply goes to ApiResponseHelper.
 * Parse failures and network errors both hide the loader and tell the user.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.keshav.R;
import com.sara777.androidmatkaa.WebViewScreen;
import com.sara777.androidmatkaa.deposit_money;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentResponseHandler implements Response.Listener, Response.ErrorListener {
    public final deposit_money screen;

    @Override
    public final void onResponse(Object obj) {
        String str = (String) obj;
        deposit_money screen = this.screen;
        Log.e("edsa", "efsdc" + str);
        screen.loadingDialog.hideLoader();
        try {
            JSONObject json = new JSONObject(str);
            // A missing success key is not treated as failure; only a present false value shows
            // this dialog.
            if (json.has("success") && !json.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                View view = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
                TextView closeView = (TextView) view.findViewById(R.id.close);
                TextView messageView = (TextView) view.findViewById(R.id.msg);
                messageView.setText(json.getString("message"));
                builder.setView(view);
                builder.setCancelable(false);
                AlertDialog alertDialog = builder.create();
                // The close view dismisses the dialog through DialogDismissListener. With
                // setCancelable(false), that button is the only way out.
                closeView.setOnClickListener(new DialogDismissListener(alertDialog, 4));
                // A transparent window background lets the inflated layout's own shape show.
                alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                alertDialog.show();
            } else if (json.has("payment_url")) {
                String string = json.getString("payment_url");
                Uri uri = Uri.parse(string);
                // When the reply has an intent key, the URI is offered to other apps through a
                // chooser. The paymentId is stored on the screen before the result returns under
                // paymentRequestCode.
                if (json.has("intent")) {
                    screen.paymentId = json.getString("paymentId");
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    screen.startActivityForResult(Intent.createChooser(intent, "Pay with"), screen.paymentRequestCode);
                } else {
                    // The gateway_window preference defaults to the string 0, so only an explicit
                    // within_app value opens the page in WebViewScreen, which replaces this
                    // screen.
                    if (screen.getSharedPreferences("appkeys", 0).getString("gateway_window", "0").equals("within_app")) {
                        screen.startActivity(new Intent(screen, WebViewScreen.class).putExtra("url", string));
                        screen.finish();
                    } else {
                        CustomTabsIntent.Builder tabsBuilder = new CustomTabsIntent.Builder();
                        // Accent colour forced to full opacity
                        Integer color = ContextCompat.getColor(screen, R.color.accent) | 0xFF000000;
                        tabsBuilder.setToolbarColor(color);
                        tabsBuilder.build().intent.setPackage("com.android.chrome");
                        Intent tabsIntent = tabsBuilder.build().intent;
                        tabsIntent.setData(uri);
                        screen.startActivity(tabsIntent, null);
                    }
                }
            } else {
                ApiResponseHelper.handleResponse(screen, json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            screen.loadingDialog.hideLoader();
            AppUtils.showErrorDialog(screen, new JSONObject());
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        deposit_money screen = this.screen;
        error.printStackTrace();
        screen.loadingDialog.hideLoader();
        // Any Volley error, not only a lost connection, produces this same toast.
        Toast.makeText(screen, "Check your internet connection", 0).show();
    }

    public PaymentResponseHandler(deposit_money deposit_money) {
        this.screen = deposit_money;
    }
}
