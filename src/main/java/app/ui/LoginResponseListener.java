/*
 * Processes the login reply. It always hides the loader first, then parses the body as JSON. On
 * success it saves the user's details and session token to the "appkeys" preferences, opens the
 * next screen and finishes the login activity. On failure, or when parsing fails, it shows an
 * error dialog built from the reply.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.sara777.androidmatkaa.LoginUsername;
import com.sara777.androidmatkaa.SetMPin;
import com.sara777.androidmatkaa.login;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginResponseListener implements Response.Listener {
    public final login loginActivity;

    public LoginResponseListener(login ll) {
        this.loginActivity = ll;
    }

    @Override
    public final void onResponse(Object obj) {
        login ll = this.loginActivity;
        // The response carries the session token, so only its arrival is logged
        Log.e("login_res", "response received");
        ll.loadingDialog.hideLoader();
        try {
            JSONObject object = new JSONObject((String) obj);
            // A missing "success", "name", "email", "api_token" or "is_admin" field throws
            // JSONException, which sends control to the catch below.
            if (object.getBoolean("success")) {
                ll.userName = object.getString("name");
                ll.userEmail = object.getString("email");
                Class<?> next = SetMPin.class;
                // The next screen is SetMPin unless "username" is present and equals "0", in which
                // case LoginUsername is opened instead. For example, {"username":"0"} opens
                // LoginUsername, while {"username":"abc"} or no field opens SetMPin.
                if (object.has("username")) {
                    next = object.getString("username").equals("0") ? LoginUsername.class : SetMPin.class;
                }
                // A single editor is used throughout, and each apply writes the edits made so far.
                SharedPreferences.Editor editor = ll.getSharedPreferences("appkeys", 0).edit();
                editor.putString("mobile", ll.mobileInput.getText().toString()).apply();
                editor.putString("login", "true").apply();
                editor.putString("name", ll.userName).apply();
                editor.putString("email", ll.userEmail).apply();
                editor.putString("session", object.getString("api_token")).apply();
                editor.putInt("is_admin", object.getInt("is_admin")).apply();
                Context baseContext = ll.getApplicationContext();
                Intent intent = new Intent(baseContext, next);
                // Both flag sets are added, so the next screen starts as a new task. finish then
                // removes the login screen.
                intent.addFlags(335544320);
                intent.addFlags(268435456);
                ll.startActivity(intent);
                ll.finish();
                return;
            }
            String siteUrl = AppUtils.SITE_URL;
            AppUtils.showErrorDialog(ll, new JSONObject((String) obj));
            // The toast reads "error"; if that field is missing, getString throws and the catch
            // shows the dialog a second time.
            Toast.makeText(ll.getApplicationContext(), object.getString("error"), 0).show();
        } catch (JSONException e2) {
            String siteUrl2 = AppUtils.SITE_URL;
            // The body is parsed again. If it is valid JSON, the dialog gets its contents; if it
            // is not JSON at all, the inner catch falls back to an empty JSONObject.
            try {
                AppUtils.showErrorDialog(ll, new JSONObject((String) obj));
                e2.printStackTrace();
                ll.loadingDialog.hideLoader();
            } catch (JSONException e3) {
                AppUtils.showErrorDialog(ll, new JSONObject());
                ll.loadingDialog.hideLoader();
            }
        }
    }
}
