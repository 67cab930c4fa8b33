package app.click;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.f1_2;

/**
 * Recomputes the host's compact flag after each layout of the watched view, and refreshes the
 * panel when its width changes outside compact mode.
 */
public final class PanelLayoutListener implements View.OnLayoutChangeListener {
    public final PanelHost host;

    public PanelLayoutListener(PanelHost host) {
        this.host = host;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        PanelHost panelHost = this.host;
        View container = panelHost.container;
        int width = container.getWidth() - container.getPaddingLeft();
        int availableWidth = width - container.getPaddingRight();
        int height = container.getHeight() - container.getPaddingBottom();
        // Space is measured inside the container's padding on all four sides.
        int availableHeight = height - container.getPaddingTop();
        View header = panelHost.header;
        int headerWidth = PanelHost.measureSize(header);
        int headerHorizontalPadding;
        if (header != null) {
            int paddingRight = header.getPaddingRight();
            headerHorizontalPadding = header.getPaddingLeft() + paddingRight;
        } else {
            headerHorizontalPadding = 0;
        }
        int headerContentWidth = headerWidth - headerHorizontalPadding;
        int headerHeight;
        if (header != null) {
            headerHeight = header.getHeight();
            ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) layoutParams;
                // Header height includes its vertical margins, and its padding is taken off below.
                // Example: height 100, margins 8+8, padding 10+10 gives 116 - 20 = 96.
                headerHeight = margins.bottomMargin + margins.topMargin + headerHeight;
            }
        } else {
            headerHeight = 0;
        }
        int headerVerticalPadding;
        if (header != null) {
            int paddingBottom = header.getPaddingBottom();
            headerVerticalPadding = header.getPaddingTop() + paddingBottom;
        } else {
            headerVerticalPadding = 0;
        }
        int headerContentHeight = headerHeight - headerVerticalPadding;
        int leftButtonWidth = PanelHost.measureSize(panelHost.leftButton);
        int rightButtonWidth = PanelHost.measureSize(panelHost.rightButton);
        View footer = panelHost.footer;
        int footerHeight;
        if (footer != null) {
            int height2 = footer.getHeight();
            ViewGroup.LayoutParams layoutParams2 = footer.getLayoutParams();
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins2 = (ViewGroup.MarginLayoutParams) layoutParams2;
                footerHeight = margins2.bottomMargin + margins2.topMargin + height2;
            } else {
                footerHeight = height2;
            }
        } else {
            footerHeight = 0;
        }
        // Both comparisons are strict, so an exact fit counts as compact. Example: 400x600
        // available, header content 300x96, buttons 120+150, footer 50: 400 > 300 and 400 > 270,
        // 600 > 196, so not compact.
        boolean compact = !(availableWidth > Math.max(headerContentWidth, leftButtonWidth + rightButtonWidth) && availableHeight > headerContentHeight + (footerHeight * 2));
        // The update is posted only when the flag flips, so repeated layouts with the same result
        // queue nothing.
        if (panelHost.compact != compact) {
            panelHost.compact = compact;
            view.post(new f1_2(5, panelHost));
        }
        // The width check uses the bounds of the view this listener is attached to, not the
        // container. Height-only changes never trigger the update.
        int newWidth = right - left;
        int oldWidth = oldRight - oldLeft;
        boolean widthChanged = newWidth != oldWidth;
        if (!panelHost.compact && widthChanged) {
            view.post(new PanelUpdater(panelHost, 1));
        }
    }
}
