/*
 * Shows one category's content items in a RecyclerView and handles the adapter's tap callbacks.
 * initView reads the title, category id and Content list from the intent extras, then builds the
 * adapter with this activity as its listener. Image taps open ShowImageMedia with the posts'
 * links. "Show all" opens a file, video or image detail screen, chosen by classifying the first
 * item's file name. Like taps call the like or unlike endpoint; on success, the matching image in
 * listContent and the tapped count TextView are updated on the main thread, so listContent must be
 * set by initView before any callback runs.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.media_library

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.ObjectUnlike
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.IItemPostSafetyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.adapter.ViewPostSafetyAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.constant.FileExtension
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.Content
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.ItemPost
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.presenter.PostIFilePresenterImpl
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.extension.setDrawableLeft

/**
 * Implements IItemPostSafetyAdapter, so the adapter's click callbacks come back to this activity.
 */
class ViewPostSafetyDrivingActivity : BaseActivity(), IItemPostSafetyAdapter {
    lateinit var listPost: PostIFilePresenterImpl
    private lateinit var rcvContent: RecyclerView
    lateinit var adapterListContent: ViewPostSafetyAdapter
    /**
     * The adapter is given this same list, and the like handlers change its entries in place by
     * adapter position.
     */
    lateinit var listContent: ArrayList<Content>
    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    lateinit var title: String
    var idCategory : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_post_safety_driving)
        initView()
    }

    fun initView() {
        val extras = intent.extras
        // Calling toString on a null value gives the text "null", so a missing extras bundle or
        // title key shows "null" in the header.
        title = extras?.getString("title").toString()
        // getInt returns 0 when the key is absent, and the elvis operator covers a null extras
        // bundle, so idCategory is 0 in both cases.
        idCategory = extras?.getInt("IDCategory") ?: 0
        // API 33 and above use the typed overload, while older versions use the generic one. In
        // both branches the !! throws if the extras or the "ListContent" list are missing, so
        // callers must always supply it.
        listContent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras?.getParcelableArrayList("ListContent", Content::class.java)!!
        }
        else{
            extras?.getParcelableArrayList<Content>("ListContent")!!
        }

        rcvContent = findViewById(R.id.rcv_show_list_post)

        setTitleHeader(title)
        // The activity is passed twice: once in the second argument and again as the explicitly
        // qualified third argument.
        adapterListContent = ViewPostSafetyAdapter(listContent, this, this@ViewPostSafetyDrivingActivity)
        rcvContent.adapter = adapterListContent
        rcvContent.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Posts with a null link are left out. The index i is shifted to match the filtered list.
     */
    override fun onClickImagePost(i: Int, path: List<ItemPost>, context: Context) {
        val list = arrayListOf<String>()
        for (post in path) {
            if (post.link != null) {
                list.add(post.link!!)
            }
        }
        // For example, links [a, null, c] with i = 2 give list [a, c]. One non-null link comes
        // before position 2, so index is 1, which points at c.
        val index = path.take(i).count { it.link != null }
        // The intent is built from baseContext; the context argument passed by the adapter is not
        // used.
        val intent = Intent(baseContext, ShowImageMedia::class.java)
        intent.putStringArrayListExtra("listPicture", list)
        intent.putExtra("index", index)
        startActivity(intent)
    }

    override fun onclickLikeButton(id: Int, position: Int, status: Int, textView: TextView) {
        // Status 0 sends a like request, and every other status value sends an unlike request.
        if (status == 0) {
            onLikePost(id, position, textView)
        } else {
            onUnLikePost(id, position, textView)
        }
    }

    override fun onClickShowAllItem(listItemPost: ArrayList<ItemPost>, namePost: String) {
        val bundle = Bundle()
        // Only the first item's name decides the screen, so an empty list throws here. A null
        // nameFile becomes "", which classifies as "img".
        val valueName = listItemPost[0].nameFile ?: ""
        bundle.putParcelableArrayList("list_post_item", listItemPost)
        bundle.putString("name_post", namePost)
        // The current title is passed on with the items so the detail screen gets the same header
        // text.
        bundle.putString("title",title)

        // fileFilter only returns "file", "vid" or "img", so exactly one of these three branches
        // starts an activity.
        if (fileFilter(valueName) == "file") {
            val intent = Intent(this, ViewDetailPostFileActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (fileFilter(valueName) == "vid") {
            val intent = Intent(this, ViewDetailPostVideoActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)

        } else if (fileFilter(valueName) == "img") {
            val intent = Intent(this, ViewDetailPostImageActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }


    private fun onLikePost(id: Int, position: Int, tvNumberLike: TextView) {
        // The request runs on the io scheduler and the result is delivered on the main thread,
        // because onSuccess changes views.
        apiService.pushLikeMedia(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                override fun onSuccess(response: ObjectUnlike?) {
                    // If the response, its data or likeNumber is null, neither the list nor the
                    // TextView is changed.
                    if (response != null && response.data != null && response.data.likeNumber != null) {
                        val itemPost = listContent[position]
                        var size = 0
                        if (itemPost.images?.size != null) {
                            size = itemPost.images?.size ?: 0

                            // Only the images at index 0 and, when there are two or more, index 1
                            // are checked. An image is updated only when its id equals the tapped
                            // id, which sets its status to liked and stores the server's count.
                            if (size > 1) {
                                if (itemPost.images?.get(0) != null) {
                                    val img = itemPost.images!![0]
                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 1
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                                if (itemPost.images?.get(1) != null) {
                                    val img = itemPost.images!![1]

                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 1
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                            } else {
                                if (itemPost.images?.get(0) != null) {
                                    val img = itemPost.images!![0]
                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 1
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                            }
                        }

                        // itemPost was already changed in place, so this writes the same object
                        // back into the same slot.
                        listContent[position] = itemPost
                        // The liked icon is set before the count text is updated.
                        tvNumberLike.setDrawableLeft(R.drawable.ic_like_t)
                        val likeNumber: Int = response.data.likeNumber
                        if (likeNumber > 0) {
                            if (likeNumber < 1000) {
                                tvNumberLike.text = likeNumber.toString()
                            } else {
                                // Thousands, rounded down to one decimal, e.g. "1.2k"
                                val value: Double = likeNumber / (1000.0)
                                // For example, 1250 gives 1.25, then 12.5 floored to 12, then 1.2,
                                // which shows "1.2k". A count of 1000 shows "1.0k".
                                val number = Math.floor(value * 10.0) / 10.0
                                tvNumberLike.text = StringUtils.appendString(number.toString(), "k")
                            }
                        } else {
                            tvNumberLike.text = "0"
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    // On failure, only the error popup from BaseActivity is shown, and the list
                    // and TextView keep their previous values.
                    showPopupRequestError(e)
                }
            })
    }

    private fun onUnLikePost(id: Int, position: Int, tvNumberLike: TextView) {
        // Mirrors onLikePost but calls the unlike endpoint, sets likeStatus to 0 and uses the
        // not-liked icon.
        apiService.pushUnLikeMedia(mTypeFullAccessToken, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ObjectUnlike>() {
                override fun onSuccess(response: ObjectUnlike?) {
                    if (response != null && response.data != null && response.data.likeNumber != null) {

                        // position is the adapter position the tap was reported for, so it indexes
                        // the same listContent that was handed to the adapter.
                        val itemPost = listContent[position]
                        var size = 0
                        if (itemPost.images?.size != null) {
                            size = itemPost.images?.size ?: 0

                            if (size > 1) {
                                if (itemPost.images?.get(0) != null) {
                                    val img = itemPost.images!![0]
                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 0
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                                if (itemPost.images?.get(1) != null) {
                                    val img = itemPost.images!![1]

                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 0
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                            } else {
                                if (itemPost.images?.get(0) != null) {
                                    val img = itemPost.images!![0]
                                    if (img.id != null && img.id == id) {
                                        img.likeStatus = 0
                                        img.likeNumber = response.data.likeNumber
                                    }
                                }
                            }
                        }

                        listContent[position] = itemPost
                        // The icon changes only after the server confirms, so a failed unlike
                        // leaves the liked icon in place.
                        tvNumberLike.setDrawableLeft(R.drawable.ic_like_f)
                        val likeNumber: Int = response.data.likeNumber
                        if (likeNumber > 0) {
                            if (likeNumber < 1000) {
                                tvNumberLike.text = likeNumber.toString()
                            } else {
                                // Thousands, rounded down to one decimal, e.g. "1.2k"
                                val value: Double = likeNumber / (1000.0)
                                // Uses the same floor-to-one-decimal thousands format as the like
                                // handler, so both counts read alike.
                                val number = Math.floor(value * 10.0) / 10.0
                                tvNumberLike.text = StringUtils.appendString(number.toString(), "k")
                            }
                        } else {
                            tvNumberLike.text = "0"
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    showPopupRequestError(e)
                }
            })
    }

    // Classifies a file name as "file" (pdf), "vid" (video extension) or "img"
    private fun fileFilter(name: String): String {
        // The match uses contains, not endsWith, and ignores case, so ".pdf" or ".PDF" anywhere in
        // the name counts as a file. The pdf check runs first, so it
        // wins over any video extension.
        if (name.contains(".pdf", ignoreCase = true)) {
            return "file"
        }
        // The extensions are checked in FileExtension.VIDEO order, and the first one found
        // anywhere in the name, ignoring case, returns "vid".
        FileExtension.VIDEO.forEach {
            if (name.contains(it, ignoreCase = true)) {
                return "vid"
            }
        }
        // Any name that matches no pdf or video extension, including an empty name, is treated as
        // an image.
        return "img"
    }
}
