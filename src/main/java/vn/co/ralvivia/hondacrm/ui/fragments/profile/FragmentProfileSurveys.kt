/*
 * Shows the user's surveys in a paged list with pull-to-refresh, and lets the user remove selected
 * surveys. Pages of 30 come from getListMySurvey and build up in mListAll, which is passed to
 * SurveysAdapter. The scroll listener and the response callbacks share mIsLoading and mPage to ask
 * for the next page when the list end is reached. A bus message switches edit mode on or off. The
 * confirm dialog sends the chosen ids to removeSurvey and also removes those surveys from the
 * adapter without waiting for the reply. After each change, the adapter's item count is reported
 * to the host activity.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.squareup.otto.Subscribe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.navigator.bus.Events
import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.Surveys.DataSurveys
import vn.co.ralvivia.hondacrm.net.model.Surveys.MySurveys
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class FragmentProfileSurveys : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mLinearLayoutManager: LinearLayoutManager

    private lateinit var mSurveysAdapter: SurveysAdapter
    private lateinit var apiService: ApiService
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mViewNoItem: LinearLayout
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * This is the host activity, cast in onAttach. A host that does not implement
     * IChangeCountItemSurveys makes onAttach throw a ClassCastException.
     */
    private lateinit var mIChangeCountItemSurveys: IChangeCountItemSurveys
    private lateinit var mTypeFullAccessToken: String
    private lateinit var mViewEdit: View
    private lateinit var checkAll: CheckBox
    private lateinit var clearBtn: View

    /**
     * These three fields hold a snapshot of the layout manager, taken each time scrolling stops.
     * Only the scroll listener writes and reads them.
     */
    private var mVisibleItemCount = 0
    private var mTotalItemCount = 0
    private var mPastVisibleItems = 0
    /**
     * The scroll listener sets this to true just before loadMore. Both request callbacks set it
     * back to false.
     */
    private var mIsLoading = false
    private var mListAll = ArrayList<MySurveys>()
    /**
     * This is the last page asked for. requestData and onRefresh reset it to 1, loadMore adds one,
     * and a failed later page takes one away.
     */
    private var mPage = 1

    /**
     * The host receives the number of surveys shown, each time the list changes.
     */
    interface IChangeCountItemSurveys {
        fun sendCountSurveys(count: Int)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIChangeCountItemSurveys = context as IChangeCountItemSurveys
        // Registering lets the bus deliver messages to getMessage. onDetach unregisters, so no
        // messages arrive after detach.
        GlobalBus.getBus().register(this)

    }

    override fun onDetach() {
        super.onDetach()
        GlobalBus.getBus().unregister(this)
    }

    override fun initView(rootView: View) {
        rootView.let {
            mRecyclerView = it.findViewById(R.id.rv_surveys)
            mViewNoItem = it.findViewById(R.id.ln_no_view)
            mProgressBar = it.findViewById(R.id.progress_bar)
            mSwipeRefreshLayout = it.findViewById(R.id.refresh_container)
            mViewEdit = it.findViewById(R.id.llEditFollow)
            checkAll = it.findViewById(R.id.checkbox_select_all)
            clearBtn = it.findViewById(R.id.btn_delete_all)
            // The first callback copies the adapter's select-all state into the checkbox. The
            // second callback opens the tapped survey.
            mSurveysAdapter = SurveysAdapter(requireActivity() as BaseActivity, { isChecked ->
                checkAll.isChecked = isChecked
            }, { mySurveys ->
                onClickItemSurveys(mySurveys)
            })
            mLinearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            mRecyclerView.layoutManager = mLinearLayoutManager
            mRecyclerView.adapter = mSurveysAdapter
        }

    }

    override fun initData() {
        apiService = ApiClient.getClient(requireContext())
            .create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(baseContext)
    }

    override fun listener() {
        // This method uses views found in initView, so initView must run before it.
        initScrollListener()
        mSwipeRefreshLayout.setOnRefreshListener(this)
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary)
        checkAll.setOnCheckedChangeListener { _, isChecked ->
            mSurveysAdapter.setCheckAll(isChecked)
        }
        clearBtn.setOnClickListener {
            showDialogConfirm()
        }
    }

    /**
     * A fresh load always asks for page 1 with a page size of 30. The same size appears in
     * loadMore, onRefresh and the scroll check.
     */
    override fun requestData() {
        mPage = 1
        requestListSurveys(30, 1)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_profile_surveys
    }

    private fun loadMore() {
        mPage += 1
        requestListSurveys(30, mPage)
    }

    override fun onRefresh() {
        // The swipe spinner is cleared at once, and the progress bar shows the request instead.
        // This also means the spinner never blocks the scroll check for more pages.
        mSwipeRefreshLayout.isRefreshing = false
        // Any selection is cleared before the list is replaced by page 1.
        checkAll.isChecked = false
        mSurveysAdapter.setCheckAll(false)
        mPage = 1
        requestListSurveys(30, 1)
    }

    @Subscribe
    fun getMessage(activityFragmentMessage: Events.ActivityFragmentMessage) {
        // Only message "2" is handled. Type 1 shows the edit bar and turns on edit mode in the
        // adapter, and any other type hides the bar and turns edit mode off.
        if (activityFragmentMessage.message == "2") {
            if (activityFragmentMessage.type == 1) {
                mViewEdit.visibility = View.VISIBLE
                mSurveysAdapter.isEdit.value = true
            } else {
                mViewEdit.visibility = View.GONE
                mSurveysAdapter.isEdit.value = false
            }
            // Redraw the list shortly after the edit mode changes
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                mSurveysAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The request runs on the IO scheduler, and both callbacks run on the main thread, so they can
     * update views. The page argument is captured per call. For example, if page 3 fails while
     * mPage is 3, mPage goes back to 2, and the next trigger asks for page 3 again.
     */
    private fun requestListSurveys(size: Int, page: Int) {
        showLoading(true)
        apiService.getListMySurvey(mTypeFullAccessToken, size, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataSurveys>>() {
                override fun onSuccess(responseMySurveys: ResponseData<DataSurveys>) {
                    mIsLoading = false
                    showLoading(false)
                    if (responseMySurveys.data != null) {
                        // Page 1 replaces the whole displayed list, and a later page is appended to
                        // it. A response with null data leaves the list and count unchanged.
                        if (page == 1) mListAll.clear()
                        // If data is present but its survey list is null, nothing is added. For
                        // page 1 this leaves the list empty and shows the no-item view.
                        if (responseMySurveys.data != null && responseMySurveys.data!!.mySurveys != null) {
                            mListAll.addAll(responseMySurveys.data!!.mySurveys!!)
                        }
                        if (mListAll.size > 0) {

                            mViewNoItem.visibility = View.GONE
                        } else {
                            mViewNoItem.visibility = View.VISIBLE
                        }
                        mSurveysAdapter.setData(mListAll)
                        // The count comes from the adapter's own list, not from mListAll.
                        // passDataCount sets the no-item view again from that count.
                        passDataCount(mSurveysAdapter.listSurveys.size)
                    }
                }

                // On failure only the progress bar is hidden, and the current list stays as it
                // was. A failed later page gives its number back, so the next scroll asks for it
                // again.
                override fun onError(error: Throwable) {
                    mIsLoading = false
                    showLoading(false)
                    if (page > 1 && page == mPage) mPage--
                }
            })
    }

    /**
     * The survey code is sent as "idSurvey", and the other extras get empty strings or false.
     */
    private fun onClickItemSurveys(mySurveys: MySurveys) {
        val intent = Intent(baseContext, SurveyActivity::class.java)
        intent.putExtra("idSurvey", mySurveys.code)
        intent.putExtra("id_survey_new_order_id", "")
        intent.putExtra("id_survey_new_survey_auto", "")
        intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false)
        intent.putExtra("key_notification_id", "")
        startActivity(intent)
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            mProgressBar.visibility = View.VISIBLE
        } else {
            mProgressBar.visibility = View.GONE
        }
    }

    private fun passDataCount(count: Int) {
        // A count of zero shows the empty-state view, and any other count hides it.
        if (count == 0) {
            mViewNoItem.visibility = View.VISIBLE
        } else {
            mViewNoItem.visibility = View.GONE
        }
        mIChangeCountItemSurveys.sendCountSurveys(count)
    }

    private fun initScrollListener() {
        mRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    mVisibleItemCount = linearLayoutManager.childCount
                    mTotalItemCount = linearLayoutManager.itemCount
                    mPastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition()
                    if (!mIsLoading && !mSwipeRefreshLayout.isRefreshing) {
                        // Example: with 30 items loaded, the first visible position at 22 and 8
                        // children, 8 + 22 reaches 30, so page 2 is requested. With fewer than 30
                        // items in total this never fires, so a short first page ends paging.
                        if (mTotalItemCount >= 30 && mVisibleItemCount + mPastVisibleItems >= mTotalItemCount) {
                            // While set, this flag blocks further load-more triggers from
                            // scrolling, until the request ends.
                            mIsLoading = true
                            mSwipeRefreshLayout.isRefreshing = false
                            loadMore()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun showDialogConfirm() {
        // The progress bar is shown as soon as the dialog opens. It is hidden only when the
        // removeSurvey request ends.
        showLoading(true)
        val mIds = ArrayList<Int>()
        DialogUtils.showDialogConfirmCourse(activity as Context?, R.layout.dialog_show_comfirm_promotion, .9f, .5f, object : DialogUtils.DialogListener {
            override fun okButtonClick(dialog: Dialog) {
                // When select-all is checked, every survey in the adapter is removed. Otherwise
                // only the surveys in listChecked are removed.
                if (checkAll.isChecked) {
                    for (mySurveys in mSurveysAdapter.listSurveys) {
                        // A survey with a null id is skipped and not sent. It is still removed
                        // from the adapter by deleteAll below.
                        mIds.add(mySurveys.id ?: continue)
                    }
                    requestUnFollow(mIds)
                    mSurveysAdapter.deleteAll()
                    passDataCount(mSurveysAdapter.listSurveys.size)
                    // Unchecking the box also fires its change listener, which calls
                    // setCheckAll(false) on the adapter.
                    checkAll.setChecked(false)
                } else {
                    for (mySurveys in mSurveysAdapter.listChecked) {
                        // Entries without an id are left out of the request. delete still removes
                        // them from the displayed list.
                        mIds.add(mySurveys.id ?: continue)
                    }
                    requestUnFollow(mIds)
                    mSurveysAdapter.delete(mSurveysAdapter.listChecked)
                    passDataCount(mSurveysAdapter.listSurveys.size)
                }
            }

            override fun cancelButtonClick() {}
        })
    }

    /**
     * Success and failure do the same thing here, which is to hide the progress bar. The list was
     * already changed before this request was sent.
     */
    private fun requestUnFollow(listId: List<Int>) {
        apiService.removeSurvey(mTypeFullAccessToken, listId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    showLoading(false)
                }

                override fun onError(error: Throwable) {
                    showLoading(false)
                }
            })
    }
}
