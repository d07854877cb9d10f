/*
 * Binds a list of firmware versions to RecyclerView rows. Each row shows a localized short
 * description with a clickable read-more tail, the version title and an action button. Each list
 * entry pairs an OTAFirmware with a flag that picks the button label when that version is not
 * marked installed. Every tap is forwarded to the ClickItemVersionListener with the holder's
 * current adapter position, so the owning screen decides what an action or a detail request does.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota.adapter

import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.ota.model.OTAFirmware
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Rows read data by index and never modify it; its size is the row count.
 */
class FirmwareUpdateAdapter(
    val data: List<Pair<OTAFirmware, Boolean>>,
    var listener: ClickItemVersionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_firmware_update, parent, false)
        return VersionFirmwareViewHolder(view)
    }

    /**
     * onCreateViewHolder only builds VersionFirmwareViewHolder, so this type check always passes.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VersionFirmwareViewHolder) {
            holder.binData(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class VersionFirmwareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every bind looks the views up again and sets text, background and listeners anew, so a
         * recycled row does not keep the previous item's button label or callbacks.
         */
        fun binData(item: Pair<OTAFirmware, Boolean>) {
            // Only the exact code "en" selects shortDescriptionEN; every other language falls back
            // to shortDescription.
            val currentSaveLang = App.localeManager.getLanguage()
            val ENGLISH_LANG = "en"

            val firmware = item.first
            val shouldShowAvailableFirmware = item.second
            // Show description
            var readMoreTextValue: String? =
                if (currentSaveLang == ENGLISH_LANG) firmware.shortDescriptionEN
                else  firmware.shortDescription

            val textReadmore =
                itemView.findViewById<TextView>(R.id.tv_firmware_description).resources.getString(
                    R.string.firmware_update_tv_show_more_description
                )
            // After this append the variable is smart-cast to a non-null String, which lets the
            // call below read its length.
            readMoreTextValue += textReadmore

            // The range passed covers exactly the appended read-more text. For a 20-character
            // description and a 9-character tail, the length is 29, so start is 29 - 9 = 20 and
            // end is 29. Tapping that span asks the listener for the detail view.
            Utils.getExplainText(itemView.context, readMoreTextValue,
                1, readMoreTextValue.length - textReadmore.length, readMoreTextValue.length,
                R.color.red,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onclickShowDetail(adapterPosition)
                    }
                }
                ).apply {
                    itemView.findViewById<TextView>(R.id.tv_firmware_description).text = this
                }


            // Show version
            itemView.findViewById<TextView>(R.id.tv_info).text =
                java.lang.String.format(
                    itemView.context.getString(R.string.item_firmware_version),
                    firmware.version
                )


            // Show button
            if (firmware.isUpdated == 1) {
                // Installed status wins over the flag: a firmware with isUpdated 1 shows the
                // installed label on red even when the pair's flag is true. Otherwise a true flag
                // shows setup on green, and a false one shows download.
                itemView.findViewById<TextView>(R.id.btn_action)
                    .text = itemView.context.resources.getString(
                    R.string.firmware_update_tv_installed
                )
                itemView.findViewById<TextView>(R.id.btn_action)
                    .setBackgroundResource(R.drawable.background_btn_matte_red)
            } else if(shouldShowAvailableFirmware) {
                itemView.findViewById<TextView>(R.id.btn_action).text =
                    itemView.context.resources.getString(
                        R.string.firmware_update_tv_setup
                    )
                itemView.findViewById<TextView>(R.id.btn_action)
                    .setBackgroundResource(R.drawable.background_btn_green)
            }
            else
            {
                itemView.findViewById<TextView>(R.id.btn_action).text =
                    itemView.context.resources.getString(
                        R.string.detail_of_firmware_tv_download
                    )
                itemView.findViewById<TextView>(R.id.btn_action)
                    .setBackgroundResource(R.drawable.background_btn_register)
            }
            // On release, if the raw X lies at or right of the text's right edge minus its total
            // right padding, where a right compound drawable sits, the description toggles between
            // visible and gone.
            itemView.findViewById<TextView>(R.id.tv_info).setOnTouchListener(object :View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (event != null) {
                        if (event.action == MotionEvent.ACTION_UP) {
                            if (event.rawX >= itemView.findViewById<TextView>(R.id.tv_info).right - itemView.findViewById<TextView>(R.id.tv_info).totalPaddingRight) {
                                if (itemView.findViewById<TextView>(R.id.tv_firmware_description).visibility==View.VISIBLE){
                                    itemView.findViewById<TextView>(R.id.tv_firmware_description).visibility=View.GONE

                                }else{
                                    itemView.findViewById<TextView>(R.id.tv_firmware_description).visibility=View.VISIBLE

                                }
                            }
                        }
                    }
                    // Returning true consumes every touch on the version text, so taps there never
                    // reach the row's click listener.
                    return true
                }
            })
            // adapterPosition is read at tap time rather than bind time, so it reflects moves
            // since binding; it can be NO_POSITION while the row is being removed.
            itemView.setOnClickListener {
                listener.onClickAction(adapterPosition)
            }
            // Taps on the description view also request details, the same callback the read-more
            // span uses.
            itemView.findViewById<TextView>(R.id.tv_firmware_description).setOnClickListener {
                listener.onclickShowDetail(adapterPosition)
            }
        }
    }
}
