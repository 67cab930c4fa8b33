/*
 * On gaining focus, posts a LoginFocusRunnable for the focused view to the login root layout so it
 * runs after the current event; loss of focus or a null rootLayout does nothing.
 */
package app.ui;

import android.view.View;

import com.sara777.androidmatkaa.login;

import app.playback.LoginFocusRunnable;

public final class LoginFocusListener implements View.OnFocusChangeListener {
    public final login login;

    public LoginFocusListener(login login) {
        this.login=login;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            if(login.rootLayout!=null){
                login.rootLayout.post(new LoginFocusRunnable(login, 11, view));
            }

        }
    }

}
