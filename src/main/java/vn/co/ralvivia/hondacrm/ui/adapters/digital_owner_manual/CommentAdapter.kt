/*
 * Binds comments to the item_comment layout and shows only the date part of each comment's
 * creation time.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.digital_owner_manual

import android.view.View
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.ItemCommentBinding
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.model.Comment
import vn.co.ralvivia.hondacrm.ui.adapters.common.BaseRecyclerAdapter

class CommentAdapter(override val onItemClick: (Comment, View, Int) -> Unit) : BaseRecyclerAdapter<Comment, ItemCommentBinding>() {
    override fun getLayoutRes(viewType: Int): Int = R.layout.item_comment

    override fun bindView(binding: ItemCommentBinding, item: Comment, position: Int) {
        super.bindView(binding, item, position)
        val formatDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val displayDate = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)

        // createdAt is parsed as "yyyy-MM-dd HH:mm:ss" and reformatted as "dd/MM/yyyy HH:mm:ss",
        // then cut at the first space so only dd/MM/yyyy remains. If parsing fails, runCatching
        // yields null and the current date is shown.
        binding.txtTime.text = displayDate.format(runCatching { formatDate.parse(item.createdAt) }.getOrNull()
                ?: DateTime.now().toDate()).split(" ")[0]
    }
}
