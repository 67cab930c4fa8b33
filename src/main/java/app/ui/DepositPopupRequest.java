/*
 * POST request made from deposit_money that sends the stored session and asks for the deposit
 * popup content, answered through DepositPopupResponse or DepositPopupErrorListener.
 */
package app.ui;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class DepositPopupRequest extends StringRequest {
    public final deposit_money activity;
    public DepositPopupRequest(deposit_money act, String url, DepositPopupResponse listener, DepositPopupErrorListener errorListener) {
        // 1 = POST
        super(1,url , listener, errorListener);
        this.activity=act;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> param = new HashMap<>();
        param.put("session",activity.getSharedPreferences("appkeys",0).getString("session",null));
        // Fixed second field sent with the session; unlike the session it does not vary per user.
        param.put("onlyContent","deposit_popup");
        return param;
    }
}
