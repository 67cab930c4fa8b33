/*
 * POST request for DepositHistory that identifies the user by the mobile number saved in appkeys
 * rather than by session; results go to DepositHistoryResponse and DepositHistoryErrorListener.
 */
package app.ui;

import com.sara777.androidmatkaa.DepositHistory;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class DepositHistoryMobileRequest extends StringRequest {
    public final DepositHistory activity;

    public DepositHistoryMobileRequest(DepositHistory act, String url,  DepositHistoryResponse listener, DepositHistoryErrorListener errorListener) {
        // 1 = POST
        super(1,url , listener, errorListener);
        this.activity=act;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // Looked up when Volley builds the body, so a number saved after construction is still
        // sent; null when none is stored.
        params.put("mobile",activity.getSharedPreferences("appkeys",0).getString("mobile",null));
        return params;
    }
}
