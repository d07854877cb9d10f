/*
 * Lists owner manual files by name and opens the tapped one in OwnerManualActivity. The holder
 * only shows the name and reports clicks through a lambda. The adapter's bind step supplies that
 * lambda, which builds the Intent with the file's value and starts the activity from the stored
 * context.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.OwnerManualFile
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity

/**
 * The context defaults to null; without one the list still renders, but taps do nothing.
 */
class OmVehicleInformationAdapter(private val context: Context? = null): RecyclerView.Adapter<OmVehicleInformationAdapter.OmVehicleVH>() {
    /**
     * Holds nullable entries, but setData only accepts a list of non-null files, so entries that
     * arrive through setData are never null.
     */
    private var listOm = listOf<OwnerManualFile?>()
    fun setData(list:List<OwnerManualFile>){
        listOm = list
        notifyDataSetChanged()
    }
    inner class OmVehicleVH(itemView: View):RecyclerView.ViewHolder(itemView){
        private val viewItemOm = itemView.findViewById<View>(R.id.view_item_om)
        private val titleOm = itemView.findViewById<TextView>(R.id.title_om)
        fun setDetailItem(ownerManualFile: OwnerManualFile?,onClickItemOm:(file:OwnerManualFile?)->Unit ){
            titleOm.text = ownerManualFile?.name
            viewItemOm.setOnClickListener {
                onClickItemOm.invoke(ownerManualFile)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OmVehicleVH {
        return OmVehicleVH(LayoutInflater.from(parent.context).inflate(R.layout.item_om_vehicle_info_ui_2_0,parent,false))
    }

    override fun onBindViewHolder(holder: OmVehicleVH, position: Int) {
        holder.setDetailItem(listOm[position]){
            // A tap opens the manual only when the item, its file field and the context are all
            // non-null. takeIf turns a missing context into null, so no Intent is built without
            // one.
            it?.let { file->
                file.file?.takeIf { context != null }?.let { nameFile ->
                    val intent = Intent(context, OwnerManualActivity::class.java)
                    // The file value is sent under the "pdfUrl" extra key; the receiving activity
                    // gets it only under that key.
                    intent.putExtra("pdfUrl",nameFile)
                    context?.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listOm.size
    }
}
