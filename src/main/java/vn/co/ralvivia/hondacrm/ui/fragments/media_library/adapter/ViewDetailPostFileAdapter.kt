/*
 * Shows the file attachments of a post as a list of names. Tapping a row's open control starts the
 * OpenFile activity with that item's name and link. Only the first row shows the separator line
 * above it.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.OpenFile
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost

class ViewDetailPostFileAdapter(
    private val listPost: MutableList<ItemPost>,
    val clickItem: IItemPostSafetyAdapter,
    val context: Context
) : RecyclerView.Adapter<ViewDetailPostFileAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_view_detail_post_file_safety, parent, false)
        )
    }

    /**
     * A null file name leaves the text the recycled view already held.
     */
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val infoItemPost = listPost[position]
        infoItemPost.nameFile?.apply { holder.nameFile.text = this }

        // The listener captures the bound item itself, so a tap opens the file that was bound to
        // this row.
        holder.btnOpenFile.setOnClickListener {
            openFile(infoItemPost.link, infoItemPost.nameFile)
        }

        // Visibility is set in both cases so that a recycled holder does not keep a line shown for
        // an earlier row. Position 0 shows it and every other position hides it.
        holder.upperLine.isVisible = position == 0
    }

    /**
     * The name and URL may be null and are passed to OpenFile unchanged under "nameCatalog" and
     * "urlCatalog".
     */
    private fun openFile(url: String?, nameCataLog: String?) {
        val intent = Intent(context, OpenFile::class.java)
        intent.putExtra("nameCatalog", nameCataLog)
        intent.putExtra("urlCatalog", url)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return listPost.size
    }

    /**
     * Looks up the row views once per holder. The open control is the TextView with id
     * cardViewImageFile.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameFile: TextView = view.findViewById(R.id.txt_file_name)
        val layoutItemFile: ConstraintLayout = view.findViewById(R.id.layout_item_file_post)
        val upperLine: View = view.findViewById(R.id.upper_line)
        val btnOpenFile: TextView = view.findViewById(R.id.cardViewImageFile)
    }
}
