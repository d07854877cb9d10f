// Stand-in for ExoMedia 4's VideoView (com.devbrackets.android:exomedia), which no registry serves in
// this API. Playback is done by android.widget.VideoView / MediaPlayer, with a play/pause control.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnErrorListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;

/**
 * The bundled controls are only that play/pause toggle, where ExoMedia's default controls also
 * show a seek bar and the position and duration.
 */
public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private final VideoControls videoControls;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private boolean released;
    private float volume = 1f;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoControls = new VideoControls(context, this);
        addView(videoControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        player.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setVolume(volume, volume);
        });
    }

    public void setVideoPath(String path) {
        setVideoURI(path == null ? null : Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        released = false;
        mediaPlayer = null;
        player.setVideoURI(uri);
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        player.setOnPreparedListener(mp -> {
            mediaPlayer = mp;
            mp.setVolume(volume, volume);
            if (listener != null) {
                listener.onPrepared();
            }
            videoControls.updatePlayPauseImage();
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
            videoControls.updatePlayPauseImage();
        });
    }

    public void setOnErrorListener(OnErrorListener listener) {
        // The listener gets a plain Exception carrying the MediaPlayer what and extra codes, not
        // the exception the ExoMedia player raises.
        player.setOnErrorListener((mp, what, extra) -> listener != null
                && listener.onError(new Exception("MediaPlayer error " + what + ", extra " + extra)));
    }

    /** Starts or resumes; after stopPlayback or reset the last video is opened again. */
    public void start() {
        if (released && uri != null) {
            setVideoURI(uri);
        }
        player.start();
        videoControls.updatePlayPauseImage();
    }

    public void pause() {
        player.pause();
        videoControls.updatePlayPauseImage();
    }

    /** Plays the current video from the beginning; false when no video was set. */
    public boolean restart() {
        if (uri == null) {
            return false;
        }
        if (released) {
            setVideoURI(uri);
        }
        player.seekTo(0);
        start();
        return true;
    }

    public void stopPlayback() {
        player.stopPlayback();
        released = true;
        mediaPlayer = null;
        videoControls.updatePlayPauseImage();
    }

    /** Stops and forgets the current video. */
    public void reset() {
        stopPlayback();
        uri = null;
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** 0 mutes, 1 is full volume; kept for videos prepared later. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    public VideoControls getVideoControls() {
        return videoControls;
    }
}
