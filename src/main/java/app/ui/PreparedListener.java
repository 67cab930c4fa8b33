/*
 * Starts playback once a MediaPlayer is prepared. It first sizes the row's seek bar to the track
 * length, then asks the owning adapter to keep the seek bar updated.
 */
package app.ui;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioPlayerAdapter.PlayerViewHolder listener;

    public PreparedListener(AudioPlayerAdapter.PlayerViewHolder viewHolder) {
        this.listener = viewHolder;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // The duration is read from the owner's mediaPlayer field rather than the argument, so
        // that field must refer to the player being prepared.
        listener.seekBar.setMax(listener.owner.mediaPlayer.getDuration());
        mediaPlayer.start();
        listener.owner.updateSeekBar();
    }
}
