/*
 * Volley POST whose form fields are read from the login activity's inputs when Volley calls
 * getParams, not at construction, so what is sent is the text in the fields at that moment.
 */
package app.ui;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

/** POST signup: sign-up with the mobile, name and password typed on the login screen. */
public final class SignUpRequest extends StringRequest {

    public final login loginActivity;

    public SignUpRequest(login loginActivity, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, listener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Each value is sent exactly as typed; nothing here trims or checks for empty fields.
        params.put("mobile", this.loginActivity.mobileInput.getText().toString());
        params.put("name", this.loginActivity.nameInput.getText().toString());
        params.put("password", this.loginActivity.passwordInput.getText().toString());
        return params;
    }
}
