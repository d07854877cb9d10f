// Stand-in for android-youtube-player v8 (com.pierfrancescosoffritti), which no registry serves in this API.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    /** The player is ready to load videos. */
    void onReady();
}
