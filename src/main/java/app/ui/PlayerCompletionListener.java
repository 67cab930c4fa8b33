/*
 * When playback ends, resets the adapter's current holder if one is set. It then releases the
 * shared MediaPlayer, sets the field to null and sets playingPosition to -1. Any later playback
 * needs a newly created player.
 */
package app.ui;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioPlayerAdapter.PlayerViewHolder holder;

    public PlayerCompletionListener(AudioPlayerAdapter.PlayerViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioPlayerAdapter adapter = this.holder.owner;
        AudioPlayerAdapter.PlayerViewHolder currentHolder = adapter.currentHolder;
        if (currentHolder != null) {
            adapter.resetHolder(currentHolder);
        }
        adapter.mediaPlayer.release();
        adapter.mediaPlayer = null;
        adapter.playingPosition = -1;
    }
}
