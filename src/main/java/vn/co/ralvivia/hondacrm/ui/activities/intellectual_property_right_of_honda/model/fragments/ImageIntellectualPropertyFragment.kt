/*
 * Shows the intellectual-property items passed in the fragment arguments as a two-column grid, and
 * opens an image viewer when one is tapped. initView first copies each item's file into a URL
 * list, in the same order as the items. It then gives the items to
 * ItemIntellectualPropertyAdapter, and the tap callback sends the whole URL list and the tapped
 * position to ShowImageMedia under "listPicture" and "index".
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia
import vn.co.ralvivia.hondacrm.ui.adapters.intellectual_property_right_of_honda.ItemIntellectualPropertyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment

class ImageIntellectualPropertyFragment : BaseFragment() {
    /**
     * Read on first use. requireArguments throws if the fragment was created without arguments,
     * and the cast fails unless the value stored under this key is a list.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemIntellectualPropertyData by lazy { requireArguments().getSerializable("itemIntellectualPropertyData") as List<ItemIntellectualPropertyData> }

    override fun getLayout(): Int {
        return R.layout.fragment_image_list_intellectual_property
    }
    private fun openImage(listUrl: ArrayList<String>, index: Int) {
        val intent = Intent(baseContext, ShowImageMedia::class.java)
        intent.putStringArrayListExtra("listPicture", listUrl)
        intent.putExtra("index", index)
        startActivity(intent)
    }
    override fun initView(rootView: View) {
        val listUrl = ArrayList<String>()
        // A null file becomes an empty string rather than being skipped, so positions here match
        // adapter positions.
        itemIntellectualPropertyData.forEach {
            listUrl.add(it.intellectualPropertyFile ?: "")
        }
        rootView.apply {
            val adapter =  ItemIntellectualPropertyAdapter { item, viewHolder, index ->
                openImage(listUrl, index)
            }
            adapter.submitList(itemIntellectualPropertyData)
            findViewById<RecyclerView>(R.id.rcv_image_intellectual_property)?.apply {
                this.adapter = adapter
                this.layoutManager = GridLayoutManager(requireContext(), 2)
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
