/*
 * Shows recall and service campaign entries for one vehicle and opens RecallDetailActivity for the
 * tapped one. The vehicle Item is fixed at construction and shared by every row, while setData
 * replaces the RecallInfo list and redraws all rows. Each bind sets every text and visibility
 * explicitly, so a recycled row never keeps the previous entry's values. The VIN and note rows are
 * always visible, the repair time row only when a duration is present, and the status row only
 * when a recall status exists.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.RecallInfo
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity

/**
 * itemVehicle supplies the vehicle type, VIN and licence plate sent with every detail intent, so
 * those come from the vehicle and not from the recall entry.
 */
class RecallServiceCampaignAdapter(private val context: Context?, private val itemVehicle: Item?) :
    RecyclerView.Adapter<RecallServiceCampaignAdapter.RecallVH>() {
    private var listRecall = listOf<RecallInfo?>()
    fun setData(list:List<RecallInfo?>){
        listRecall = list
        notifyDataSetChanged()
    }
    inner class RecallVH(itemView: View):RecyclerView.ViewHolder(itemView){
        private val viewItem = itemView.findViewById<View>(R.id.view_single_recall)
        private val title = itemView.findViewById<TextView>(R.id.title_recall)
        private val viewVinRecall = itemView.findViewById<View>(R.id.layout_vin_recall)
        private val tvVin = itemView.findViewById<TextView>(R.id.vin_recall)
        private val viewTimeRepair = itemView.findViewById<View>(R.id.layout_time_repair_recall)
        private val tvTimeRepair = itemView.findViewById<TextView>(R.id.time_repair_recall)
        private val viewStatus = itemView.findViewById<View>(R.id.layout_status_recall)
        private val tvStatus = itemView.findViewById<TextView>(R.id.status_recall)
        private val viewNote = itemView.findViewById<View>(R.id.layout_note_recall)
        private val tvNote = itemView.findViewById<TextView>(R.id.note_recall)
        fun setDataItem(recallInfo:RecallInfo?){
            title.text = recallInfo?.campaignName
            // vin
            viewVinRecall.visibility = View.VISIBLE
            // A null VIN shows as empty text; the row stays visible either way.
            tvVin.text = recallInfo?.vin?:""
            // time repair
            viewTimeRepair.visibility = if(!TextUtils.isEmpty(recallInfo?.repairDuration)) View.VISIBLE else View.GONE
            tvTimeRepair.text = if (TextUtils.isEmpty(recallInfo?.repairDuration)) "" else "${recallInfo?.repairDuration} ${context?.getString(R.string.lb_hours) }"
            // status
            viewStatus.visibility = View.GONE
            tvStatus.text = ""
            // recallStatus only decides whether the row is visible; the text comes from nameEn or
            // nameVi. English is used only for language "en", every other language shows nameVi,
            // and a missing name gives "".
            recallInfo?.recallStatus?.let {
                viewStatus.visibility = View.VISIBLE
                tvStatus.text =
                    if (App.localeManager.getLanguage() == "en") recallInfo.nameEn ?: "" else recallInfo.nameVi
                        ?: ""
            }
            // note
            viewNote.visibility = View.VISIBLE
            tvNote.text = recallInfo?.keyContent ?: ""
            // The listener is replaced on every bind, so it always captures this row's recallInfo;
            // with a null context the intent is built but never started.
            viewItem.setOnClickListener {
                val intent = Intent(context, RecallDetailActivity::class.java)
                // The detail screen receives the recall id and the vehicle's type, VIN and plate
                // under these keys; renaming a key changes what arrives there.
                intent.putExtra("idrecall",recallInfo?.id)
                intent.putExtra("vehicle_type",itemVehicle?.vehicleInfo?.vehicleType)
                intent.putExtra("vin",itemVehicle?.vehicleInfo?.vin)
                intent.putExtra("plate_number",itemVehicle?.vehicleInfo?.licensePlate)
                context?.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecallVH {
        return RecallVH(LayoutInflater.from(parent.context).inflate(R.layout.item_recall_service_campain_ui_2_0,parent,false))
    }

    override fun onBindViewHolder(holder: RecallVH, position: Int) {
        // A null entry renders with an empty title, VIN and note, and with the time and status
        // rows hidden.
        holder.setDataItem(listRecall[position])
    }

    override fun getItemCount(): Int {
        return listRecall.size
    }
}
