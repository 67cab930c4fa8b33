/*
 * POST request for the Notifications screen whose only form field is the session saved in the
 * private "appkeys" preferences; replies go to the response and action callbacks passed in.
 */
package app.ui;

import app.playback.ActionCallback;
import app.playback.ResponseCallback;

import com.android.volley.toolbox.StringRequest;
import com.sara777.androidmatkaa.Notifications;

import java.util.HashMap;
import java.util.Map;

public final class NotificationSessionRequest extends StringRequest
{
    public final Notifications activity;

    public NotificationSessionRequest(Notifications activity, String url, ResponseCallback listener,
            ActionCallback errorListener)
    {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Read when Volley builds the body, so a session stored after construction is still used; the
     * value is null when none is stored.
     */
    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        String urlString = AppUtils.SITE_URL;
        params.put("session", activity.getSharedPreferences("appkeys", 0).getString("session", null));
        return params;
    }
}
