/*
 * Shows the items of one post in a two-column grid and lets the user like or unlike each one.
 * initView reads the item list, post name and header title from the launching intent's extras. It
 * hands the list to ViewDetailPostImageAdapter with this activity as context and listener. Adapter
 * callbacks come back here: an image tap opens ShowImageMedia with the linked pictures, and a like
 * tap sends a like or unlike request chosen by the item's status. A successful response updates
 * the item at the tapped position and redraws that TextView's icon and count.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.floor
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.IItemPostSafetyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.ViewDetailPostImageAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

class ViewDetailPostImageActivity : BaseActivity(), IItemPostSafetyAdapter {
    /**
     * Set in initView and passed to the adapter; the like and unlike handlers write the updated
     * item back at the tapped position.
     */
    lateinit var listContent: ArrayList<ItemPost>
    private lateinit var rcvContent: RecyclerView
    lateinit var adapterListContent: ViewDetailPostImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_detail_post_safety_driving)
        initView()

    }

    override fun onClickImagePost(index: Int, path: List<ItemPost>, context: Context) {
        // Builds the picture list from items with a non-null link, in order, skipping the rest.
        val objlistsrc = ArrayList<String>()
        path.let {
            it.forEach { itemPost ->
                if (itemPost.link != null) {
                    objlistsrc.add(itemPost.link!!)
                }
            }
        }
        // Converts the grid index into an index into objlistsrc by counting linked items before
        // it: for items [link, no link, link], a tap on index 2 gives 1.
        val pictureIndex = path.take(index).count { it.link != null }
        val intent = Intent(baseContext, ShowImageMedia::class.java)
        intent.putStringArrayListExtra("listPicture", objlistsrc)
        intent.putExtra("index", pictureIndex)
        startActivity(intent)
    }

    fun initView() {
        val data = intent.extras
        listContent =  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableArrayList("list_post_item", ItemPost::class.java)!!
        } else {
            data?.getParcelableArrayList("list_post_item")!!
        }
        // Two columns per row for the post items.
        val gridLayoutManager = GridLayoutManager(applicationContext, 2)

        val txtNameOfPost = findViewById<TextView>(R.id.txt_name_of_post)
        txtNameOfPost.text = data.getString("name_post")
        setTitleHeader(data.getString("title"))
        rcvContent = findViewById(R.id.rcv_show_list_detail_post)
        adapterListContent = ViewDetailPostImageAdapter(listContent, this, this)
        rcvContent.adapter = adapterListContent
        rcvContent.layoutManager = gridLayoutManager
    }

    override fun onclickLikeButton(id: Int, position: Int, status: Int, textView: TextView) {
        // Status 0 sends a like; any other status value sends an unlike.
        if (status == 0) {
            onLikePost(id, position, textView)
        } else {
            onUnLikePost(id, position, textView)
        }
    }

    override fun onClickShowAllItem(listItemPost: ArrayList<ItemPost>, namePost: String) {
        TODO("Not yet implemented")
    }

    private fun onLikePost(id: Int, position: Int, textView: TextView) {
        // The request runs on the IO scheduler and the result arrives on the main thread, where
        // the TextView and list are changed.
        apiService.pushLikeMedia(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                override fun onSuccess(response: ObjectUnlike?) {
                    if (response != null) {
                        // A response with no data or no likeNumber is ignored, leaving the item
                        // and the view as they were.
                        if (response.data != null && response.data.likeNumber != null) {
                            val itemPost = listContent[position]
                            // Marks the item as liked and stores the count returned by the server.
                            itemPost.likeStatus = 1
                            itemPost.likeNumber = response.data.likeNumber
                            listContent[position] = itemPost
                            textView.setDrawableLeft(R.drawable.ic_like_t)
                            // Counts of zero or below show "0", counts below 1000 show the exact
                            // number, and larger counts go to the thousands form: 2049 gives
                            // 2.049, floor(20.49) / 10 = 2.0, and "2.0" is passed to
                            // StringUtils.appendString with "k".
                            if (response.data.likeNumber!! <= 0) {
                                textView.text = "0"
                            } else if (response.data.likeNumber!! < 1000) {
                                textView.text = response.data.likeNumber.toString()
                            } else {
                                // Thousands, rounded down to one decimal, e.g. 1.5k
                                val result = response.data.likeNumber!!.toInt() / 1000.0
                                val unit = "k"
                                // A factor of 10 keeps one decimal place through the floor step.
                                val items = 10
                                textView.text =
                                    StringUtils.appendString((floor(result * items) / items).toString(), unit)
                            }
                        }
                    }
                }

                // Failures go to showPopupRequestError and leave the item and the view unchanged.
                override fun onError(e: Throwable) {
                    showPopupRequestError(e)
                }
            })
    }

    private fun onUnLikePost(id: Int, position: Int, textView: TextView) {
        // Follows the same thread and null-check path as onLikePost, but sets likeStatus to 0 and
        // shows the ic_like_f icon.
        apiService.pushUnLikeMedia(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                override fun onSuccess(response: ObjectUnlike?) {
                    if (response != null) {
                        if (response.data != null && response.data.likeNumber != null) {
                            val itemPost = listContent[position]
                            itemPost.likeStatus = 0
                            itemPost.likeNumber = response.data.likeNumber
                            listContent[position] = itemPost
                            textView.setDrawableLeft(R.drawable.ic_like_f)
                            // Same count formatting as the like path, so the label stays
                            // consistent after either action.
                            if (response.data.likeNumber!! <= 0) {
                                textView.text = "0"
                            } else if (response.data.likeNumber!! < 1000) {
                                textView.text = response.data.likeNumber.toString()
                            } else {
                                // Thousands, rounded down to one decimal, e.g. 1.5k
                                val result = response.data.likeNumber!!.toInt() / 1000.0
                                val unit = "k"
                                val item = 10
                                textView.text =
                                    StringUtils.appendString((floor(result * item) / item).toString(), unit)
                            }
                        }
                    }
                }

                // Failures go to showPopupRequestError and leave the item still marked as liked.
                override fun onError(e: Throwable) {
                    showPopupRequestError(e)
                }
            })
    }

}
