/*
 * Volley POST request for the withdraw requests screen. Its form body carries only the session
 * token stored in the "appkeys" preferences.
 */
package app.ui;

import com.sara777.androidmatkaa.WithdrawRequests;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequestsRequest extends StringRequest {
    public final WithdrawRequests withdrawRequestsActivity;

    public WithdrawRequestsRequest(WithdrawRequests withdrawRequests, String url, WithdrawRequestsListener withdrawRequestsListener, WithdrawRequestsErrorListener withdrawRequestsErrorListener) {
        super(1, url, withdrawRequestsListener, withdrawRequestsErrorListener);
        this.withdrawRequestsActivity = withdrawRequests;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> paramV = new HashMap<>();
        String siteUrl = AppUtils.SITE_URL;
        // The token is looked up each time Volley builds the body. If no session was saved, the
        // value sent in the map is null.
        paramV.put("session", this.withdrawRequestsActivity.getSharedPreferences("appkeys", 0).getString("session", (String) null));
        return paramV;
    }
}
