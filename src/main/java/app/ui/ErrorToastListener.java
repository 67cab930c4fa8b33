package app.ui;

import android.content.Context;
import android.widget.Toast;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Generic Volley error listener: prints the error and shows a connectivity toast. */
public final class ErrorToastListener implements Response.ErrorListener {
    /**
     * The toast is shown in this context, so it must still be valid when the error arrives.
     */
    public final Context context;
    public ErrorToastListener(Context context) { this.context = context; }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
