/*
 * Adapts a ListenerSet iteration-finished callback into a Player.Listener onEvents call, wrapping
 * the collected event flags in Player.Events and passing the owning ExoPlayer as the source.
 */
package app.playback;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlayer;

public final class ListenerBridge implements ListenerSet.IterationFinishedEvent {
    public final ExoPlayer owner;

    public ListenerBridge(ExoPlayer player) {
        this.owner = player;
    }

    @Override
    public final void invoke(Object listener, FlagSet flags) {
        Player.Listener target = (Player.Listener) listener;
        // Null check on the player before it is passed to the listener.
        this.owner.getClass();
        target.onEvents(this.owner, new Player.Events(flags));
    }
}
