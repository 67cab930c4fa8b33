/*
 * Builds a Volley POST request whose only form parameter is the session token stored in the
 * withdraw screen's private "appkeys" preferences.
 */
package app.ui;

import com.sara777.androidmatkaa.withdraw;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

// POST request that sends the stored session as its parameter.
public final class SessionRequest extends StringRequest {
    public final withdraw withdrawScreen;

    public SessionRequest(withdraw withdrawScreen, String url, WithdrawInfoListener responseListener, WithdrawErrorListener errorListener) {
        // Method 1 is Request.Method.POST, so getParams is used for the body.
        super(1, url, responseListener, errorListener);
        this.withdrawScreen = withdrawScreen;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        // The token is read when Volley asks for the body; if none is stored, the map holds null
        // for "session".
        params.put("session", this.withdrawScreen.getSharedPreferences("appkeys", 0).getString("session", null));
        return params;
    }
}
