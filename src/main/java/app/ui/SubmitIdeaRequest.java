/*
 * POST request that sends the idea typed on the SubmitIdea screen together with the session stored
 * in "appkeys".
 */
package app.ui;

import app.callbacks.ScreenCallback;
import app.listeners.ErrorListener;

import com.sara777.androidmatkaa.SubmitIdea;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class SubmitIdeaRequest extends StringRequest
{
    public final SubmitIdea activity;

    public SubmitIdeaRequest(SubmitIdea activity,
            String url,
            ErrorListener listener,
            ScreenCallback errorListener)
    {
        super(1, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Both values are read when Volley builds the body, so the idea is the input text at send
     * time, not at creation; an empty field sends "".
     */
    @Override
    public Map<String, String> getParams()
    {
        Map<String, String> params = new HashMap<>();
        String urlString = AppUtils.SITE_URL;
        SubmitIdea activity = this.activity;
        params.put("session", activity.getSharedPreferences("appkeys", 0).getString("session",
                null));
        params.put("idea", activity.ideaInput.getText().toString());
        return params;
    }
}
