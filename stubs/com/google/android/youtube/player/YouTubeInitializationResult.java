// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no public
// registry serves. Same public names as the library's; there is no YouTube service behind it, so a
// player view reports SERVICE_MISSING to its listener and no video is played.
package com.google.android.youtube.player;

/**
 * Outcome of initializing a player.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    UNKNOWN_ERROR,
    SERVICE_MISSING,
    SERVICE_VERSION_UPDATE_REQUIRED,
    SERVICE_DISABLED,
    SERVICE_INVALID,
    ERROR_CONNECTING_TO_SERVICE,
    CLIENT_LIBRARY_UPDATE_REQUIRED,
    NETWORK_ERROR,
    DEVELOPER_KEY_INVALID,
    INVALID_APPLICATION_SIGNATURE;

    /**
     * Whether the user could fix it (install, update or enable the YouTube app).
     */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING || this == SERVICE_VERSION_UPDATE_REQUIRED || this == SERVICE_DISABLED;
    }
}
