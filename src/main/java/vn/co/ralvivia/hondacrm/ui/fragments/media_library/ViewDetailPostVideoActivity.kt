/*
 * Shows a two-column grid of posts passed in through the launching intent, opens a picture viewer
 * when a post image is tapped, and likes or unlikes posts through the API. initView reads the
 * extras and builds ViewDetailPostVideoAdapter with this activity as its callback, so taps in the
 * grid come back through the IItemPostSafetyAdapter overrides. Like and unlike requests run on the
 * io scheduler and deliver on the main thread. On success they update the ItemPost in listContent
 * and the tapped TextView directly, without notifying the adapter. initView must run before any
 * callback, since every callback reads the lateinit listContent.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.IItemPostSafetyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.ViewDetailPostVideoAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

class ViewDetailPostVideoActivity : BaseActivity() , IItemPostSafetyAdapter{
    /**
     * Posts from the intent; the like callbacks index into it with positionMedia, and the same
     * list is handed to the adapter.
     */
    lateinit var listContent: ArrayList<ItemPost>
    lateinit var adapterListContent: ViewDetailPostVideoAdapter
    lateinit var rcvContent: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_detail_item_safety_driving)
        initView()
    }

    fun initView() {
        val bundle = intent.extras
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The !! throws if the extras or the list are missing; API 33 and up use the typed
            // overload.
            listContent = bundle?.getParcelableArrayList("list_post_item", ItemPost::class.java)!!
        } else {
            @Suppress("DEPRECATION")
            listContent = bundle?.getParcelableArrayList("list_post_item")!!
        }
        val manager = GridLayoutManager(this.applicationContext, 2)
        // bundle is smart-cast to non-null here because the !! above would already have thrown.
        // "title" goes to the header and "name_post" to the text view.
        val name = bundle.getString("title")
        val nameTextView =  findViewById<TextView>(R.id.txt_name_of_post)
        val namePost = bundle.getString("name_post")
        nameTextView.text = namePost
        setTitleHeader(name)
        rcvContent = findViewById(R.id.rcv_show_list_detail_post)
        // This activity is passed both as the context and as the listener for item taps.
        adapterListContent = ViewDetailPostVideoAdapter(listContent, this, this)
        rcvContent.adapter = adapterListContent
        rcvContent.layoutManager = manager
    }

    override fun onClickImagePost(position: Int, path: List<ItemPost>, context: Context) {
        val listPicture = arrayListOf<String>()
        for (item in path) {
            item.link?.let { listPicture.add(it) }
        }
        // Posts without a link are dropped from listPicture, so the tapped position is shifted by
        // the null links before it. For links [a, null, b] and position 2, listPicture is [a, b]
        // and the index is 1.
        val index = path.take(position).count { it.link != null }
        val intent = Intent(baseContext, ShowImageMedia::class.java)
        intent.putStringArrayListExtra("listPicture", listPicture)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    override fun onClickShowAllItem(listItemPost: ArrayList<ItemPost>, namePost: String) {
        TODO("Not yet implemented")
    }


    /**
     * A status of 0 means the post is not liked yet, so it is liked; any other value unlikes it.
     */
    override fun onclickLikeButton(id: Int, positionMedia: Int, status: Int, textView: TextView) {
        if (status == 0) {
            onLikePost(id, positionMedia, textView)
        } else {
            onUnLikePost(id, positionMedia, textView)
        }
    }

    // Like Post in Gallery
    private fun onLikePost(IdPost: Int, positionMedia: Int, statusTextView: TextView) {
        // The request sends the access token and the post id. The result is observed on the main
        // thread so the views can be touched in onSuccess.
        val observable = apiService.pushLikeMedia(mTypeFullAccessToken, IdPost)
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                override fun onError(e: Throwable?) {
                    showPopupRequestError(e)
                }
                override fun onSuccess(t: ObjectUnlike?) {
                    // The post and the view only change when the response carries a likeNumber.
                    // Otherwise nothing is updated and no error is shown.
                    if (t != null && t.data != null && t.data!!.likeNumber != null) {
                        // The ItemPost is changed in place, and set writes the same object back at
                        // positionMedia.
                        val post: ItemPost = listContent.get(positionMedia)
                        post.likeStatus = 1
                        post.likeNumber = t.data!!.likeNumber
                        listContent.set(positionMedia, post)
                        statusTextView.setDrawableLeft(R.drawable.ic_like_t)
                        // Zero or negative counts show "0" and counts under 1000 show as they are.
                        // Larger counts are floored to one decimal of thousands plus "k": 1250
                        // becomes 1.25, then 12.5 floored to 12, then "1.2k", and 2000 shows
                        // "2.0k".
                        if (t.data!!.likeNumber!!.toInt() <= 0) statusTextView.text = "0"
                        else if (t.data!!.likeNumber!!.toInt() < 1000) statusTextView.text =
                            t.data!!.likeNumber.toString()
                        else {
                            val number = t.data!!.likeNumber!!.toInt() / 1000.0
                            val convertNumber = Math.floor(number * 10.0) / 10.0
                            statusTextView.text =
                                StringUtils.appendString(convertNumber.toString(), "k")
                        }
                    }
                }
            })
    }

    // un Like Post in Gallery
    private fun onUnLikePost(IdPost: Int, positionMedia: Int, statusTextView: TextView) {
        // Works like onLikePost but calls pushUnLikeMedia, sets likeStatus to 0 and uses the
        // ic_like_f icon, with the same count formatting.
        val observable = apiService.pushUnLikeMedia(mTypeFullAccessToken, IdPost)
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                // Request failures show the error popup and leave the post and the view unchanged.
                override fun onError(e: Throwable?) {
                    showPopupRequestError(e)
                }
                override fun onSuccess(t: ObjectUnlike?) {
                    if (t != null && t.data != null && t.data!!.likeNumber != null){
                        val post: ItemPost = listContent.get(positionMedia)
                        post.likeStatus = 0
                        post.likeNumber = t.data!!.likeNumber
                        listContent.set(positionMedia, post)
                        statusTextView.setDrawableLeft(R.drawable.ic_like_f)
                        if (t.data!!.likeNumber!!.toInt() <= 0) statusTextView.text = "0"
                        else if (t.data!!.likeNumber!!.toInt() < 1000) statusTextView.text =
                            t.data!!.likeNumber.toString()
                        else {
                            val number = t.data!!.likeNumber!!.toInt() / 1000.0
                            val convertNumber = Math.floor(number * 10.0) / 10.0
                            statusTextView.text =
                                StringUtils.appendString(convertNumber.toString(), "k")
                        }
                    }
                }
            })
    }

}
