/*
 * Volley string request for the wallet screen; its only form parameter is the mobile number saved
 * in the appkeys preferences.
 */
package app.ui;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Wallet;

import java.util.HashMap;
import java.util.Map;

public final class MobileParamsRequest extends StringRequest {
    public final Wallet wallet;

    public MobileParamsRequest(Wallet walletActivity, String url, app.playback.ActionCallback responseListener, app.callbacks.TaskCallback errorListener) {
        super(1, url, responseListener, errorListener);
        this.wallet = walletActivity;
    }

    @Override
    public final Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        String str = AppUtils.SITE_URL;
        // The value is null when no mobile number has been stored.
        params.put("mobile", this.wallet.getSharedPreferences("appkeys", 0).getString("mobile", null));
        return params;
    }
}
