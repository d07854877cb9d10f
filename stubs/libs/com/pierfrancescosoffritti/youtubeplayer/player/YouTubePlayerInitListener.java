// Stand-in for android-youtube-player v8 (com.pierfrancescosoffritti), which no registry serves in this API.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    /** The player page is loaded; listeners added now receive onReady. */
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
