/*
 * Volley login request for the login screen. It reads the form parameters from the activity's
 * inputs when Volley asks for them, not when the request is constructed.
 */
package app.ui;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

import app.handlers.ErrorCallback;

public final class LoginRequest extends StringRequest {
    public final login loginActivity;

    public LoginRequest(login loginActivity, String url, LoginResponseListener loginResponseListener, ErrorCallback errorListener) {
        // Method 1 is Volley's POST, so the map from getParams is sent as the form body.
        super(1, url, loginResponseListener, errorListener);
        this.loginActivity = loginActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        login loginActivity = this.loginActivity;
        params.put("mobile", loginActivity.mobileInput.getText().toString());
        params.put("password", loginActivity.passwordInput.getText().toString());
        // deviceid is the platform's ANDROID_ID secure setting, read through the activity's
        // content resolver.
        params.put("deviceid", Settings.Secure.getString(loginActivity.getContentResolver(), "android_id"));
        // device_info is the manufacturer, the model and the OS release, joined with single
        // spaces.
        params.put("device_info", ((Object) Build.MANUFACTURER) + " " + ((Object) Build.MODEL) + " " + Build.VERSION.RELEASE);
        return params;
    }
}
