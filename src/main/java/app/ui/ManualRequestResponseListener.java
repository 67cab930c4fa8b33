/*
 * Handles the server reply to the manual_request screen: a JSON object whose "success" flag
 * chooses between a confirmation dialog and a short toast, both showing its "msg".
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.manual_request;

import org.json.JSONException;
import org.json.JSONObject;

public final class ManualRequestResponseListener implements Response.Listener
{
    public final manual_request activity;

    public ManualRequestResponseListener(manual_request activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o)
    {
        String response = (String) o;
        Log.e("edsa", "efsdc" + response);
        manual_request activity = this.activity;
        // The loader is hidden first, so it is gone whichever branch the reply takes.
        activity.progressDialog.hideLoader();
        try
        {
            JSONObject jsonObject = new JSONObject(response);
            // For example {"success":true,"msg":"Request sent"} opens a cancellable dialog with
            // that message, while {"success":false,"msg":"Invalid amount"} only shows a toast.
            if (jsonObject.getBoolean("success"))
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setMessage(jsonObject.getString("msg"));
                builder.setCancelable(true);
                // The "Okay" button passes the click to RestartDialogClickListener, built with
                // this listener.
                builder.setNegativeButton("Okay", new RestartDialogClickListener(this));
                builder.create().show();
            }
            else
            {
                Toast.makeText(activity.getApplicationContext(), jsonObject.getString("msg"),
                        Toast.LENGTH_SHORT)
                        .show();
            }
        }
        catch (JSONException e)
        {
            // Reached when the response is not JSON, or lacks "success" or "msg". If the response
            // itself is not JSON, the second parse fails as well and the unknown error dialog shows.
            String urlString = AppUtils.SITE_URL;
            try
            {
                AppUtils.showErrorDialog(activity, new JSONObject(response));
            }
            catch (JSONException jse)
            {
                AppUtils.showErrorDialog(activity, new JSONObject());
            }
            e.printStackTrace();
            activity.progressDialog.hideLoader();
        }
    }
}
