/*
 * Binds a list of Content posts into RecyclerView rows, each row carrying an image, a video and a
 * file section of which at most one is made visible. The section is chosen from the name of the
 * post's first item through fileFilter. onBindViewHolder then loads thumbnails with Glide, fills
 * like counts and icons, and attaches click listeners. Show-all, image and like taps are handed to
 * the IItemPostSafetyAdapter callback, while file and video taps start the OpenFile or
 * PlayVideoMedia activities directly from the constructor's context. The adapter only reads the
 * list it is given.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.OpenFile
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayVideoMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.constant.FileExtension
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

/**
 * listPost is indexed directly by adapter position. context is used both for Glide loads and for
 * starting activities, and clickItem receives every callback that is not an activity launch.
 */
class ViewPostSafetyAdapter(
    private val listPost: List<Content>, val clickItem: IItemPostSafetyAdapter, val context: Context
) : RecyclerView.Adapter<ViewPostSafetyAdapter.ViewHolder>() {
    /**
     * One holder type covers every post kind, so all three sections' views are looked up once per
     * inflated row. Because holders are recycled, each bind has to reset the visibility of every
     * section it depends on.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val layoutImage: ConstraintLayout = view.findViewById(R.id.layoutImagePost)
        val titleImage: TextView = view.findViewById(R.id.item_post_safety_driving)
        val btnShowAllImage: ImageView = view.findViewById(R.id.btn_show_all_image)
        val firstImage: ImageView = view.findViewById(R.id.img_1)
        val secondImage: ImageView = view.findViewById(R.id.img_2)
        val frameLayoutFirstImage: LinearLayout = view.findViewById(R.id.frl_img_1)
        val frameLayoutSecondImage: LinearLayout = view.findViewById(R.id.frl_img_2)
        var likeStatusFirstImage: TextView = view.findViewById(R.id.like_status_1)
        var likeStatusSecondImage: TextView = view.findViewById(R.id.like_status_2)

        // Video
        val titleVideo: TextView = view.findViewById(R.id.item_post_video_safety_driving)
        val btnShowAllVideo: ImageView = view.findViewById(R.id.btn_show_all_video)
        val likeStatusVideo: TextView = view.findViewById(R.id.like_status_video)
        val imageViewVideo: ImageView = view.findViewById(R.id.imgViewVideo)
        val layoutVideo: ConstraintLayout = view.findViewById(R.id.layoutVideoPost)

        // Files
        val titleFile: TextView = view.findViewById(R.id.item_post_file_safety_driving)
        val btnShowAllFile: ImageView = view.findViewById(R.id.btn_show_all_file)
        val textViewNameOfFile: TextView = view.findViewById(R.id.txt_file_name)
        val layoutFile: ConstraintLayout = view.findViewById(R.id.layoutFilePost)
        val btnOpenFile: TextView = view.findViewById(R.id.cardViewImageFile)

        // Divider
        val upperLine: View = view.findViewById(R.id.upper_line)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while the parent is
     * still used to resolve the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_post_library_safety_driving, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each call rewrites the visibilities, texts and listeners, so state left from the post a
     * recycled holder last showed does not carry over.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val post: Content = listPost[position]

        // Rows whose images list is null, empty or starts with a null entry hide all three
        // sections. Listeners are still attached below.
        if ((post.images?.size ?: 0) > 0 && post.images?.get(0) != null) {
            // Only the first item's name decides the kind of the whole post, and a null name is
            // passed to fileFilter as an empty string.
            if (fileFilter(post.images?.get(0)?.nameFile ?: "") == "file") {
                // File post
                if (post.images!!.size <= 1) {
                    // File posts show their show-all button once they have more than one item.
                    // INVISIBLE keeps the button's space, unlike the video branch, which uses
                    // GONE.
                    holder.btnShowAllFile.visibility = View.INVISIBLE
                } else {
                    holder.btnShowAllFile.visibility = View.VISIBLE
                }
                if (post.title != null) {
                    holder.titleFile.text = (post.title)
                } else {
                    holder.titleFile.text = ""
                }
                // Setting all three sections on every bind keeps exactly one visible even when a
                // recycled holder last showed a different kind.
                holder.layoutVideo.visibility = View.GONE
                holder.layoutFile.visibility = View.VISIBLE
                holder.layoutImage.visibility = View.GONE

                // Thêm thông tin cho files
                holder.textViewNameOfFile.text = post.images!![0].nameFile
            } else if (fileFilter(post.images!![0].nameFile ?: "") == "vid") {
                // Video post
                if (post.images!!.size <= 1) {
                    // With a single video the show-all button collapses (GONE). With two or more
                    // it appears.
                    holder.btnShowAllVideo.visibility = View.GONE
                } else {
                    holder.btnShowAllVideo.visibility = View.VISIBLE
                }
                if (post.title != null) {
                    holder.titleVideo.text = (post.title)
                } else {
                    holder.titleVideo.text = ""
                }
                holder.layoutVideo.visibility = View.VISIBLE
                holder.layoutFile.visibility = View.GONE
                holder.layoutImage.visibility = View.GONE

                //Hiển thị image thumb của video
                if (post.images?.get(0) != null) {
                    // thumbnail(0.10f) shows a tenth-size version while the full bitmap loads.
                    // DiskCacheStrategy.ALL keeps both the source and the resized result on disk.
                    // The ic_honda_16_9_800 drawable replaces the image if the load fails.
                    Glide.with(context).asBitmap().thumbnail(0.10f).dontTransform()
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .load(GlideUrlCustomCacheKey(post.images?.get(0)?.link))
                        .error(R.drawable.ic_honda_16_9_800).into(holder.imageViewVideo)

                    holder.frameLayoutFirstImage.visibility = View.VISIBLE
                    // likeNumber is converted with Kotlin's nullable toString, so a null count
                    // appears as the text "null".
                    holder.likeStatusVideo.text =
                        post.images?.get(0)?.likeNumber.toString()

                    // Only a likeStatus of exactly 0 gets ic_like_f. Any other value, null
                    // included, gets ic_like_t.
                    if (post.images?.get(0)?.likeStatus == 0) {
                        holder.likeStatusVideo.setDrawableLeft(R.drawable.ic_like_f)
                    } else {
                        holder.likeStatusVideo.setDrawableLeft(R.drawable.ic_like_t)
                    }
                }
            } else {
                // Common post.
                // Nếu số bài đăng > 2 ảnh và có nút xem them "btnShowAll"
                if ((post.images?.size ?: 0) <= 2) {
                    // The show-all button appears only past two images. For example, 3 images make
                    // it visible, while 2 leave it INVISIBLE because both already fit in the row.
                    holder.btnShowAllImage.visibility = View.INVISIBLE
                } else {
                    holder.btnShowAllImage.visibility = View.VISIBLE
                }
                if (post.title != null) {
                    holder.titleImage.text = (post.title)
                } else {
                    holder.titleImage.text = ""
                }
                holder.layoutVideo.visibility = View.GONE
                holder.layoutFile.visibility = View.GONE
                holder.layoutImage.visibility = View.VISIBLE

                // With two or more items, only the first two are drawn here, and the rest are
                // reachable only through show-all.
                if ((post.images?.size ?: 0) >= 2) {
                    if (post.images?.get(0) != null) {
                        Glide.with(context)
                            .asBitmap()
                            .thumbnail(0.10f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(GlideUrlCustomCacheKey(post.images!![0].link))
                            .error(R.drawable.ic_honda_16_9_800).into(holder.firstImage)

                        // Button Like item
                        holder.frameLayoutFirstImage.visibility = View.VISIBLE
                        holder.likeStatusFirstImage.text =
                            post.images!![0].likeNumber.toString()
                        if (post.images!![0].likeStatus == 0) {
                            holder.likeStatusFirstImage.setDrawableLeft(R.drawable.ic_like_f)
                        } else {
                            holder.likeStatusFirstImage.setDrawableLeft(R.drawable.ic_like_t)
                        }
                        // End button like 1
                    }

                    // Index 1 exists here because this branch requires at least two items, so
                    // get(1) cannot go out of range.
                    if (post.images?.get(1) != null) {
                        Glide.with(context)
                            .asBitmap()
                            .thumbnail(0.10f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(GlideUrlCustomCacheKey(post.images!![1].link))
                            .error(R.drawable.ic_honda_16_9_800).into(holder.secondImage)

                        // Button Like item
                        holder.frameLayoutSecondImage.visibility = View.VISIBLE
                        holder.likeStatusSecondImage.text =
                            post.images!![1].likeNumber.toString()
                        if (post.images!![1].likeStatus == 0) {
                            holder.likeStatusSecondImage.setDrawableLeft(R.drawable.ic_like_f)
                        } else {
                            holder.likeStatusSecondImage.setDrawableLeft(R.drawable.ic_like_t)
                        }
                        // End button like 2
                    }
                } else if ((post.images?.size ?: 0) > 0) {
                    if (post.images?.get(0) != null) {
                        Glide.with(context)
                            .asBitmap()
                            .thumbnail(0.10f)
                            .dontTransform()
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .load(GlideUrlCustomCacheKey(post.images!![0].link))
                            .error(R.drawable.ic_honda_16_9_800).into(holder.firstImage)

                        // Button Like item
                        holder.frameLayoutFirstImage.visibility = View.VISIBLE
                        holder.likeStatusFirstImage.text =
                            post.images!![0].likeNumber.toString()
                        if (post.images!![0].likeStatus == 0) {
                            holder.likeStatusFirstImage.setDrawableLeft(R.drawable.ic_like_f)
                        } else {
                            holder.likeStatusFirstImage.setDrawableLeft(R.drawable.ic_like_t)
                        }
                        // End button like 1
                    }
                    // INVISIBLE rather than GONE keeps the second slot's space, so the single
                    // image keeps the same position and size it has in two-image rows.
                    holder.frameLayoutSecondImage.visibility = View.INVISIBLE
                }
            }
        } else {
            // A post with no usable first item shows nothing but the optional divider, yet the
            // listeners below are still attached.
            holder.layoutVideo.visibility = View.GONE
            holder.layoutFile.visibility = View.GONE
            holder.layoutImage.visibility = View.GONE
        }

        // If is first post, show upper line
        if (position == 0) {
            // Only the row at position 0 gets the upper divider, and every other row hides it so a
            // recycled first-row holder does not keep it.
            holder.upperLine.visibility = View.VISIBLE
        } else {
            holder.upperLine.visibility = View.GONE
        }

        // Listeners are reassigned on every bind, replacing the previous post's handlers. Each one
        // captures this bind's post and position.
        holder.btnShowAllImage.setOnClickListener {
            clickItem.onClickShowAllItem(post.images as ArrayList<ItemPost>, post.title ?: "")
        }

        holder.btnShowAllVideo.setOnClickListener {
            clickItem.onClickShowAllItem(post.images as ArrayList<ItemPost>, post.title ?: "")
        }

        // The tapped index and the whole item list go to the callback, so the receiver can open
        // the full set at the tapped image.
        holder.firstImage.setOnClickListener {
            clickItem.onClickImagePost(0, post.images ?: emptyList(), context)
        }

        holder.secondImage.setOnClickListener {
            clickItem.onClickImagePost(1, post.images ?: emptyList(), context)
        }

        // A like tap is forwarded only when the item has both an id and a non-null status. The
        // TextView is passed along so the callback can update its count and icon in place.
        holder.likeStatusFirstImage.setOnClickListener {

            val idPost = post.images?.get(0)?.id

            if (idPost != null && post.images?.get(0)?.likeStatus != null) {
                val likeStatus = post.images!![0].likeStatus!!
                // position is the value captured at bind time, not a fresh lookup at tap time.
                clickItem.onclickLikeButton(idPost, position, likeStatus, holder.likeStatusFirstImage)
            }

        }

        holder.likeStatusSecondImage.setOnClickListener {
            // Same as the first-image like, but for the item at index 1.
            val idPost = post.images?.get(1)?.id

            if (idPost != null && post.images?.get(1)?.likeStatus != null) {
                var likeStatus = post.images!![1].likeStatus!!
                clickItem.onclickLikeButton(
                    idPost,
                    position,
                    likeStatus,
                    holder.likeStatusSecondImage
                )
            }
        }

        holder.likeStatusVideo.setOnClickListener {
            // Video posts keep their like data on the first item, the same item whose thumbnail is
            // shown.
            val idPost = post.images?.get(0)?.id

            if (idPost != null && post.images?.get(0)?.likeStatus != null) {
                val likeStatus = post.images!![0].likeStatus!!
                clickItem.onclickLikeButton(idPost, position, likeStatus, holder.likeStatusVideo)
            }
        }

        holder.btnOpenFile.setOnClickListener {
            // Only the first item's link and name are opened, even when the post holds several
            // files.
            openFile(post.images?.get(0)?.link, post.images?.get(0)?.nameFile)
        }

        // The whole video section is the tap target, and it passes every item of the post rather
        // than just the shown one.
        holder.layoutVideo.setOnClickListener {
            onClickVideo(
                post.images,
                context
            )
        }

        holder.btnShowAllFile.setOnClickListener {
            clickItem.onClickShowAllItem(post.images as ArrayList<ItemPost>, post.title ?: "")
        }

    }

    override fun getItemCount(): Int {
        // One row per post, whatever kind it turns out to be.
        return listPost.size
    }

    /**
     * Matching is by substring, not suffix, ignores case, and ".pdf" is tested before the video
     * extensions. A name like "clip.mp4.pdf" therefore counts as "file".
     */
    private fun fileFilter(name: String): String {
        if (name.contains(".pdf", ignoreCase = true)) {
            return "file"
        }
        // The first configured video extension found anywhere in the name classifies it as "vid".
        for (s in FileExtension.VIDEO) {
            if (name.contains(s, ignoreCase = true)) {
                return "vid"
            }
        }
        // A name that matches neither the PDF check nor any video extension falls through to
        // "img".
        return "img"
    }

    private fun openFile(url: String?, nameCataLog: String?) {
        // The name and URL go to OpenFile as the "nameCatalog" and "urlCatalog" extras, and either
        // may be null.
        val intent = Intent(context, OpenFile::class.java)
        intent.putExtra("nameCatalog", nameCataLog)
        intent.putExtra("urlCatalog", url)
        context.startActivity(intent)
    }

    // Logic gọi Video
    private fun onClickVideo(path: List<ItemPost>?, context: Context) {

        // Items with a null link are skipped, so list positions can shift. For example, items with
        // links [a, null, c] produce ["a", "c"].
        val videoUrlList = ArrayList<String>()
        path?.forEach { item ->
            item.link?.let { videoUrlList.add(it) }
        }
        val intent = Intent(context, PlayVideoMedia::class.java)

        // The collected links travel under the key "listVideo" as a string ArrayList.
        intent.putStringArrayListExtra("listVideo", videoUrlList)
        // The index sent here is always 0, the first video.
        intent.putExtra("index", 0)
        context.startActivity(intent)
    }
}
