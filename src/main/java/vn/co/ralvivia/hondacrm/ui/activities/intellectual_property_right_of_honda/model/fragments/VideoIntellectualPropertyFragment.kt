/*
 * Shows the intellectual-property items passed in the fragment arguments as a vertical list, and
 * plays the tapped one in PlayVideoMedia. initView collects each item's file into a URL list in
 * item order and hands the items to ItemIntellectualPropertyAdapter. The tap callback sends the
 * full list under "listVideo" and the tapped position under "index", so the player can start at
 * that video and reach the others.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.fragments

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda.model.ItemIntellectualPropertyData
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.PlayVideoMedia
import vn.co.ralvivia.hondacrm.ui.adapters.intellectual_property_right_of_honda.ItemIntellectualPropertyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment

class VideoIntellectualPropertyFragment : BaseFragment() {
    /**
     * Parsed on first access. requireArguments throws if there are no arguments, and the unchecked
     * cast fails if the stored value is not a list.
     */
    @Suppress("UNCHECKED_CAST")
    private val itemIntellectualPropertyData by lazy { requireArguments().getSerializable("itemIntellectualPropertyData") as List<ItemIntellectualPropertyData> }

    override fun getLayout(): Int {
        return R.layout.fragment_video_list_intellectual_property
    }
    private fun onClickVideo(listUrl: ArrayList<String>, index: Int) {
        val intent = Intent(requireContext(), PlayVideoMedia::class.java)
        intent.putStringArrayListExtra("listVideo", listUrl)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    override fun initView(rootView: View) {
        val listUrl = ArrayList<String>()
        // Null files are kept as empty strings, so index 2 in the adapter still points at the
        // third URL.
        itemIntellectualPropertyData.forEach {
            listUrl.add(it.intellectualPropertyFile ?: "")
        }
        rootView.apply {
                val adapter = ItemIntellectualPropertyAdapter { item, viewHolder, index ->
                    onClickVideo(listUrl, index)
            }
            adapter.submitList(itemIntellectualPropertyData)
            findViewById<RecyclerView>(R.id.rcv_video_intellectual_property)?.apply {
                this.adapter = adapter
                this.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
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
