/*
 * Plays one video full screen from the "path" extra, with a close button that ends the activity.
 * onCreate checks the path's MIME type through isVideo and only then sets up the player, which
 * starts itself once prepared and stops at completion. The lifecycle methods share the isActive
 * counter: onStop pauses, and onResume restarts playback only from its second call on, because the
 * first start comes from the prepared listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.events;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;

import java.util.Objects;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class PlayVideoEvent extends BaseActivity {
    @BindView(R.id.video_full)
    VideoView videoFull;
    @BindView(R.id.btn_close_video)
    ImageView btnClose;
    private boolean bVideoIsBeingTouched = false;

    String listVideo;
    /**
     * Counts onResume calls, starting at 0, so onResume can tell the first resume from later ones.
     */
    private int isActive;
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_play_video_event);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent().getExtras() != null) {
            listVideo = getIntent().getExtras().getString("path");
        }
        // Playback is set up only when the path's extension maps to the video/mp4 or the
        // video/quicktime (mov) MIME type. Otherwise nothing is loaded and only the close button acts.
        if ("video/mp4".equals(isVideo(listVideo)) || "video/quicktime".equals(isVideo(listVideo))) {
            videoFull.setVideoPath(listVideo);
            // Playback errors go to a listener that does nothing but return true.
            videoFull.setOnErrorListener(e -> true);
            videoFull.setOnPreparedListener(() -> videoFull.start());
            videoFull.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion() {
                    videoFull.stopPlayback();
                }
            });
            // requireNonNull throws if the view has no controls attached, so the layout must
            // provide them.
            Objects.requireNonNull(videoFull.getVideoControls()).setButtonListener(new VideoControlsButtonListener() {
                @Override
                public boolean onPlayPauseClicked() {
                    // Play/pause restarts the video from the start instead of toggling it, and
                    // every button callback here returns false.
                    videoFull.restart();
                    return false;
                }

                @Override
                public boolean onPreviousClicked() {
                    return false;
                }

                @Override
                public boolean onNextClicked() {
                    return false;
                }

                @Override
                public boolean onRewindClicked(){
                    return false;
                }

                @Override
                public boolean onFastForwardClicked(){
                    return false;
                }
            });
        }
        // Sets a click listener that finishes the activity directly, on the same button that the
        // binding class also wires to onCloseClick.
        btnClose.setOnClickListener(view -> {
            finish();
        });

    }

    /**
     * Maps the path's extension to a MIME type, for example "clip.mp4" gives extension "mp4" and
     * type "video/mp4". An unknown extension gives null, which fails both checks in onCreate.
     */
    private String isVideo(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return type;
    }

    @OnClick(R.id.btn_close_video)
    public void onCloseClick() {
        // Goes through onBackPressed rather than calling finish directly.
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses rather than stops, so onResume can continue from the current position.
        videoFull.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // First resume: isActive becomes 1 and nothing starts, since the prepared listener will
        // start playback. After onStop and a return, it becomes 2 and start resumes the paused
        // video.
        isActive++;
        if (isActive > 1) {
            videoFull.start();
        }
    }
}
