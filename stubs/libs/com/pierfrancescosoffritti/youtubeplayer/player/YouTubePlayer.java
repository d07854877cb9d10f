// Stand-in for android-youtube-player v8 (com.pierfrancescosoffritti), which no registry serves in this API.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    void addListener(YouTubePlayerListener listener);

    /** Loads and plays the video with this YouTube id from startSeconds. */
    void loadVideo(String videoId, float startSeconds);
}
