/*
 * POST to the "bids" endpoint for the stored session's bid history. The form is built when Volley
 * asks for it, so the session is read from preferences at send time. type and filter are sent only
 * when they are not null.
 */
package app.ui;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** Volley POST for the bid history of the stored session, narrowed by type and filter when given. */
public final class BidsRequest extends StringRequest {
    public final Context context;
    public final String type;
    public final String filter;

    public BidsRequest(Context context, String type, String filter, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.POST, AppUtils.API_BASE_URL + "bids", listener, errorListener);
        this.context = context;
        this.type = type;
        this.filter = filter;
    }

    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so a session stored after construction is still the
        // one sent.
        Map<String, String> params = new HashMap<>();
        params.put("session", context.getSharedPreferences("appkeys", Context.MODE_PRIVATE).getString("session", null));
        // A null type or filter is left out of the form entirely rather than sent as empty.
        if (type != null) {
            params.put("type", type);
        }
        if (filter != null) {
            params.put("filter", filter);
        }
        return params;
    }
}
