package app.ui;

import android.content.Context;

import org.json.JSONObject;

/** Shows a server reply that the caller could not use as the server's error dialog. */
public final class ApiResponseHelper {
    public static void handleResponse(Context context, JSONObject response) {
        AppUtils.showErrorDialog(context, response);
    }
}
