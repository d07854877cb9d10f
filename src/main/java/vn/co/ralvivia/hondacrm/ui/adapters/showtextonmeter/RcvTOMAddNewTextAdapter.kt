/*
 * A RecyclerView adapter for an editable list of text-on-meter entries. Each row shows a 1-based
 * heading, a 12-character display-text editor, a gap-time spinner and a delete control. Edits to
 * the text are written straight back into the item's title and also forwarded, with spinner
 * choices and delete taps, to the IShowTextOnMeter listener. The items list is the object passed
 * to the constructor, so addData, updateListItem and removeItem mutate that same list. The host
 * must call removeItem itself after deleteDisplayText, because the delete tap only reports the
 * position.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMListModel
import vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.spinner.SpnTOMAddNewTextItemAdapter
import vn.co.ralvivia.hondacrm.ui.customview.inputdisplaytext.InputDisplayText

class RcvTOMAddNewTextAdapter constructor(var items: ArrayList<TOMListModel>, var iShowTextOnMeter: IShowTextOnMeter) : RecyclerView.Adapter<RcvTOMAddNewTextAdapter.RcvShowTextOnMeterAddNewTextViewHolder>() {
    var itemSelected: ((Int) -> Unit)? = null
    /**
     * Captured in onCreateViewHolder; binData needs it to build the spinner's ArrayAdapter, so no
     * row can bind before a holder has been created.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RcvShowTextOnMeterAddNewTextViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tom_add_new_text, parent, false)
        return RcvShowTextOnMeterAddNewTextViewHolder(view)
    }

    override fun onBindViewHolder(holder: RcvShowTextOnMeterAddNewTextViewHolder, position: Int) {
        holder.binData()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RcvShowTextOnMeterAddNewTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val edtDisplayText: InputDisplayText = itemView.findViewById(R.id.edt_item_add_new_text_display_text)
        private val spnGapTime: AppCompatSpinner = itemView.findViewById(R.id.spn_gap_time)
        private val viewDelete: ConstraintLayout = itemView.findViewById(R.id.view_img_tom_delete)
        private val titleTomDetail: TextView = itemView.findViewById(R.id.tv_item_show_text_on_meter_display_text)

        fun binData() {
            val adapter = ArrayAdapter.createFromResource(context, R.array.seconds, android.R.layout.simple_spinner_item)
            // Fixed 12-slot buffer that the display-text editor receives, one character per slot.
            val cs = CharArray(12)

            //Delete items
            viewDelete.setOnClickListener { iShowTextOnMeter.deleteDisplayText(adapterPosition) }

            // The heading number is the adapter position plus one, so the first row reads 1.
            titleTomDetail.text = String.format(itemView.context.getString(R.string.show_text_on_meter_text_display_text), adapterPosition + 1)

            // Pad the title with spaces (or cut it) to exactly 12 characters
            if (items[adapterPosition].title.length < 12) {
                // Shorter titles are copied and then padded with spaces; for example "ABC" fills
                // slots 0 to 2 and slots 3 to 11 become spaces.
                for (i in 0 until (items[adapterPosition].title.length)) {
                    cs[i] = items[adapterPosition].title[i]
                }
                for (element in (items[adapterPosition].title.length) until 12) {
                    cs[element] = ' '
                }
            } else {
                // Titles of 12 or more characters keep only their first 12; a 15-character title
                // loses its last 3.
                for (i in 0..11) {
                    cs[i] = items[adapterPosition].title[i]
                }
            }
            edtDisplayText.updateListCharacter(cs)
            // Each edit replaces the model's title before notifying the listener, so the list
            // already holds the new text when onTextChange runs.
            edtDisplayText.inputTextChange = { textDisplayText ->
                items[adapterPosition].title = textDisplayText
                iShowTextOnMeter.onTextChange(textDisplayText, adapterPosition)
            }
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spnGapTime.adapter = SpnTOMAddNewTextItemAdapter(adapter)
            spnGapTime.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Spinner index 0 is reported as "2"; any other index is reported as its own
                    // number, so index 3 gives "3".
                    iShowTextOnMeter.onItemChange(if (position == 0) (position + 2).toString() else position.toString(), adapterPosition)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // The model's gapTime is used directly as a spinner index; setting it can trigger
            // onItemSelected for this row.
            spnGapTime.setSelection(items[adapterPosition].gapTime)
        }
    }

    fun addData(item: TOMListModel) {
        items.add(item)
        notifyItemChanged(items.lastIndex)
    }

    fun updateListItem(items: ArrayList<TOMListModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        if (position < items.size) {
            items.removeAt(position)
            // A full refresh rebinds every row, so the headings built from adapterPosition
            // renumber after a removal; positions at or beyond the size are ignored.
            notifyDataSetChanged()
        }
    }

    /**
     * Callbacks from a row to the host, each carrying the row's adapter position at the time of
     * the event.
     */
    interface IShowTextOnMeter {
        fun deleteDisplayText(position: Int)
        fun onTextChange(textOnMeter: String, position: Int)
        fun onItemChange(item: String, position: Int)
    }
}
