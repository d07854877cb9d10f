/*
 * Plays one video full screen, with media controls and a close button. onCreate hides the title
 * bar and sets the fullscreen flag before setContentView, then reads the video URI from the
 * "listVideo" extra. Playback starts only when the player reports it is prepared. The loading
 * spinner stays visible until playback starts or an error is reported.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class PlayVideoBannerActivity extends BaseActivity {
    /**
     * These fields are assigned by PlayVideoBannerActivity_ViewBinding, which is why they are
     * package-visible rather than private.
     */
    @BindView(R.id.video_banner)
    VideoView mVideoBanner;
    @BindView(R.id.btn_close_video)
    ImageView mBtnClose;
    @BindView(R.id.loading_full_video)
    ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, which is why the layout is set
        // only after both window calls.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_play_video_banner);
        MediaController mMediaController;
        if (getIntent() != null) {
            String video = getIntent().getStringExtra("listVideo");
            // The false argument leaves out the controller's fast-forward and rewind buttons.
            mMediaController = new MediaController(this, false);
            mVideoBanner.setMediaController(mMediaController);
            // When the extra is absent no source is set, and the screen stays on the spinner until
            // it is closed.
            if (video != null) {
                Uri uriVideo = Uri.parse(video);
                mVideoBanner.setVideoURI(uriVideo);
                // The spinner is hidden, and returning false lets VideoView show its default
                // error dialog to the user.
                mVideoBanner.setOnErrorListener((mediaPlayer, what, extra) -> {
                    mProgressBar.setVisibility(View.GONE);
                    return false;
                });

                // Playback begins only once the source is prepared, which is also when the spinner
                // is hidden.
                mVideoBanner.setOnPreparedListener(mediaPlayer -> {
                    mVideoBanner.start();
                    mProgressBar.setVisibility(View.GONE);
                });
            }
        }

        mBtnClose.setOnClickListener(view -> {
            finish();
        });
    }
}
