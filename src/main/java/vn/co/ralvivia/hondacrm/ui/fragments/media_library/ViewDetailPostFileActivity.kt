/*
 * Shows the items of one post in a vertical list. It reads the item list, post name and header
 * title from the launching intent's extras. The activity passes itself to
 * ViewDetailPostFileAdapter as both context and click listener. An image tap opens ShowImageMedia
 * with the links of the items that have one.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.IItemPostSafetyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.ViewDetailPostFileAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost

class ViewDetailPostFileActivity: BaseActivity(), IItemPostSafetyAdapter {

    /**
     * Set in initView from the "list_post_item" extra; onCreate runs initView after
     * setContentView, before any adapter callback can occur.
     */
    private lateinit var listContent : ArrayList<ItemPost>
    private lateinit var rcvContent: RecyclerView
    private lateinit var adapterListContent: ViewDetailPostFileAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_detail_post_file)
        initView()
        
    }
    fun initView(){
        val data = intent.extras
        // From Android 13 (TIRAMISU) the typed getParcelableArrayList overload is used and older
        // versions use the untyped one; both read the same key.
        listContent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayList("list_post_item", ItemPost::class.java)!!
        } else {
            data?.getParcelableArrayList("list_post_item")!!
        }

        val txtNameOfPost = findViewById<TextView>(R.id.txt_name_of_post)
        txtNameOfPost.text = data.getString("name_post")
        setTitleHeader(data.getString("title"))
        rcvContent = findViewById(R.id.rcv_show_list_detail_post)
        adapterListContent = ViewDetailPostFileAdapter(listContent,this,this)
        rcvContent.adapter = adapterListContent
        rcvContent.layoutManager = LinearLayoutManager(this)
    }
    override fun onClickImagePost(index: Int, path: List<ItemPost>, context: Context) {
        // Collects the non-null links in list order; items without a link are left out.
        val objlistsrc = ArrayList<String>()
        path.let {
            it.forEach { itemPost ->
                if (itemPost.link != null) {
                    objlistsrc.add(itemPost.link!!)
                }
            }
        }
        // Because linkless items are dropped, the tapped index is shifted by counting linked items
        // before it: with links only at positions 0 and 2, a tap at index 2 gives 1.
        val adjustedIndex = path.take(index).count { it.link != null }
        val intent = Intent(baseContext, ShowImageMedia::class.java)
        intent.putStringArrayListExtra("listPicture",objlistsrc)
        intent.putExtra("index",adjustedIndex)
        startActivity(intent)
    }


    override fun onclickLikeButton(id: Int, position: Int, status: Int, textView: TextView) {
        TODO("Not yet implemented")
    }

    override fun onClickShowAllItem(listItemPost: ArrayList<ItemPost>, namePost: String) {
        TODO("Not yet implemented")
    }


}
