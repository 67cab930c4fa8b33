/*
 * A single class serves as both reply and error listener for several POST calls, with kind
 * choosing what a reply does. A reply first hides the loader and parses the JSON. An "error" key
 * shows the server's dialog and leaves the screen open. Otherwise the kind's next step runs and
 * the activity finishes. A network error hides the loader if there is one and shows the connection
 * toast on screen.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.SubmitIdea;
import com.sara777.androidmatkaa.thankyou;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.AppUtils;
import app.ui.LoadingDialogHelper;

/**
 * Volley listener group; {@link #kind} selects the reply: 7 findChat error, 8 place-bet of BettingGroup,
 * 9 login_username.php, 10 submit-idea, 11 the chat of ChatScreen (errors only).
 */
public final class ErrorListener implements Response.Listener, Response.ErrorListener {

    public final Object screen;

    public final int kind;

    public final LoadingDialogHelper loader;

    /** Kind 8 (BettingGroup's place-bet) is handed the loader first and the screen last. */
    public ErrorListener(Object screen, int kind, Object loader) {
        // For kind 8 the first and third arguments are swapped, so screen always holds the
        // activity and loader the helper. For example, new ErrorListener(helper, 8, activity)
        // stores activity as screen.
        this.screen = kind == 8 ? loader : screen;
        this.kind = kind;
        this.loader = (LoadingDialogHelper) (kind == 8 ? screen : loader);
    }

    @Override
    public void onResponse(Object response) {
        Activity activity = (Activity) this.screen;
        // Kind 10 hides SubmitIdea's own loader instead of the field, so loader may be null for
        // that kind.
        if (this.kind == 10) {
            ((SubmitIdea) activity).loadingDialog.hideLoader();
        } else {
            this.loader.hideLoader();
        }
        try {
            JSONObject json = new JSONObject((String) response);
            // The return skips finish(), so an error reply keeps the user on the screen.
            if (json.has("error")) {
                AppUtils.showErrorDialog(activity, json);
                return;
            }
            // Kind 8 opens thankyou carrying the screen's intent extras, 9 opens SetMPin, and 10
            // toasts the "msg" text. Any other kind only finishes the screen.
            switch (this.kind) {
                case 8:
                    activity.startActivity(new Intent(activity, thankyou.class).putExtras(activity.getIntent()));
                    break;
                case 9:
                    activity.startActivity(new Intent(activity, SetMPin.class));
                    break;
                case 10:
                    Toast.makeText(activity, json.optString("msg"), Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            activity.finish();
        } catch (JSONException e) {
            // An unparsable reply is only printed; the loader is already hidden and the screen
            // stays open.
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // The null check lets kinds built without a loader, such as 10, reach the toast without a
        // NullPointerException.
        if (this.loader != null) {
            this.loader.hideLoader();
        }
        Toast.makeText((Context) this.screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
