/*
 * Wraps a timeline so that every period it returns is marked as a placeholder. Periods that belong
 * to live windows are also rebuilt with no ad playback state.
 */
package app.playback;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class WindowTimeline extends ForwardingTimeline {
    public final Timeline.Window window;

    public WindowTimeline(Timeline timeline) {
        super(timeline);
        this.window = new Timeline.Window();
    }

    @Override
    public final Timeline.Period getPeriod(int index, Timeline.Period period, boolean setIds) {
        Timeline.Period result = super.getPeriod(index, period, setIds);
        // The window lookup reuses one Window instance. A live window has its period rebuilt with
        // AdPlaybackState.NONE and the placeholder flag, while any other period keeps its ad state
        // and only gets the flag.
        if (getWindow(result.windowIndex, this.window).isLive()) {
            result.set(period.id, period.uid, period.windowIndex, period.durationUs, period.positionInWindowUs, AdPlaybackState.NONE, true);
        } else {
            result.isPlaceholder = true;
        }
        return result;
    }
}
