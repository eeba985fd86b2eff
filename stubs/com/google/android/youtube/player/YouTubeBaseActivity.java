// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which no public
// registry serves. Same public names as the library's; there is no YouTube service behind it, so a
// player view reports SERVICE_MISSING to its listener and no video is played.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Base of an activity that shows a YouTubePlayerView.
 */
public class YouTubeBaseActivity extends Activity {
}
