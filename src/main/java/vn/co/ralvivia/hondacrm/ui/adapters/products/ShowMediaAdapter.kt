/*
 * Supplies ViewPager pages for a list of media URLs. The first sizeImg positions become zoomable
 * photo pages loaded with Glide, and the rest become ExoMedia video pages. currentPos is shared
 * state that each video page reads when its preparation finishes, so only that page starts
 * playing. setCurrentPos triggers notifyDataSetChanged, and because getItemPosition answers
 * POSITION_NONE, the pager rebuilds every page so the videos re-prepare against the new position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.products

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.devbrackets.android.exomedia.listener.VideoControlsButtonListener
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.github.chrisbanes.photoview.PhotoView
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView

import java.util.Objects

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey

/**
 * Pager over media URLs. Each page is laid out as an image or a video by checkTypeMedia, which is
 * applied to the page's own position.
 */
class ShowMediaAdapter(
  private var context: Context,
  private var listMedia: ArrayList<String>?,
  private var currentPos: Int,
  private var sizeImg: Int,
  private var sizeVideo: Int,
  private var iAlertUsingMobileNetwork: IAlertUsingMobileNetwork
) : PagerAdapter() {
  private val TYPE_IMAGE = 1
  private val TYPE_VIDEO = 2

  /**
   * Call this when the selected page changes. The pages built after the rebuild compare their own
   * position with this value.
   */
  fun setCurrentPos(currentPos: Int) {
    this.currentPos = currentPos
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    // A null list yields zero pages, so instantiateItem is never asked for a position.
    return listMedia?.size ?: 0
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    // Example with sizeImg 3 and five URLs: positions 0 to 2 build photo pages, and positions 3
    // and 4 build video pages.
    return if (checkTypeMedia(position) == TYPE_IMAGE) {
      val containedPhoto =
        layoutInflater.inflate(R.layout.item_show_image_full_screen, container, false)
      val img = containedPhoto.findViewById<PhotoView>(R.id.img_show_motocycle)
      val url = listMedia?.get(position)
      if (!TextUtils.isEmpty(url)) {
        // Shows a one-tenth-size thumbnail first, then the full bitmap untransformed and without
        // animation, caching the data on disk. A failed load shows the fallback drawable.
        Glide.with(context).asBitmap().thumbnail(0.1f)
          .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
          .load(GlideUrlCustomCacheKey(url)).error(R.drawable.ic_honda_16_9_800).into(img)
      } else {
        img.setImageResource(R.drawable.ic_honda_16_9_800)
      }
      container.addView(containedPhoto)
      containedPhoto
    } else {
      val containedVideoView = layoutInflater.inflate(R.layout.adapter_play_video, container, false)
      // The host is alerted for every video page as it is built, including neighbours the pager
      // builds ahead of time, and before the link type is checked.
      iAlertUsingMobileNetwork.onAlertUsingMobileNetwork(true, position)
      val videoView = containedVideoView.findViewById<VideoView>(R.id.video_full)
      val linkVideo = listMedia!![position]
      // Only links whose extension maps to "video/mp4" or "video/quicktime" (mov) get a player.
      // Any other link leaves the video layout empty.
      if (isVideo(linkVideo) == "video/mp4" || isVideo(linkVideo) == "video/quicktime") {
        videoView.setVideoPath(linkVideo)
        // Every playback error is reported as handled.
        videoView.setOnErrorListener { true }
        // Preparation finishes asynchronously. Only the page at currentPos then starts, while its
        // neighbours stay paused.
        videoView.setOnPreparedListener {
          if (position == currentPos) {
            videoView.start()
          } else {
            videoView.pause()
          }
        }
        videoView.setOnCompletionListener {
          videoView.stopPlayback()
        }

        // requireNonNull throws if the VideoView has no controls. Each callback returns false,
        // which leaves the controls' own handling in effect, and play/pause also calls restart
        // first.
        Objects.requireNonNull(videoView.videoControls)!!.setButtonListener(object : VideoControlsButtonListener {
          override fun onPlayPauseClicked(): Boolean {
            videoView.restart()
            return false
          }

          override fun onPreviousClicked(): Boolean {
            return false
          }

          override fun onNextClicked(): Boolean {
            return false
          }

          override fun onRewindClicked(): Boolean {
            return false
          }

          override fun onFastForwardClicked(): Boolean {
            return false
          }
        })
      }
      container.addView(containedVideoView)
      containedVideoView
    }
  }

  private fun initYoutubeViewer(youTubePlayerView: YouTubePlayerView, videoId: String) {
    // The video loads from 0 seconds only once the player reports ready, through the listener
    // added in the initialization callback.
    youTubePlayerView.initialize({ initializedYouTubePlayer ->
      initializedYouTubePlayer.addListener(object : AbstractYouTubePlayerListener() {
        override fun onReady() {
          initializedYouTubePlayer.loadVideo(videoId, 0F)
        }
      })
    }, true)
    val playerUiController = youTubePlayerView.getPlayerUIController()
    playerUiController.showFullscreenButton(false)
    playerUiController.showYouTubeButton(false)
  }

  private fun onPause(videoView: VideoView) {
    videoView.pause()
  }

  private fun onResume(videoView: VideoView) {
    videoView.restart()
  }

  private fun isVideo(path: String): String? {
    // Maps the URL's extension to a MIME type through the platform table. An unknown extension
    // gives null, which matches neither video type checked in instantiateItem.
    val extension = MimeTypeMap.getFileExtensionFromUrl(path)
    return if (extension != null) {
      val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
      type
    } else null
  }

  override fun isViewFromObject(view: View, `object`: Any): Boolean {
    return view == `object`
  }

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }

  override fun finishUpdate(container: ViewGroup) {
    super.finishUpdate(container)
  }

  private fun checkTypeMedia(currentPos: Int): Int {
    // Positions 0 through sizeImg minus one are images, so a sizeImg of 0 or less makes every
    // position a video.
    return if (currentPos in 0 until sizeImg) {
      TYPE_IMAGE
    } else TYPE_VIDEO
  }

  override fun getItemPosition(`object`: Any): Int {
    // recreate all items when the data set changes
    return POSITION_NONE
  }

  interface IAlertUsingMobileNetwork {
    fun onAlertUsingMobileNetwork(isAlert: Boolean, position: Int)
  }
}
