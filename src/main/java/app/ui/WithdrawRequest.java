/*
 * POST request for WithdrawDetails carrying only the session, read from the screen's preferences
 * field rather than by file name.
 */
package app.ui;

import com.sara777.androidmatkaa.WithdrawDetails;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class WithdrawRequest extends StringRequest
{
    public final WithdrawDetails activity;

    public WithdrawRequest(WithdrawDetails activity,
            String url,
            WithdrawDetailsResponseHandler listener,
            WithdrawErrorListener2 errorListener)
    {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Read at send time; with no stored session the value is null.
     */
    @Override
    public Map<String, String> getParams()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("session", activity.preferences.getString("session", null));
        return params;
    }
}
