/*
 * A Volley POST request (method 1) for the forgot-password screen. Volley calls getParams when it
 * builds the body, and the mobile number is passed to j_2.v from the activity's mobileInput under
 * the key "mobile".
 */
package app.ui;

import com.sara777.androidmatkaa.ForgotPassword;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class ForgotPasswordRequest extends StringRequest {
    public final ForgotPassword activity;

    public ForgotPasswordRequest(ForgotPassword forgotPassword, String str, ForgotPasswordResponseListener responseListener, ForgotPasswordErrorListener errorListener) {
        super(1, str, responseListener, errorListener);
        this.activity = forgotPassword;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        androidx.activity.j_2.v(this.activity.mobileInput, hashMap, "mobile");
        return hashMap;
    }
}
