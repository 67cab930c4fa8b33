package app.ui;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.keshav.R;

import java.util.List;

/** Audio clips, one row each; one clip plays at a time in mediaPlayer, shown by currentHolder. */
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
        holder.name.setText(this.audioUrls.get(position));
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
