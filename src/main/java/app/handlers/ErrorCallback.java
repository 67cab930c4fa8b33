/*
 * Error listener shared by four screens, with kind choosing the branch. Every branch prints the
 * stack trace, hides the screen's loader or dialog where there is one, and shows the same
 * connection toast. target must have the type that matches kind, or the cast throws
 * ClassCastException.
 */
package app.handlers;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.Videos;
import com.sara777.androidmatkaa.howot;
import com.sara777.androidmatkaa.login;

/** Volley error listener group; {@link #kind} selects the target: 11 Videos, 17 howot, 18 upload progress dialog, 25 login. */
public final class ErrorCallback implements Response.ErrorListener {

    /**
     * Only 11, 17 and 18 have their own case. Any other value falls to default, which casts target
     * to login.
     */
    public final int kind;

    public final Object target;

    public ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        switch (this.kind) {
            // Here target is the dialog, not an activity, so the toast takes the dialog's context
            // after dismissing it.
            case 18: {
                ProgressDialog progressDialog = (ProgressDialog) this.target;
                progressDialog.dismiss();
                Toast.makeText(progressDialog.getContext(), "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            // The Videos screen has no loader to hide, so only the toast shows.
            case 11: {
                Toast.makeText((Videos) this.target, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            case 17: {
                howot howotActivity = (howot) this.target;
                howotActivity.loadingDialog.hideLoader();
                Toast.makeText(howotActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                login loginActivity = (login) this.target;
                loginActivity.loadingDialog.hideLoader();
                Toast.makeText(loginActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
