// Stand-in for android-youtube-player v8 (com.pierfrancescosoffritti), which no registry serves in this
// API: which of the embedded player's buttons are shown. Read when the player page is built.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {
    private boolean fullscreenButtonShown = true;
    private boolean youTubeButtonShown = true;

    public void showFullscreenButton(boolean show) {
        fullscreenButtonShown = show;
    }

    public void showYouTubeButton(boolean show) {
        youTubeButtonShown = show;
    }

    public boolean isFullscreenButtonShown() {
        return fullscreenButtonShown;
    }

    public boolean isYouTubeButtonShown() {
        return youTubeButtonShown;
    }
}
