/*
 * Volley error handler that prints the error's stack trace, hides the loading dialog and shows a
 * short toast asking the user to check the connection, whatever the kind of failure.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.BettingGroup;

public final class NetworkErrorListener implements Response.ErrorListener {

    public final Context context;
    public final LoadingDialogHelper loader;

    /**
     * Only a BettingGroup screen can be passed in, though it is stored as a plain Context.
     */
    public NetworkErrorListener(LoadingDialogHelper loader, BettingGroup context) {
        this.loader = loader;
        this.context = context;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        loader.hideLoader();
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
