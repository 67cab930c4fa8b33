/*
 * Hides a MarketCloseView once an animation finishes; start and repeat events are ignored.
 */
package app.ui;

import android.view.animation.Animation;

import com.sara777.androidmatkaa.MarketCloseView;

public final class HideOnAnimationEndListener implements Animation.AnimationListener {
    public final MarketCloseView view;

    public HideOnAnimationEndListener(MarketCloseView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // 8 is View.GONE, so the view also stops taking layout space, unlike INVISIBLE.
        this.view.setVisibility(8);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
