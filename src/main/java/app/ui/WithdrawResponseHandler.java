/*
 * Volley listener for a WithdrawDetails request. It receives the raw NetworkResponse, turns its
 * bytes into a string and hides the loader. A success flag of true shows a success dialog with the
 * message, and false shows an error dialog. JSON that cannot be read this way is handed to
 * ApiResponseHelper.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.keshav.R;
import com.sara777.androidmatkaa.WithdrawDetails;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class WithdrawResponseHandler implements Response.Listener {
    public final WithdrawDetails screen;

    @Override
    public final void onResponse(Object obj) {
        // The bytes are decoded with the platform default charset because no charset is given.
        String str = new String(((NetworkResponse) obj).data);
        Log.e("aas", str);
        WithdrawDetails screen = this.screen;
        screen.progress.hideLoader();
        try {
            JSONObject json = new JSONObject(str);
            AlertDialog alertDialog;
            // getBoolean throws when success is missing, which sends the reply to the catch block
            // instead of either dialog.
            if (json.getBoolean("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                View view = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_success, null);
                TextView closeView = (TextView) view.findViewById(R.id.close);
                ((TextView) view.findViewById(R.id.msg)).setText(json.getString("message"));
                builder.setView(view);
                builder.setCancelable(false);
                alertDialog = builder.create();
                closeView.setOnClickListener(new DismissDialogClickListener(alertDialog, 0));
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(screen);
                View view = LayoutInflater.from(screen).inflate(R.layout.msg_dialog_error, null);
                TextView closeView = (TextView) view.findViewById(R.id.close);
                ((TextView) view.findViewById(R.id.msg)).setText(json.optString("msg", json.optString("message", "Update failed")));
                builder.setView(view);
                builder.setCancelable(false);
                alertDialog = builder.create();
                closeView.setOnClickListener(new DismissDialogClickListener(alertDialog, 3));
            }
            // Both branches share these two steps, so the dialog shows with a transparent window
            // background either way.
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.show();
        } catch (JSONException exception) {
            exception.printStackTrace();
            try {
                // A JSON body missing "success" or "message" goes to ApiResponseHelper; text that
                // is not JSON fails again and goes there as an empty reply.
                ApiResponseHelper.handleResponse(screen, new JSONObject(str));
            } catch (JSONException exception2) {
                ApiResponseHelper.handleResponse(screen, new JSONObject());
            }
            // The loader is hidden once more after ApiResponseHelper returns.
            screen.progress.hideLoader();
        }
    }

    public WithdrawResponseHandler(WithdrawDetails withdrawDetails) {
        this.screen = withdrawDetails;
    }
}
