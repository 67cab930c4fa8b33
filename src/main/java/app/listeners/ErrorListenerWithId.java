/*
 * Error listener that prints the error, hides the given loader and shows the connection toast on
 * screen, which must be a Context.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.ui.LoadingDialogHelper;

/** Volley error listener of a screen's request: hides the loader and shows the connection toast. */
public final class ErrorListenerWithId implements Response.ErrorListener {

    public final Object screen;

    public final int kind;

    public final LoadingDialogHelper loader;

    public ErrorListenerWithId(Object screen, int kind, LoadingDialogHelper loader) {
        this.screen = screen;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
        // There is no null check here, unlike ErrorListener, so a null loader throws a
        // NullPointerException before the toast.
        this.loader.hideLoader();
        Toast.makeText((Context) this.screen, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }
}
