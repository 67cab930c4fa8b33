/*
 * Volley POST request for the manual_deposit screen whose form body holds only the session;
 * replies go to ManualDepositResponseHandler and failures to ManualDepositErrorListener.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.manual_deposit;

import java.util.HashMap;
import java.util.Map;

public final class ManualDepositRequest extends StringRequest {
    public final manual_deposit activity;

    public ManualDepositRequest(manual_deposit manualDeposit, String string, ManualDepositResponseHandler responseListener, ManualDepositErrorListener errorListener) {
        super(1, string, responseListener, errorListener);
        this.activity = manualDeposit;
    }

    @Override
    public final Map<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        String string = AppUtils.SITE_URL;
        // The session is read from the private "appkeys" preferences and is null when none is
        // stored.
        hashMap.put("session", this.activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return hashMap;
    }
}
