package app.playback;

import android.graphics.Rect;
import android.view.View;

import com.sara777.androidmatkaa.login;

/** Posted on the login root when an input gains focus: scrolls that input into view. */
public final class LoginFocusRunnable implements Runnable {
    public final login login;
    public final int kind;
    public final View view;

    public LoginFocusRunnable(login login, int kind, View view) {
        this.login = login;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.requestRectangleOnScreen(new Rect(0, 0, this.view.getWidth(), this.view.getHeight()));
    }
}
