/*
 * Plays the video at the intent's video_url in an ExoPlayer bound to the layout's PlayerView.
 * Playback starts as soon as the screen is created, and the player is released when the screen is
 * destroyed.
 */
package com.sara777.androidmatkaa;

import app.ui.BaseActivity;
import android.os.Bundle;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.keshav.R;

public class PlayerActivity extends BaseActivity {
    public ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_activity);
        player = new ExoPlayer.Builder(this).build();
        ((PlayerView) findViewById(R.id.playerView)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getStringExtra("video_url")));
        player.prepare();
        // prepare must come after setMediaItem so there is media to load; play then starts
        // playback once loading allows it.
        player.play();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy so its resources are freed while the
        // activity still exists. The player cannot be used after this.
        player.release();
        super.onDestroy();
    }
}
