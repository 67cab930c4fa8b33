package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.io.IOException;
import java.util.List;

/** Audio clips (URLs), one row each; a tap plays one clip at a time in mediaPlayer, shown by currentHolder. */
public final class AudioPlayerAdapter extends RecyclerView.Adapter<AudioPlayerAdapter.PlayerViewHolder> {
    public final List<String> audioUrls;
    public PlayerViewHolder currentHolder;
    public MediaPlayer mediaPlayer;
    public int playingPosition = -1;

    public AudioPlayerAdapter(List<String> audioUrls) {
        this.audioUrls = audioUrls;
    }

    @Override
    public final PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PlayerViewHolder(androidx.activity.s_2.i(viewGroup, R.layout.media_row, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(PlayerViewHolder holder, int position) {
        holder.name.setText("Play " + this.audioUrls.get(position).replaceAll(".*/", ""));
        holder.itemView.setOnClickListener(v -> play(holder, position));
    }

    /** Plays the row's clip from its start in a new player, stopping the one that played. */
    public final void play(PlayerViewHolder holder, int position) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            resetHolder(currentHolder);
        }
        currentHolder = holder;
        playingPosition = position;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PreparedListener(holder));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(holder));
        try {
            mediaPlayer.setDataSource(audioUrls.get(position));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Moves the playing row's seek bar to the player's position, again every second while it plays. */
    public final void updateSeekBar() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            currentHolder.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            currentHolder.seekBar.postDelayed(this::updateSeekBar, 1000);
        }
    }

    @Override
    public final int getItemCount() {
        return this.audioUrls.size();
    }

    /** Puts a row back to its not-playing look. */
    public final void resetHolder(PlayerViewHolder holder) {
        holder.seekBar.setProgress(0);
    }

    public final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public final AudioPlayerAdapter owner = AudioPlayerAdapter.this;
        public final TextView name;
        public final SeekBar seekBar;

        public PlayerViewHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.name);
            this.seekBar = view.findViewById(R.id.seek_bar);
        }
    }
}
