/*
 * Pages through a list of video paths in a ViewPager, building each page from the
 * adapter_play_video layout. Only files whose extension maps to an MP4 or QuickTime MIME type get
 * a video source. When a page's video finishes preparing, it starts if its position equals
 * currentPos and pauses otherwise, so setCurrentPos decides which page plays. getItemPosition
 * returns POSITION_NONE, so notifyDataSetChanged rebuilds every page and applies that choice
 * again. Private helpers set up a YouTube player view, and pause or restart a given VideoView.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.devbrackets.android.exomedia.listener.OnCompletionListener;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.List;
import java.util.Objects;

import vn.co.ralvivia.hondacrm.R;

public class ShowVideoAdapter extends PagerAdapter {
    private Context context;
    private List<String> listVideo;
    /**
     * Index of the page allowed to autostart; it is unboxed in onPrepared, so it must be non-null
     * once a video finishes preparing.
     */
    private Integer currentPos;
    private String localFile;

    /**
     * Stores a page index despite the parameter name; it affects pages that prepare afterwards or
     * are rebuilt after notifyDataSetChanged.
     */
    public void setCurrentPos(Integer categoryId) {
        this.currentPos = categoryId;
    }

    public ShowVideoAdapter(List<String> listVideo, Context context, Integer currentPos) {
        this.listVideo = listVideo;
        this.context = context;
        this.currentPos = currentPos;
    }

    public ShowVideoAdapter(List<String> listVideo, Context context, Integer currentPos,String localFile) {
        this.listVideo = listVideo;
        this.context = context;
        this.currentPos = currentPos;
        this.localFile = localFile;
    }


    @Override
    public int getCount() {
        // A null list means no pages.
        if (listVideo == null) {
            return 0;
        }
        return listVideo.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_play_video, container, false);
        VideoView videoFull = view.findViewById(R.id.video_full);
        // Only paths whose extension maps to video/mp4 or a .mov type get a video source. Any other
        // entry still gets an empty page added.
        String mimeType = isVideo(listVideo.get(position));
        // For example "clip.mp4" gives extension mp4 and type video/mp4, so it plays; a path with
        // no known extension gives a null type and a blank page.
        if ("video/mp4".equals(mimeType) || "video/mov".equals(mimeType) || "video/quicktime".equals(mimeType)) {
            videoFull.setVideoPath(listVideo.get(position));
            // Returning true marks every playback error as handled by this listener.
            videoFull.setOnErrorListener(e -> true);
            videoFull.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared() {
                    // position is fixed when the page is built, while currentPos is read only when
                    // preparation ends, so a later setCurrentPos still affects pages that are
                    // preparing.
                    if (position == currentPos) {
                        videoFull.start();
                    } else {
                        videoFull.pause();
                    }
                }
            });

            videoFull.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion() {
                    // Playback is stopped when the end is reached.
                    videoFull.stopPlayback();
                }
            });
            // requireNonNull throws if the inflated VideoView has no controls.
            Objects.requireNonNull(videoFull.getVideoControls()).setButtonListener(new VideoControlsButtonListener() {
                @Override
                public boolean onPlayPauseClicked() {
                    // The play/pause button restarts the video; returning false, as every button
                    // here does, leaves the event to the controls' own handling as well.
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
                public boolean onRewindClicked() {
                    return false;
                }

                @Override
                public boolean onFastForwardClicked() {
                    return false;
                }
            });
        }
        // Pages are added even when no video source was set, so the page count always matches the
        // list size.
        container.addView(view);
        return view;
    }

    private void initYoutubeViewer(YouTubePlayerView youtubePlayerView,String videoId) {
        // The video is loaded at 0 seconds once the player reports ready; the true flag asks the
        // player view to handle network events.
        youtubePlayerView.initialize(youTubePlayer -> youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                youTubePlayer.loadVideo(videoId, 0f);
            }
        }), true);

        // hide the fullscreen and YouTube buttons
        PlayerUIController playerUiController = youtubePlayerView.getPlayerUIController();
        playerUiController.showFullscreenButton(false);
        playerUiController.showYouTubeButton(false);
    }

    private void onPause(VideoView videoView) {
        videoView.pause();
    }

    private void onResume(VideoView videoView) {
        // Resuming calls restart rather than start.
        videoView.restart();
    }

    /**
     * Returns the MIME type that Android's MimeTypeMap gives for the path's extension, or null
     * when there is none.
     */
    private String isVideo(String file) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(file);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // instantiateItem returns the page view itself, so the key object is the view to remove;
        // isViewFromObject compares the two by identity for the same reason.
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        super.finishUpdate(container);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes ViewPager drop and recreate every page on notifyDataSetChanged instead of keeping
        // the existing ones.
        return POSITION_NONE;
    }
}
