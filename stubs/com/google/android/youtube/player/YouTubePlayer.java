// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no public
// registry serves. Same public names as the library's; there is no YouTube service behind it, so a
// player view reports SERVICE_MISSING to its listener and no video is played.
package com.google.android.youtube.player;

/**
 * A player handed to OnInitializedListener.onInitializationSuccess.
 */
public interface YouTubePlayer {

    void release();

    void loadVideo(String videoId);

    void setPlayerStyle(PlayerStyle style);

    void setShowFullscreenButton(boolean show);

    void setPlaybackEventListener(PlaybackEventListener listener);

    enum PlayerStyle {
        DEFAULT,
        MINIMAL,
        CHROMELESS
    }

    /**
     * Something that can make a player (a YouTubePlayerView).
     */
    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
