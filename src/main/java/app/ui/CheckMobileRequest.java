/*
 * Volley POST that sends the login screen's mobile number as form data. getParams is called when
 * the body is built, not at construction, so the field's content at send time is what goes out.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.login;

import java.util.HashMap;
import java.util.Map;

public final class CheckMobileRequest extends StringRequest {
    public final login activity;

    public CheckMobileRequest(login login, String str, CheckMobileResponseListener listener, CheckMobileErrorListener errorCallback) {
        // Method code 1 is Request.Method.POST.
        super(1, str, listener, errorCallback);
        activity = login;
    }

    /**
     * The only parameter, "mobile", comes from the mobile input field. No session is sent.
     */
    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        androidx.activity.j_2.v(activity.mobileInput, hashMap, "mobile");
        return hashMap;
    }
}
