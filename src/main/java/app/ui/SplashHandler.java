/*
 * Drives the splash screen after the config request. The reply's "data" entries are saved to the
 * "appkeys" preferences, then the app opens the forced update screen, subscribes to messaging
 * topics, or goes to login. The same class completes the "all" topic subscription by recording it
 * and chaining "result", and on failure it sends the user to the lock screen or login. The
 * configLoaded and navigated flags on the splash activity carry state between these callbacks.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.Update;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

public final class SplashHandler
        implements Response.Listener, OnCompleteListener, OnFailureListener
{
    public final splash activity;

    public SplashHandler(splash activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o)
    {
        String response = (String) o;
        splash activity = this.activity;
        Log.e("res", response);
        Logger.log("get_config success");
        Logger.log("get_config response -  " + response);
        try
        {
            JSONObject jsonObject = new JSONObject(response);

            String urlString = AppUtils.SITE_URL;
            // One editor is reused for all keys, and each entry is applied as soon as it is
            // written.
            SharedPreferences.Editor editor = activity.getSharedPreferences("appkeys", 0).edit();

            if (jsonObject.has("data"))
            {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Each element's "data_key" becomes the preference name and "data" its value;
                // {"data_key":"k","data":"v"} stores "v" under "k", and a later entry with the
                // same key overwrites it.
                for (int i = 0; jsonArray.length() > i; i++)
                {
                    JSONObject object = jsonArray.getJSONObject(i);
                    editor.putString(object.getString("data_key"), object.getString("data"))
                            .apply();
                    Log.e(object.getString("data_key"), object.getString("data"));
                }
            }

            Intent intent;
            // Only the exact string "1" under "update" forces the update screen; a missing key or
            // "0" continues normal start-up.
            if (jsonObject.has("update") && jsonObject.getString("update").equals("1"))
            {
                activity.navigated = true;
                // forced update by using intent
                intent = new Intent(activity.getApplicationContext(), Update.class)
                        .putExtra("link", jsonObject.getString("update_link"))
                        .putExtra("log", jsonObject.getString("update_log"))
                        .addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            else
            {
                // Set only on the non-update path; onFailure checks it before navigating.
                activity.configLoaded = true;
                // Until both "all" and "result" are recorded in prefs, the topic subscriptions run
                // first; this returns without navigating, and the chain started here continues in
                // onComplete.
                if (activity.prefs.getString("all", null) == null
                        || activity.prefs.getString("result", null) == null)
                {
                    FirebaseMessaging.getInstance().subscribeToTopic("all").addOnCompleteListener(new SplashHandler(activity));
                    return;
                }

                String siteUrl = AppUtils.SITE_URL;
                // With a stored session, the app subscribes to a topic named by that session and
                // leaves the next step to SplashSessionListener.
                if (null != activity.getSharedPreferences("appkeys",
                        0).getString("session", null))
                {
                    FirebaseMessaging.getInstance().subscribeToTopic(activity.getSharedPreferences("appkeys",
                            0).getString("session", null)).addOnCompleteListener(new SplashSessionListener(activity, 0));
                    return;
                }

                // With no session there is no topic to subscribe to, so the user goes straight to
                // login.
                activity.navigated = true;

                Logger.log("Navigating to Login");
                intent = new Intent(activity.getApplicationContext(), login.class);
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Reached from the update and login branches only; the topic branches above have
            // already returned.
            activity.startActivity(intent);
            activity.finish();
        }
        catch (JSONException e)
        {
            // A malformed config leaves the app on the splash screen with no navigation, under the
            // unknown error dialog.
            Logger.log("JSON FAILED: ");
            e.printStackTrace();
            AppUtils.showErrorDialog(activity, new JSONObject());
        }
    }

    /**
     * Does nothing unless configLoaded is true, which onResponse sets on the non-update path.
     */
    @Override
    public void onFailure(Exception exception)
    {
        splash activity = this.activity;
        if (activity.configLoaded)
        {
            activity.navigated = true;
            Log.e("firebase", "firebase given error");

            Intent intent;
            String urlString = AppUtils.SITE_URL;
            // A stored session leads to the lock screen with "starting" set to "1"; without one,
            // the user goes to login.
            if (null != activity.getSharedPreferences("appkeys", 0)
                    .getString("session", null))
            {
                intent = new Intent(activity.getApplicationContext(), LockScreen.class)
                        .putExtra("starting", "1");
            }
            else
            {
                Logger.log("Navigating to Login");
                intent = new Intent(activity.getApplicationContext(), login.class);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            activity.startActivity(intent);
            activity.finish();
        }
    }

    /**
     * Runs when the "all" subscription finishes, whether or not it succeeded; it records "all" as
     * "1", then subscribes to "result" with SplashFailureListener handling that completion.
     */
    @Override
    public void onComplete(Task task)
    {
        splash activity = this.activity;
        activity.prefs.edit().putString("all", "1").apply();
        FirebaseMessaging.getInstance().subscribeToTopic("result").addOnCompleteListener(new SplashFailureListener(activity));
    }
}
