/*
 * Shows the user's course list fetched from the API, loaded once when the screen opens and again
 * on every pull-to-refresh. requestData shows the progress bar, runs getListMyCourse on the IO
 * scheduler and handles the result on the main thread. On success it hides the progress bar,
 * toggles the empty-state view and hands any items to the adapter. On failure it hides the
 * progress bar and shows an error popup. initVar must run before the first requestData so the
 * adapter is attached when data arrives.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.mycourse.ResponseMyCourse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.CourseHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDivider
import vn.co.ralvivia.hondacrm.utils.Utils

class ViewAllCourseFavoriteActivity : BaseActivity() {
    /**
     * Gap between list items in dp, converted to pixels in initVar before being given to the
     * divider.
     */
    private val spaceBetweenCourseItem = 48

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.rv_course)
    lateinit var rvCourse: RecyclerView

    @BindView(R.id.view_data_not_found)
    lateinit var viewDataNotFound: View

    /**
     * Created lazily on first access in initVar, once the activity can serve as its context.
     */
    private val courseHomeAdapter by lazy { CourseHomeAdapter(this) }
    private val linearLayoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_course_favorite)
        setTitleHeader(getString(R.string.all_course_follow))
        initVar()
        initListener()
        requestData(false)
    }

    private fun initVar() {
        val divider = VerticalDivider(Utils.convertDpToPixel(spaceBetweenCourseItem, resources))

        rvCourse.layoutManager = linearLayoutManager
        rvCourse.adapter = courseHomeAdapter
        rvCourse.addItemDecoration(divider)
    }

    private fun initListener() {
        // The swipe spinner is cleared as soon as the request starts, so the wait is shown only by
        // the progress bar from requestData.
        swipeRefreshLayout.setOnRefreshListener {
            requestData(true)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun requestData(isPullRefresh: Boolean) {
        showProgressBar()

        // The flag is true only for pull-to-refresh and false for the first load in onCreate.
        apiService.getListMyCourse(isPullRefresh, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseMyCourse>() {
                    override fun onSuccess(response: ResponseMyCourse?) {
                        hideProgressBar()
                        val items = response?.data?.items
                        // A null response, null data or an empty list all show the empty view,
                        // while any non-empty list hides it.
                        showDataNotFound(CollectionUtils.isEmpty(items))

                        // A null list leaves the adapter untouched, but an empty non-null list is
                        // still passed to setData.
                        if (items != null) {
                            courseHomeAdapter.setData(items)
                        }
                    }

                    override fun onError(error: Throwable) {
                        hideProgressBar()
                        showPopupRequestError(error)
                    }
                })
    }

    private fun showDataNotFound(isShow: Boolean) {
        viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
