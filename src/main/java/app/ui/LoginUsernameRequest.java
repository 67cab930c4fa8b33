/*
 * POST request from the LoginUsername screen whose body holds the stored mobile number plus the
 * entered name, filled in getParams each time Volley builds the body.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.listeners.ErrorListener;
import app.listeners.ErrorListenerWithId;

public final class LoginUsernameRequest extends StringRequest {
    public final LoginUsername username;

    public LoginUsernameRequest(LoginUsername activity, String url, ErrorListener listener, ErrorListenerWithId errorListener) {
        // 1 = POST
        super(1, url, listener, errorListener);
        this.username=activity;
    }
    @Override
    public Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();
        // Falls back to an empty string, not null, when no mobile number is stored.
        param.put("mobile", username.getSharedPreferences("appkeys", 0).getString("mobile", ""));
        androidx.activity.j_2.v(username.usernameInput, param, "name");
        return param;
    }
}
