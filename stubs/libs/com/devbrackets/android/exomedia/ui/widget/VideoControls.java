// Stand-in for ExoMedia 4 (com.devbrackets.android:exomedia), which no registry serves in this API:
// the play/pause button shown over a VideoView.
package com.devbrackets.android.exomedia.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageButton;

import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;

/**
 * One button toggles the VideoView's playback unless the listener's onPlayPauseClicked returns
 * true, then shows the matching play or pause icon.
 */
@SuppressLint("ViewConstructor")
public class VideoControls extends ImageButton {
    private final VideoView videoView;
    private VideoControlsButtonListener buttonListener;

    VideoControls(Context context, VideoView videoView) {
        super(context);
        this.videoView = videoView;
        setBackground(null);
        setOnClickListener(v -> {
            if (buttonListener == null || !buttonListener.onPlayPauseClicked()) {
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    videoView.start();
                }
            }
            updatePlayPauseImage();
        });
        updatePlayPauseImage();
    }

    public void setButtonListener(VideoControlsButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    void updatePlayPauseImage() {
        setImageResource(videoView.isPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
