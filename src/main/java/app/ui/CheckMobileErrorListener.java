/*
 * On any Volley failure of the mobile-number check, it prints the error, hides the login screen's
 * loading dialog so the screen is usable again, and shows a short toast. The login step is not
 * touched, so the user can retry from the same state.
 */
package app.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sara777.androidmatkaa.login;

/** Error listener of checkMobile: hides the loader and shows the connection toast. */
public final class CheckMobileErrorListener implements Response.ErrorListener {

    public final login loginActivity;

    public CheckMobileErrorListener(login loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        this.loginActivity.loadingDialog.hideLoader();
        Toast.makeText(this.loginActivity, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
