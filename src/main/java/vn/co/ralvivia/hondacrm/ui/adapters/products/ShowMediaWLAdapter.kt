/*
 * Supplies ViewPager pages for a list of media URLs, choosing each page's kind from the URL's file
 * extension rather than from its position. Links recognized as MP4 or QuickTime video get an
 * ExoMedia player page, and everything else gets a zoomable photo page loaded with Glide.
 * currentPos is read when each video finishes preparing, so only that page starts. setCurrentPos
 * together with POSITION_NONE from getItemPosition makes the pager rebuild all pages after a
 * position change.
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
import com.devbrackets.android.exomedia.ui.widget.VideoView
import com.github.chrisbanes.photoview.PhotoView
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey

/**
 * listMedia defaults to an empty list, but the parameter type still accepts null.
 */
class ShowMediaWLAdapter(
  private var context: Context,
  private var listMedia: ArrayList<String>? = ArrayList(),
  private var currentPos: Int,
  private var iAlertUsingMobileNetwork: IAlertUsingMobileNetwork
) : PagerAdapter() {

  fun setCurrentPos(currentPos: Int) {
    this.currentPos = currentPos
    notifyDataSetChanged()
  }

  override fun getCount(): Int {
    return listMedia?.size ?: 0
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    return if (listMedia != null) {
      // Anything not mapping to "video/mp4" or "video/quicktime" (mov), including URLs with an
      // unknown extension, is shown as an image.
      if (isVideo(listMedia!![position]) != "video/mp4" && isVideo(listMedia!![position]) != "video/mov" && isVideo(listMedia!![position]) != "video/quicktime") {
        val containedPhoto =
          layoutInflater.inflate(R.layout.layout_image_view_wl, container, false)
        val img = containedPhoto.findViewById<PhotoView>(R.id.img_show_gallery)
        val url = listMedia?.get(position)
        if (!TextUtils.isEmpty(url)) {
          // Shows a one-tenth-size thumbnail first, then the full bitmap cached on disk. A failed
          // load falls back to the default drawable.
          Glide.with(context).asBitmap().thumbnail(0.1f)
            .dontTransform().dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(GlideUrlCustomCacheKey(url)).error(R.drawable.ic_honda_16_9_800).into(img)
        } else {
          img.setImageResource(R.drawable.ic_honda_16_9_800)
        }
        // The root view is both added to the container and returned as the page key, which
        // isViewFromObject and destroyItem depend on.
        container.addView(containedPhoto)
        containedPhoto
      } else {
        val containedVideoView =
          layoutInflater.inflate(R.layout.layout_video_view_wl, container, false)
        // The host is alerted with true for every video page as it is built, including offscreen
        // neighbours the pager prepares ahead of time.
        iAlertUsingMobileNetwork.onAlertUsingMobileNetwork(true, position)
        val videoView = containedVideoView.findViewById<VideoView>(R.id.video_view)
        videoView.setVideoPath(listMedia!![position])
        // Every playback error is reported as handled.
        videoView.setOnErrorListener { true }
        // Only the page matching currentPos at the moment preparation completes starts playing,
        // and the others are paused.
        videoView.setOnPreparedListener {
          if (position == currentPos) {
            videoView.start()
          } else {
            videoView.pause()
          }
        }
        // A finished video is stopped rather than looped.
        videoView.setOnCompletionListener {
          videoView.stopPlayback()
        }
        container.addView(containedVideoView)
        containedVideoView
      }
    } else {
      layoutInflater.inflate(R.layout.layout_image_view_wl, container, false)
    }
  }

  private fun initYoutubeViewer(youTubePlayerView: YouTubePlayerView, videoId: String) {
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
    // An extension the platform table does not know gives a null type, which compares unequal to
    // every video type and so leads to an image page.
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
    // Removes the same view that instantiateItem added, using the key it returned.
    container.removeView(`object` as View)
  }

  override fun finishUpdate(container: ViewGroup) {
    super.finishUpdate(container)
  }

  override fun getItemPosition(`object`: Any): Int {
    // recreate all items when the data set changes
    return POSITION_NONE
  }

  interface IAlertUsingMobileNetwork {
    /**
     * Implemented by the host, which receives true and the position of each video page as that
     * page is built.
     */
    fun onAlertUsingMobileNetwork(isAlert: Boolean, position: Int)
  }
}
