package app.ui;

import android.content.Context;
import android.widget.Toast;

/** Generic Volley error listener: prints the error and shows a connectivity toast. */
public final class ErrorToastListener implements l4.p_2.a_2 {
    /**
     * The toast is shown in this context, so it must still be valid when the error arrives.
     */
    public final Context context;
    public ErrorToastListener(Context context) { this.context = context; }

    @Override
    public final void h(l4.t_2 error) {
        error.printStackTrace();
        Toast.makeText(context, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
