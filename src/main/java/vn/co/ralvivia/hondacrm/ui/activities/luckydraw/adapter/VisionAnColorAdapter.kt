/*
 * Lists parent models, each row holding a two-column grid of its color options from a
 * ChildVersionAndColorAdapter. One selected index, posSelect, is shared by all rows through the
 * NotiItemParent object built on every bind. A tap in a child grid reaches the holder's clickItem,
 * which stores the given index as posSelect and redraws the whole list. On rebind, each row flags
 * its child adapter with isChangeColor only when its own position equals posSelect.
 * DataTransmission is passed unchanged to every child adapter.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.DataModelColor
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.ModelsSelectColor

class VisionAnColorAdapter(newData: List<ModelsSelectColor>, private val dataTransmission: DataTransmission) :
    RecyclerView.Adapter<VisionAnColorAdapter.Holder>() {
    private var listParentModels: List<ModelsSelectColor> = listOf()
    /**
     * Starts at 0, so before any tap only the first row's child adapter has isChangeColor true.
     */
    private var posSelect: Int = 0

    init {
        listParentModels = newData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_version_color, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = listParentModels[position]
        holder.tvNameParent.text = item.name

        holder.initAdapter(item.modelColors.data, item.id, position, object : NotiItemParent {
            override fun notificationAll() {
                notifyDataSetChanged()
            }

            override fun setPos(i: Int) {
                posSelect = i
            }

            override fun getPos(): Int {
                return posSelect
            }
        }, dataTransmission = dataTransmission)
    }

    override fun getItemCount(): Int {
        return listParentModels.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Giving every position its own view type stops RecyclerView from reusing a holder for a
        // different row, which is what lets a holder build its child adapter once and keep it.
        // Example: the holder created for row 2 is only ever rebound to row 2.
        return position
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        var tvNameParent: TextView = v.findViewById(R.id.tvName)
        private val rcvChildVersionAndColor: RecyclerView = v.findViewById(R.id.rcvChildVersionAndColor)
        private var childAdapter: ChildVersionAndColorAdapter? = null
        private var posParent: Int = 0
        /**
         * Assigned in initAdapter on every bind, before the child grid is attached and can be
         * tapped.
         */
        lateinit var noti: NotiItemParent
        var clickItem: ClickItemChangeColor = object : ClickItemChangeColor {
            override fun clickItem(pos: Int) {
                noti.setPos(pos)
                noti.notificationAll()
            }
        }

        fun initAdapter(
            listDat2: List<DataModelColor>,
            modelId: Int,
            posParent: Int,
            notificationItemParent: NotiItemParent,
            dataTransmission: DataTransmission
        ) {
            this.posParent = posParent
            this.noti = notificationItemParent
            // Built on the first bind only; later binds reuse it with the list and modelId it was
            // created with.
            if (childAdapter == null) {
                childAdapter = ChildVersionAndColorAdapter(listDat2, modelId, posParent,clickItem, dataTransmission)
            }
            // Evaluated again on each bind, so after notificationAll at most one row, the one
            // whose position matches posSelect, is flagged.
            childAdapter!!.isChangeColor = posParent == notificationItemParent.getPos()
            rcvChildVersionAndColor.layoutManager = GridLayoutManager(tvNameParent.context, 2)
            rcvChildVersionAndColor.adapter = childAdapter
            rcvChildVersionAndColor.setAnimation(null)
            rcvChildVersionAndColor.setHasFixedSize(true);
            rcvChildVersionAndColor.setItemAnimator(null);
        }

    }

    interface NotiItemParent {
        fun notificationAll()
        fun setPos(i: Int)
        fun getPos(): Int
    }

    interface ClickItemChangeColor {
        fun clickItem(pos: Int)
    }

    interface DataTransmission {
        fun data(nameVersion: String, price: Int, imgPreview: String, colorId : Int,productId:Int)
    }

}
