/*
 * Shows a list of spare-part groups, each with a title and a horizontal nested list of that
 * group's media, images first and then videos. The adapter holds the list of groups and the nested
 * adapter builds each group's rows. Taps on a media item go from the nested adapter to the holder,
 * then to an anonymous forwarder, and finally to the IClickDetail passed into this adapter.
 * Nothing is shown until setData is called.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DataLibrary
import vn.co.ralvivia.hondacrm.ui.adapters.notification.model.DataSparePartRes

class SparePartGroupReplaceAdapter(
    private val iClickDetail: RvListHazardAdapter.IClickDetail,
) : RecyclerView.Adapter<SparePartGroupReplaceAdapter.SparePartGroupViewHolder>() {
    /**
     * Stays null until setData runs. While it is null, getItemCount reports 0 and onBindViewHolder
     * returns without binding.
     */
    private var listDataLibrary: List<DataLibrary>? = null

    /**
     * Stores the given list itself, not a copy, and redraws every row.
     */
    fun setData(list: ArrayList<DataLibrary>) {
        listDataLibrary = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SparePartGroupViewHolder {
        // The anonymous listener only passes calls on to the adapter's own iClickDetail, so every
        // holder reports taps to the same place.
        return SparePartGroupViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_group_spare_part, parent, false),
            parent.context,
            object : RvListHazardAdapter.IClickDetail {
                override fun onClickDetailMedia(
                    listDataSparePartRes: List<DataSparePartRes>,
                    position: Int,
                    sizeImg: Int,
                    sizeVideo: Int,
                ) {
                    iClickDetail.onClickDetailMedia(listDataSparePartRes, position, sizeImg, sizeVideo)
                }
            },
        )
    }

    override fun onBindViewHolder(
        holder: SparePartGroupViewHolder,
        position: Int,
    ) {
        val item = listDataLibrary?.get(position) ?: return
        holder.titleGroup.text = item.sparepart_name
        // A group is hidden only when both lists are null. An empty but non-null list still shows
        // the row and binds an empty nested list.
        if (item.risk_image == null && item.video == null) {
            holder.mainLayout.visibility = View.GONE
        } else {
            holder.mainLayout.visibility = View.VISIBLE
            holder.setData(item)
        }
    }

    override fun getItemCount(): Int {
        return listDataLibrary?.size ?: 0
    }

    class SparePartGroupViewHolder(
        itemView: View,
        private val context: Context,
        private val iClickDetail: RvListHazardAdapter.IClickDetail,
    ) :
        RecyclerView.ViewHolder(itemView), RvListHazardAdapter.IClickDetail {
        val titleGroup: TextView = itemView.findViewById(R.id.title_group_spare_part)
        val mainLayout: LinearLayout = itemView.findViewById(R.id.main_layout_spare_part_group)
        private val rvListHazard: RecyclerView = itemView.findViewById(R.id.rc_list_spare_part_hazard)
        /**
         * The holder passes itself as the listener, so taps in the nested list reach
         * onClickDetailMedia below.
         */
        val rvListHazardAdapter = RvListHazardAdapter(context, this)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        init {
            rvListHazard.layoutManager = linearLayoutManager
            rvListHazard.adapter = rvListHazardAdapter
        }

        /**
         * Puts all images first with false and then all videos with true. For example, 2 images
         * and 1 video give entries 0–1 as images and entry 2 as the video, with the counts 2 and 1
         * passed alongside.
         */
        fun setData(dataLibrary: DataLibrary) {
            val listRvHazard: ArrayList<DataSparePartRes> = ArrayList()
            // Dispatchers.Main posts the block to run later, so the nested list is filled after
            // this call returns.
            CoroutineScope(Dispatchers.Main).launch {
                dataLibrary.risk_image?.forEach {
                    listRvHazard.add(DataSparePartRes(it, false))
                }
                dataLibrary.video?.forEach {
                    listRvHazard.add(DataSparePartRes(it, true))
                }
                rvListHazardAdapter.setData(listRvHazard, dataLibrary.risk_image?.size ?: 0, dataLibrary.video?.size ?: 0)
            }
        }

        override fun onClickDetailMedia(
            listDataSparePartRes: List<DataSparePartRes>,
            position: Int,
            sizeImg: Int,
            sizeVideo: Int,
        ) {
            // Passes the arguments on unchanged.
            iClickDetail.onClickDetailMedia(listDataSparePartRes, position, sizeImg, sizeVideo)
        }
    }
}
