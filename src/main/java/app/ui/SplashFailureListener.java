/*
 * Serves the splash screen as both a Volley error listener and a Play Services task listener.
 * onComplete records "result"="1" in the screen's prefs and subscribes to the "starline" FCM
 * topic. onErrorResponse writes a diagnostic line to Logger, then, only while the screen is
 * resumed and has not yet left, sends the user to LockScreen when a session exists or to login
 * otherwise. The shared navigated flag on the splash activity keeps this from starting a second
 * screen.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sara777.androidmatkaa.LockScreen;
import com.sara777.androidmatkaa.login;
import com.sara777.androidmatkaa.splash;

import java.nio.charset.StandardCharsets;

import app.callbacks.TaskCallback;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SplashFailureListener
        implements Response.ErrorListener, OnCompleteListener {

    public final splash activity;

    public SplashFailureListener(splash activity) {
        this.activity = activity;
    }

    /* ================= TASK COMPLETE ================= */

    @Override
    public final void onComplete(Task task) {

        // apply writes asynchronously, so the subscription below does not wait for the disk write.
        activity.prefs.edit()
                .putString("result", "1")
                .apply();

        // The subscription result is handed to TaskCallback with code 23 and the splash activity.
        FirebaseMessaging.getInstance()
                .subscribeToTopic("starline")
                .addOnCompleteListener(new TaskCallback(23, activity));
    }

    /* ================= VOLLEY ERROR ================= */

    @Override
    public final void onErrorResponse(VolleyError error) {

        splash self = activity;

        error.printStackTrace();

        // The log text starts with the error's class name, e.g. "Volley error: TimeoutError".
        StringBuilder log = new StringBuilder();
        log.append("Volley error: ")
                .append(error.getClass().getSimpleName());

        NetworkResponse response = error.networkResponse;

        // networkResponse is null when no HTTP reply arrived, so status and body exist only on
        // this branch.
        if (response != null) {
            log.append("\nStatus code: ")
                    .append(response.statusCode);

            if (response.data != null) {
                try {
                    // The body bytes are read as UTF-8 regardless of the response's declared
                    // charset.
                    String body = new String(
                            response.data,
                            StandardCharsets.UTF_8
                    );
                    log.append("\nResponse body: ").append(body);
                } catch (Exception e) {
                    log.append("\nResponse body: <decode failed>");
                }
            }
        } else {
            log.append("\nNo networkResponse (timeout / no internet / SSL)");
        }

        Logger.log(log.toString());

        // Navigation happens only if the screen is in front and nothing has navigated yet;
        // otherwise only the toast below appears.
        if (self.isResumed && !self.navigated) {

            // The flag is set before starting the next screen, so a later error or callback finds
            // it true and does not navigate again.
            self.navigated = true;

            Log.e("firebase", "firebase given error");

            String siteUrl = AppUtils.SITE_URL;

            Intent intent;

            String session = self.getSharedPreferences("appkeys", 0).getString("session", null);

            // A saved session sends the user to LockScreen with "starting"="1"; no session means
            // login.
            if (session != null) {
                intent = new Intent(self.getApplicationContext(), LockScreen.class);
                intent.putExtra("starting", "1");
            } else {
                Logger.log("Navigating to Login");
                intent = new Intent(self.getApplicationContext(), login.class);
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            self.startActivity(intent);
            self.finish();
        }

        // The toast shows on every error, whether or not navigation took place.
        Toast.makeText(
                self,
                "Check your internet connection",
                Toast.LENGTH_SHORT
        ).show();
    }
}
