/*
 * Plays one Video received through the launching Intent. The extra named video is read in onCreate
 * and played at once from its URL, or from its Uri when the URL is null. Playback pauses when the
 * activity goes to the background and resumes on return only if this activity was the one that
 * paused it, and the player is stopped on close or destroy.
 */
package vn.co.ralvivia.hondacrm.ui.activities.chat_bot.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.chat_bot.modle.Video;

/**
 * Plays a chat bot video full screen
 */
public class VideoDetailActivity extends BaseActivity implements View.OnClickListener {

    private VideoView mVideoView;

    // Set when playback was paused because the screen left the foreground.
    private boolean mPausedInBackground;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_video_chat_bot);

        mVideoView = findViewById(R.id.video_full);

        findViewById(R.id.btn_close_video).setOnClickListener(this);

        if (getIntent() != null && getIntent().getExtras() != null) {
            Video video;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The caller must put the Video under the key video; otherwise nothing plays.
                video = getIntent().getExtras().getParcelable("video", Video.class);
            } else {
                video = getIntent().getExtras().getParcelable("video");
            }

            if (video != null) {
                if (video.getFileURL() != null) {
                    mVideoView.setVideoPath(video.getFileURL());
                    mVideoView.start();
                } else {
                    mVideoView.setVideoURI(video.getFileUri());
                    mVideoView.start();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set only when a playing video is paused here, so a video that was already
        // paused stays paused after onResume.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mPausedInBackground = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPausedInBackground) {
            mPausedInBackground = false;
            mVideoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity is torn down.
        mVideoView.stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int _id = v.getId();

        if (_id == R.id.btn_close_video) {
            if (mVideoView.isPlaying()) {
                mVideoView.stopPlayback();
            }

            this.finish();
        }
    }
}
