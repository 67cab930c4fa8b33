package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A screen's slide-up panel: open while visible, close() hides it. */
public class PanelView extends FrameLayout {
    public PanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpen() {
        return getVisibility() == VISIBLE;
    }

    public void close() {
        setVisibility(GONE);
    }
}
