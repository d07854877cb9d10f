/*
 * Shows the intellectual-property items passed in the fragment arguments as a vertical list, and
 * opens each tapped entry in OwnerManualActivity. Unlike the image and video screens, it builds no
 * URL list. The tap callback uses the tapped item itself, sending its file under "pdfUrl" with
 * "type" set to 1.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.adapters.intellectual_property_right_of_honda.ItemIntellectualPropertyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment

class PdfIntellectualPropertyFragment : BaseFragment() {
    /**
     * Loaded lazily from the arguments. It fails if the arguments are absent or if the value
     * stored under this key is not a list.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemIntellectualPropertyData by lazy { requireArguments().getSerializable("itemIntellectualPropertyData") as List<ItemIntellectualPropertyData> }

    override fun getLayout(): Int {
        return R.layout.fragment_pdf_list_intellectual_property
    }

    override fun initView(rootView: View) {
        rootView.apply {
            val adapter = ItemIntellectualPropertyAdapter { item, viewHolder, index ->
                val intent = Intent(requireContext(), OwnerManualActivity::class.java)
                // The file is passed as it is, so a null field is sent as a null extra.
                intent.putExtra("pdfUrl", item.intellectualPropertyFile)
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            adapter.submitList(itemIntellectualPropertyData)
            findViewById<RecyclerView>(R.id.rcv_pdf_intellectual_property)?.apply {
                this.adapter = adapter
                this.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    override fun requestData() {

    }

    override fun listener() {

    }

    override fun initData() {

    }
}
