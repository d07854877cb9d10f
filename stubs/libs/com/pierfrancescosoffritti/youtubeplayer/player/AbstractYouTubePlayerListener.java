// Stand-in for android-youtube-player v8 (com.pierfrancescosoffritti), which no registry serves in this API.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }
}
