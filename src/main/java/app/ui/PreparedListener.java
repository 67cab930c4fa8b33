package app.ui;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoAdapter.ViewHolder listener;

    public PreparedListener(VideoAdapter.ViewHolder viewHolder) {
        this.listener = viewHolder;
    }

    /**
     * The seek bar max is set to the player's duration in milliseconds before playback, so the
     * updates in updateSeekBar use the same scale.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        listener.outer.binding.seekBar.setMax(listener.outer.mediaPlayer.getDuration());
        mediaPlayer.start();
        listener.outer.updateSeekBar();
    }
}
