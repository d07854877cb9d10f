/*
 * Binds vehicles taking part in a lucky draw to rows showing the vehicle name, the VIN and a type
 * icon. A row click is reported to an ItemVinLuckyListener with the row's position and VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.luckydraw.VinInfoOfLucky
import vn.co.ralvivia.hondacrm.utils.Constants

class AdapterListVinLucky(
    var listVin: ArrayList<VinInfoOfLucky>,
    var listener: ItemVinLuckyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdapterListVinLuckyHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_vin_join_lucky_draw,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdapterListVinLuckyHolder) {
            holder.bindData(listVin[position])
        }
    }

    override fun getItemCount(): Int {
        return listVin.size
    }

    inner class AdapterListVinLuckyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindData(item: VinInfoOfLucky) {
            itemView.findViewById<TextView>(R.id.item_vehicle_name)?.text = item.vehicleName
            itemView.findViewById<TextView>(R.id.item_vin_name)?.text = item.vin
            // Only a vehicleType equal to Constants.VEHICLE_MC gets ic_black_mc_default. Every
            // other value, null included, gets ic_black_am_default.
            if (item.vehicleType == Constants.VEHICLE_MC){
                itemView.findViewById<ImageView>(R.id.img_icon_lucky)?.setImageResource(R.drawable.ic_black_mc_default)
            }else{
                itemView.findViewById<ImageView>(R.id.img_icon_lucky)?.setImageResource(R.drawable.ic_black_am_default)
            }
            // The VIN comes from the bound item, while the position is read at click time.
            itemView.setOnClickListener {
                listener.onClickItemVin(adapterPosition,item.vin)
            }
        }
    }
}
