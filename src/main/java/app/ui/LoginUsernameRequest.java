package app.ui;

import com.sara777.androidmatkaa.LoginUsername;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.ErrorListener;
import app.callbacks.ErrorListenerWithId;

public final class LoginUsernameRequest extends m4.i_2 {
    public final LoginUsername username;

    public LoginUsernameRequest(LoginUsername activity, String url, ErrorListener listener, ErrorListenerWithId errorListener) {
        // 1 = POST
        super(1, url, listener, errorListener);
        this.username=activity;
    }
    @Override
    public Map<String, String> m() {
        Map<String, String> param = new HashMap<>();
        // A missing mobile preference becomes an empty string, never null.
        param.put("mobile", username.getSharedPreferences("appkeys", 0).getString("mobile", ""));
        androidx.activity.j_2.v(username.nameInput, param, "name");
        return param;
    }
}
