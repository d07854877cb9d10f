/*
 * Shows spare-part hazard media as image and video thumbnails. setData supplies the list together
 * with image and video counts. getItemViewType chooses the video or image holder from each item's
 * isVideo flag. Tapping a thumbnail passes the whole list, its position and both counts to
 * IClickDetail.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DataSparePartRes

class RvListHazardAdapter(private var context: Context, private var iClickDetail: IClickDetail) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setData is called, and until then the item count is 0.
     */
    private var listDataSparePartRes: List<DataSparePartRes>? = null

    /**
     * sizeImg and sizeVideo are not used for layout. They are only handed back through the click
     * callback.
     */
    private var sizeImg = 0
    private var sizeVideo = 0

    fun setData(list: List<DataSparePartRes>, sizeImg: Int, sizeVideo: Int) {
        this.listDataSparePartRes = list
        this.sizeImg = sizeImg
        this.sizeVideo = sizeVideo
        // Every row is redrawn because both the list and the counts may have changed.
        notifyDataSetChanged()
    }


    private val IMAGE_TYPE = 1
    private val VIDEO_TYPE = 2

    /**
     * Any type other than VIDEO_TYPE gets the image layout, including the -1 returned when no item
     * exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIDEO_TYPE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_video_spare_part_hazard, parent, false)
            return VideoSparePartHazardViewHolder(view)
        } else if (viewType == IMAGE_TYPE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image_spare_part_hazard, parent, false)
            return ImageSparePartHazardViewHolder(view)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image_spare_part_hazard, parent, false)
            return ImageSparePartHazardViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returns without binding when no list has been set.
        val dataRes = listDataSparePartRes?.get(position) ?: return

        if (holder.itemViewType == VIDEO_TYPE) {
            val videoHazard = holder as VideoSparePartHazardViewHolder

            // A video row always shows a fixed video icon rather than a frame of the video. res
            // only decides whether the row gets the icon and a click listener.
            if (dataRes.res != null) {
                Glide.with(context)
                    .load(R.drawable.ic_new_video_spare_part)
                    .placeholder(R.drawable.ic_new_video_spare_part)
                    .fitCenter()
                    .centerCrop()
                    .into(videoHazard.imgVideoHazard)

                videoHazard.imgVideoHazard.setOnClickListener {
                    // The position passed is the one captured at bind time, together with the full
                    // list and both counts.
                    iClickDetail.onClickDetailMedia(listDataSparePartRes!!, position, sizeImg, sizeVideo)
                }

            }

        } else if (holder.itemViewType == IMAGE_TYPE) {
            val imgHazard = holder as ImageSparePartHazardViewHolder
            // res is given directly to Glide as the image source. If res is null, the row gets
            // neither an image nor a click listener.
            dataRes.res?.let {

                Glide.with(context)
                    .load(it)
                    .placeholder(R.drawable.ic_honda)
                    .centerCrop()
                    .into(imgHazard.imageHazard)

                imgHazard.imageHazard.setOnClickListener {
                    iClickDetail.onClickDetailMedia(listDataSparePartRes!!, position, sizeImg, sizeVideo)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return listDataSparePartRes?.size ?: 0

    }

    override fun getItemViewType(position: Int): Int {
        val data = listDataSparePartRes?.get(position)   ?: return -1
        // isVideo must not be null. For example, true gives VIDEO_TYPE (2) and false gives
        // IMAGE_TYPE (1).
        return if (data.isVideo!!) VIDEO_TYPE else IMAGE_TYPE
    }


    class VideoSparePartHazardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgVideoHazard: ImageView = itemView.findViewById(R.id.video_hazard_spare_part)
    }

    class ImageSparePartHazardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageHazard: ImageView = itemView.findViewById(R.id.image_hazard_spare_part)
    }

    /**
     * click detail media
     */
    interface IClickDetail {
        /**
         * Receives the full media list, the tapped position, and the image and video counts from
         * setData.
         */
        fun onClickDetailMedia(listDataSparePartRes: List<DataSparePartRes>, position: Int, sizeImg: Int, sizeVideo: Int)
    }

}
