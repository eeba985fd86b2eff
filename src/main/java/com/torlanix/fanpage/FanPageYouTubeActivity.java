/*
 * Plays one YouTube video full-screen using the YouTube player API. onCreate reads the video id
 * from the "videoName" extra and starts asynchronous player initialization with this activity as
 * the listener. On success the player is stored, the video is loaded unless the player was
 * restored, and styling and playback callbacks are set. onDestroy releases the stored player.
 */
package com.torlanix.fanpage;

import android.content.Intent;
import android.os.Bundle;

import com.torlanix.R;
import app.resources8.StringResourceIds;
import app.resources8.ViewIds;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

public class FanPageYouTubeActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    public String apikey;
    public String videoName;
    public YouTubePlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.youtube_layout);

        // The player is initialized with the key kept under the map_api_key string resource.
        apikey = getString(StringResourceIds.map_api_key);

        Intent intent = getIntent();
        videoName = intent.getStringExtra("videoName");

        YouTubePlayerView youTubeView = (YouTubePlayerView) findViewById(ViewIds.youtubeplayerview);
        // initialize returns at once; the result arrives later through onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubeView.initialize(apikey, this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player stays null if initialization never succeeded, so release is skipped then.
        if (player != null){
            player.release();
        }
    }

    /**
     * The playback callbacks are needed by PlaybackEventListener but do nothing here.
     */
    @Override
    public void onBuffering(boolean arg0) {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
    }

    @Override
    public void onSeekTo(int arg0) {
    }

    @Override
    public void onStopped() {
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider arg0,
            YouTubeInitializationResult arg1) {
        arg1.name();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
            boolean wasRestored) {

        this.player = player;

        // A restored player keeps its current video and position, so the video is loaded only on a
        // fresh start.
        if (!wasRestored) {
            player.loadVideo(videoName);
        }

        player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);

        // The fullscreen button is hidden.
        player.setShowFullscreenButton(false);

        // Playback events go to this activity's empty callbacks.
        player.setPlaybackEventListener(this);

    }
}
