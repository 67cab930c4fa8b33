/*
 * Sends a POST whose form body carries the mobile number stored for the bank_history screen; the
 * response and error handlers passed in receive the reply.
 */
package app.ui;

import com.sara777.androidmatkaa.bank_history;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class BankHistoryRequest extends StringRequest
{
    public final bank_history activity;

    public BankHistoryRequest(bank_history activity, String url,
            BankHistoryResponseHandler listener,
            BankHistoryErrorHandler errorListener)
    {
        // Method 1 is Volley's POST.
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Volley calls this when it builds the body, so the number is read from the private "appkeys"
     * preferences at send time; with none stored the value is null.
     */
    @Override
    public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        String urlString = AppUtils.SITE_URL;
        params.put("mobile", activity.getSharedPreferences("appkeys", 0).getString("mobile", null));
        return params;
    }
}
