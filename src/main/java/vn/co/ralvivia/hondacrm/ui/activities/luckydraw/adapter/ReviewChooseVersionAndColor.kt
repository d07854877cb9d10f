/*
 * Shows a review list of chosen vehicles, one row each with product name, version name and color
 * name, plus three edit icons. Each icon forwards to the same ClickEditVehicle.itemClick callback,
 * which carries no position, so the receiver cannot tell which row or field was tapped. setNewData
 * swaps in the new list and redraws every row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.model.VehicleChoose
import vn.co.ralvivia.hondacrm.utils.extension.setSingleClick

class ReviewChooseVersionAndColor(private val clickEdit: ClickEditVehicle) :
    RecyclerView.Adapter<ReviewChooseVersionAndColor.Holder>() {
    private var listDataVersionAndColor: List<VehicleChoose> = ArrayList()
    fun setNewData(listNew: List<VehicleChoose>) {
        listDataVersionAndColor = listNew
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_choose_vehical, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int {
        return listDataVersionAndColor.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val vehicle = listDataVersionAndColor[position]
        // product, model and color are nullable; when one is null, its TextView shows empty text.
        holder.tvVehicleSelect.text = vehicle.product?.productName
        holder.tvVersion.text = vehicle.model?.name
        holder.tvColor.text = vehicle.color?.colorName
        holder.imgEdit.setSingleClick { this.clickEdit.itemClick() }
        holder.imgEdit1.setSingleClick { this.clickEdit.itemClick() }
        holder.imgEdit2.setSingleClick { this.clickEdit.itemClick() }
    }

    /**
     * The implementer gets no row or field argument, so it must rely on its own state to know what
     * to edit.
     */
    interface ClickEditVehicle {
        fun itemClick()
    }

    class Holder(v: View) : RecyclerView.ViewHolder(v) {
        val tvVehicleSelect: TextView = v.findViewById(R.id.tvVehicleSelect)
        val tvVersion: TextView = v.findViewById(R.id.tvVersion)
        val tvColor: TextView = v.findViewById(R.id.tvColor)
        val imgEdit: ImageView = v.findViewById(R.id.imgEdit)
        val imgEdit1: ImageView = v.findViewById(R.id.imgEdit1)
        val imgEdit2: ImageView = v.findViewById(R.id.imgEdit2)
    }
}
