/*
 * Posts a deposit confirmation built from the deposit_money screen's hash values, its stored
 * session, and the reference number and id given at construction.
 */
package app.ui;

import com.sara777.androidmatkaa.deposit_money;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.toolbox.StringRequest;

public final class DepositRequest extends StringRequest
{
    public final deposit_money activity;
    public final String refNo;
    public final String refId;

    /**
     * The error listener comes before the response listener here, while the superclass takes them
     * the other way round, and the call below follows that order; method 1 is POST.
     */
    public DepositRequest(deposit_money activity,
            String s,
            DepositErrorListener errorListener,
            PaymentResponseHandler responseListener,
            String refNo,
            String refId)
    {
        super(
                1,
                s,
                responseListener,
                errorListener
        );
        this.activity = activity;
        this.refNo = refNo;
        this.refId = refId;
    }

    /**
     * Volley calls this when it writes the body, so hashKey and hash are read from the screen at
     * that moment and must be set by then.
     */
    @Override
    public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        deposit_money activity = this.activity;
        params.put("hash_key", activity.hashKey);
        params.put("hash", activity.hash);
        String urlString = AppUtils.SITE_URL;
        params.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
        params.put("ref_no", refNo);
        params.put("ref_id", refId);
        return params;
    }
}
