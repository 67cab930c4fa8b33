/*
 * Builds a GestureDetector from the given context and listener, passing null as its handler
 * argument.
 */
package app.callbacks;

import android.content.Context;
import android.view.GestureDetector;

@Deprecated
public final class GestureHelper {
    public final GestureDetector detector;

    public GestureHelper(Context context, GestureDetector.OnGestureListener gestureListener) {
        this.detector = new GestureDetector(context, gestureListener, null);
    }
}
