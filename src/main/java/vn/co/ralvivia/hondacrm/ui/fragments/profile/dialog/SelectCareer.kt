/*
 * Shows a full-height bottom sheet listing job profiles fetched from the API, marks the one whose
 * careerNameVi matches textInput, and hands the list to JobProfileAdapter for display and search
 * filtering. onCreateView inflates and wires the views; onViewCreated sets the sheet's behaviour,
 * starts requestData and attaches the listeners. Search text goes to the adapter's filter, and the
 * adapter is given showNoSearchResult and a keyboard-hiding callback. Ok passes the adapter's
 * selected item to onClickOk, Cancel passes its initial item to onClickCancel, and both dismiss.
 * The subscription field holds the one in-flight request: it is replaced on each refresh and
 * dropped in onDestroyView.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.fragments.profile.adapter.JobProfileAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.profile.models.ItemJobProfile
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * textInput is the career name to preselect; it is also handed to the adapter. onClickCancel
 * defaults to doing nothing.
 */
class SelectCareer(
    private val textInput: String? = null,
    private val onClickOk: (item: ItemJobProfile) -> Unit,
    private val onClickCancel: (item: ItemJobProfile) -> Unit = {}
) : BottomSheetDialogFragment() {

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rootView: View
    private lateinit var btnCancle: TextView
    private lateinit var searchView: SearchView
    private lateinit var rvListJobProfile: RecyclerView
    private lateinit var jobProfileAdapter: JobProfileAdapter
    private lateinit var llmn: LinearLayoutManager
    private lateinit var progressBar: ProgressBar
    private lateinit var btnOk: TextView
    private lateinit var noSearchResult: View
    private lateinit var txtNoData: View
    private lateinit var apiService: ApiService
    // Read from PrefUtils in initVar and sent with every getListJobProfile call.
    private lateinit var mTypeFullAccessToken: String

    // Reassigned to the response's own list rather than copied, so the clear at the start of
    // onSuccess acts on the list from the previous response.
    private var listItemJob: MutableList<ItemJobProfile> = mutableListOf()
    // Non-null while a request has been made; each requestData replaces it after unsubscribing the
    // old one.
    private var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.dialog_select_job_profile_new, container, false)
        // initVar must run first because initRv reads llmn and jobProfileAdapter, which it
        // assigns.
        initVar(view)
        initRv()
        return view
    }

    private fun initVar(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_container)
        rootView = view.findViewById(R.id.root_view)
        btnCancle = view.findViewById(R.id.btn_cancel)
        searchView = view.findViewById(R.id.search_view_job)
        rvListJobProfile = view.findViewById(R.id.rv_list_job_profile)
        progressBar = view.findViewById(R.id.progress_bar)
        btnOk = view.findViewById(R.id.btn_ok)
        noSearchResult = view.findViewById(R.id.text_no_search_result)
        txtNoData = view.findViewById(R.id.text_no_data)

        llmn = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        apiService = ApiClient.getClient(context).create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
        // The first callback shows or hides the no-search-result view; the second hides the soft
        // keyboard only when it gets true.
        jobProfileAdapter = JobProfileAdapter(
            requireActivity() as AppCompatActivity,
            textInput,
            { showNoSearchResult(it) },
            {
                if (it)
                    Utils.hideKeyboardFrom(
                        requireContext(), rootView
                    )
            })
    }

    private fun initRv() {
        rvListJobProfile.layoutManager = llmn
        rvListJobProfile.adapter = jobProfileAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the dialog is not a BottomSheetDialog, behavior is null and none of these settings
        // apply, including isCancelable.
        val dialog = dialog as? BottomSheetDialog
        val behavior = dialog?.behavior
        if (behavior != null) {
            // With fitToContents off, the expanded state takes the sheet's full height. Skipping
            // the collapsed state and disabling dragging keep it there.
            behavior.isFitToContents = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            this.isCancelable = false
            behavior.isDraggable = false
        }
        // Views and the adapter already exist here, so the response can update them.
        requestData()

        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Focus goes to rootView on every resume, away from focusable children such as the search
        // view.
        rootView.requestFocus()
    }

    override fun onDestroyView() {
        // Cancelling here keeps a late response from touching views that are being destroyed.
        subscription?.unsubscribe()
        super.onDestroyView()
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The swipe spinner stops at once; the progress bar shows the load instead.
            swipeRefreshLayout.isRefreshing = false
        }
        btnCancle.setOnClickListener {
            // If getItemInit returns null, onClickCancel is skipped but the dialog still closes.
            // The Ok button behaves the same with getItemSelected.
            jobProfileAdapter.getItemInit()?.let { it1 -> onClickCancel(it1) }
            dialog?.dismiss()
        }
        btnOk.setOnClickListener {
            jobProfileAdapter.getItemSelected()?.let { it1 -> onClickOk(it1) }
            dialog?.dismiss()
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(newText: String?): Boolean {
                // Submit and change filter the same way. Returning false leaves the event
                // unhandled, so SearchView's default behaviour still runs.
                jobProfileAdapter.notifySearching(true)
                jobProfileAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                jobProfileAdapter.notifySearching(true)
                jobProfileAdapter.filter.filter(newText)
                return false
            }
        })
    }

    private fun requestData() {
        this.showLoading(true)

        // The earlier request is dropped so only the latest response reaches the adapter.
        subscription?.unsubscribe()
        subscription = apiService.getListJobProfile(mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                SingleSubscriber<ResponseData<MutableList<ItemJobProfile>>>() {
                override fun onSuccess(value: ResponseData<MutableList<ItemJobProfile>>?) {
                    listItemJob.clear()
                    // If value is non-null but its data is null, the no-data view stays hidden and
                    // the adapter gets the cleared, empty list.
                    if (value != null) {
                        this@SelectCareer.showNoData(false)
                        // For example, textInput " Teacher " matches an item named "Teacher" after
                        // trimming both. The match is case-sensitive, every matching item is
                        // marked, and nothing is marked when textInput is null or empty.
                        if (!TextUtils.isEmpty(textInput)) {
                            if (value.data != null) {
                                for (item in value.data!!)
                                    if (item.careerNameVi
                                            ?.trim()
                                            ?.toString() == textInput?.trim()?.toString()
                                    ) {
                                        item.isSelected = true
                                    }
                                listItemJob = value.data!!
                            }
                        } else {
                            if (value.data != null) {
                                listItemJob = value.data!!
                            }
                        }

                    } else {
                        this@SelectCareer.showNoData(true)
                    }

                    // Runs on both branches, so loading always ends and the adapter always gets
                    // listItemJob.
                    this@SelectCareer.showLoading(false)
                    jobProfileAdapter.setData(listItemJob)
                }

                // On failure the adapter is not updated and keeps whatever list it had.
                override fun onError(error: Throwable?) {
                    this@SelectCareer.showLoading(false)
                    this@SelectCareer.showNoData(true)
                }
            })
    }

    private fun hasExistJob(list: List<ItemJobProfile>, textInput: String?): Boolean {
        // Compares exactly, without trimming, unlike the match in onSuccess. Returns false for an
        // empty list.
        return list.any { it.careerNameVi == textInput }
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE

        } else {
            progressBar.visibility = View.GONE
        }
    }

    // Showing this view hides the no-data view, and showNoData does the reverse, so the two are
    // never shown together.
    private fun showNoSearchResult(isShow: Boolean) {
        if (isShow) {
            noSearchResult.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE
        } else {
            noSearchResult.visibility = View.GONE
        }
    }

    private fun showNoData(isShow: Boolean) {
        if (isShow) {
            txtNoData.visibility = View.VISIBLE
            noSearchResult.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
        }
    }
}
