/*
 * Holds the constants and static helpers that the screens share. SITE_URL comes from a system
 * property or a built-in fallback, and the API path is derived from it. The helpers build an error
 * dialog that turns a server JSON error body into bulleted text, read the wallet from the
 * "appkeys" preferences, and build a wa.me support link. ChatListResponseListener clears that same
 * "appkeys" file on a "Session expired" error, after which these helpers fall back to their
 * defaults of "0" or empty.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppUtils {
    /**
     * Read once when the class loads. The "site.url" system property wins; without it the value is
     * what s_2.j returns for the scheme and host literals. DEFAULT_SHARE_LINK and API_BASE_URL are
     * both taken from this value, so they always start with it.
     */
    public static final String SITE_URL = System.getProperty("site.url", androidx.activity.s_2.j("https://", "app-server.example"));
    public static final int RETRY_COUNT = 5;
    public static final int TIMEOUT_MS = 10000;
    public static final int MIN_BET_AMOUNT = 5;
    public static final int MAX_BET_AMOUNT = 10000;
    public static final int DELAY_MS = 500;
    public static final String DEFAULT_SHARE_LINK = SITE_URL;
    /**
     * A blank final that the static block assigns from SITE_URL and "/api/" through j_2.p.
     */
    public static final String API_BASE_URL;

    static {
        Boolean bool = AppLockApplication.locked;
        API_BASE_URL = androidx.activity.j_2.p(SITE_URL, "/api/");
    }

    /**
     * Shows one non-cancelable error dialog built from a server response. A "Session expired" or
     * "User blocked" error gets a dialog whose close view runs NavigationClickListener with the
     * original context. Any other "error" string becomes a single bullet. An "errors" object gives
     * one bullet per string value or array element, in the object's key order, and keys holding
     * other value types are skipped.
     */
    public static void showErrorDialog(Context context, JSONObject jSONObject) {
        StringBuilder sb = new StringBuilder();
        Context baseContext;
        // A non-Activity context is unwrapped one level to its base context. A context that is not
        // a ContextWrapper is used as it is, and a warning is logged.
        if (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                baseContext = ((ContextWrapper) context).getBaseContext();
            } else {
                Log.w("DialogHelper", "Attempting to show dialog with inappropriate context. This may cause errors.");
                baseContext = context;
            }
        } else {
            baseContext = context;
        }
        try {
            if (jSONObject.has("error")) {
                // Only these two exact messages take the early-return path, and their dialog shows
                // the raw message with no bullet.
                if (jSONObject.getString("error").equals("Session expired") || jSONObject.getString("error").equals("User blocked")) {
                    AlertDialog.Builder b = new AlertDialog.Builder(baseContext);
                    View dialogView = LayoutInflater.from(baseContext).inflate(R.layout.msg_dialog_error, null);
                    View textView2 = (TextView) dialogView.findViewById(R.id.close);
                    ((TextView) dialogView.findViewById(R.id.msg)).setText(jSONObject.getString("error"));
                    b.setView(dialogView);
                    b.setCancelable(false);
                    AlertDialog create = b.create();
                    textView2.setOnClickListener(new NavigationClickListener(create, context));
                    create.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    create.show();
                    return;
                }
                // Example: {"error":"Low balance"} produces the text "• Low balance" followed by a
                // newline.
                sb.append("• ");
                sb.append(jSONObject.getString("error"));
                sb.append("\n");
            } else if (jSONObject.has("errors")) {
                JSONObject jSONObject2 = jSONObject.getJSONObject("errors");
                Iterator<String> keys = jSONObject2.keys();
                while (keys.hasNext()) {
                    // Example: {"errors":{"amount":["Too low","Not a number"]}} produces two
                    // bullet lines, one for each array element.
                    Object obj = jSONObject2.get(keys.next());
                    if (obj instanceof JSONArray) {
                        JSONArray jSONArray = (JSONArray) obj;
                        for (int i = 0; i < jSONArray.length(); i++) {
                            sb.append("• ");
                            sb.append(jSONArray.getString(i));
                            sb.append("\n");
                        }
                    } else if (obj instanceof String) {
                        sb.append("• ");
                        sb.append(obj);
                        sb.append("\n");
                    }
                }
            }
        } catch (JSONException e) {
            // On malformed JSON, any bullets already gathered stay and the generic sentence is
            // appended after them.
            e.printStackTrace();
            sb.append("An error occurred while processing the response.");
        }
        // Reached when neither key exists or "errors" is empty, so the dialog text is never blank.
        if (sb.length() == 0) {
            sb.append("An unknown error occurred.");
        }
        AlertDialog.Builder b2 = new AlertDialog.Builder(baseContext);
        View dialogView2 = LayoutInflater.from(baseContext).inflate(R.layout.msg_dialog_error, null);
        View textView4 = (TextView) dialogView2.findViewById(R.id.close);
        ((TextView) dialogView2.findViewById(R.id.msg)).setText(sb.toString());
        b2.setView(dialogView2);
        b2.setCancelable(false);
        AlertDialog create2 = b2.create();
        // Unlike the session path, closing this dialog only goes through
        // DismissDialogClickListener, with 6 as its action code.
        textView4.setOnClickListener(new DismissDialogClickListener(create2, 6));
        create2.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        create2.show();
    }

    /**
     * Parses the stored "wallet" string as a double and returns true when it is at least i; a
     * missing entry counts as 0. Example: wallet "250.5" with i = 300 gives false, and with i =
     * 250 gives true. A non-numeric stored value makes parseDouble throw NumberFormatException.
     */
    public static boolean hasSufficientBalance(Context context, int i) {
        double parseDouble = Double.parseDouble(context.getSharedPreferences("appkeys", 0).getString("wallet", "0"));
        if (!Boolean.valueOf(parseDouble < ((double) i)).booleanValue()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the raw stored string, or "0" when the entry is absent, without parsing it.
     */
    public static String getWalletBalance(Context context) {
        return context.getSharedPreferences("appkeys", 0).getString("wallet", "0");
    }

    /**
     * Builds a wa.me link to the stored "whatsapp" number with a URI-encoded greeting that
     * includes the stored "mobile" value, or an empty value when none is stored.
     */
    public static String buildWhatsAppUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("appkeys", 0);
        String string = sharedPreferences.getString("whatsapp", "");
        String string2 = sharedPreferences.getString("mobile", "");
        String replace = string.replace("+", "").trim();
        if (!replace.startsWith("91") && !replace.isEmpty()) {
            replace = "91".concat(replace);
        }
        return "https://wa.me/" + replace + "?text=" + Uri.encode("👋 *Hi Admin, I need assistance with my account.*\n\n━━━━━━━━━━━━━━━━━━━━\n\n👤 *User Details:*\n• Mobile: " + string2);
    }
}
