/*
 * Shows a full-height bottom sheet that loads the job list from the API, lets the user filter it
 * with a search box, and passes the chosen job back through callbacks. onCreateView finds the
 * views and builds the adapter, and onViewCreated pins the sheet open, then starts the request and
 * attaches listeners. requestData keeps at most one live Subscription, replacing any earlier one,
 * and onDestroyView releases it. The adapter reports empty search results and search activity back
 * through two lambdas. OK and close hand the adapter's selected or initial item to onClickOk or
 * onClickCancel, then dismiss.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
 * textInput is the job name to pre-mark as selected when the list arrives, and onClickCancel
 * defaults to doing nothing.
 */
class DialogSelectJob(
    private val textInput: String? = null,
    private val onClickOk: (type: ItemJobProfile) -> Unit,
    private val onClickCancel: (type:ItemJobProfile) -> Unit = {},
) : BottomSheetDialogFragment() {


    private lateinit var rootView:View
    private lateinit var llmn: LinearLayoutManager
    private lateinit var apiService: ApiService
    // Read once in initVar and sent with every list request, including refreshes.
    private lateinit var mTypeFullAccessToken: String
    private lateinit var jobProfileAdapter: JobProfileAdapter
    private lateinit var searchView: SearchView
    private lateinit var noSearchResult:View
    private lateinit var txtNoData:View
    private lateinit var btnOk: TextView
    private lateinit var imgClose:ImageView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var rvListJobProfile: RecyclerView
    private lateinit var progressBar: ProgressBar
    // Replaced by the response's own list on success rather than filled from it.
    private var listItemJob:MutableList<ItemJobProfile> = ArrayList()
    // The pending list request, or null once the view is destroyed.
    private var subscription: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.MyBottomSheetDialogTheme
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_select_job_profile, container, false)
        // initVar must run before initRv, which reads llmn and jobProfileAdapter.
        initVar(view)
        initRv()
        return view
    }

    private fun initVar(view: View) {
        swipeRefreshLayout = view.findViewById(R.id.swipe_container)
        rootView = view.findViewById(R.id.root_view)
        imgClose = view.findViewById(R.id.img_close)
        searchView = view.findViewById(R.id.search_view_job)
        rvListJobProfile = view.findViewById(R.id.rv_list_job_profile)
        progressBar = view.findViewById(R.id.progress_bar)
        btnOk = view.findViewById(R.id.btn_ok)
        noSearchResult =  view.findViewById(R.id.text_no_search_result)
        txtNoData = view.findViewById(R.id.text_no_data)

        llmn = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        apiService = ApiClient.getClient(context).create(ApiService::class.java)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)
        // The first lambda toggles the no-search-result text; the second hides the keyboard only
        // when the adapter reports a search.
        jobProfileAdapter  =
            JobProfileAdapter(
                requireActivity() as AppCompatActivity,
                textInput,
                 { flag ->
                    showNoSearchResult(flag)
                },
                { isSearch ->
                    if(isSearch) Utils.hideKeyboardFrom(requireContext(),rootView)
                }
            )
    }

    private fun initRv() {
        rvListJobProfile.layoutManager = llmn
        rvListJobProfile.adapter = jobProfileAdapter

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val d = dialog
        // Only a BottomSheetDialog exposes a behavior, so other dialog types keep default sheet
        // handling.
        if (d is BottomSheetDialog) {
            val behaviour =
                d.behavior
            if (behaviour != null) {
                behaviour.isFitToContents = false
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                behaviour.skipCollapsed = true
                // With cancel and dragging off, the sheet closes only through imgClose or btnOk.
                isCancelable = false
                behaviour.isDraggable = false
            }

        }
        // Runs after the views exist, since requestData toggles progressBar and the no-data text.
        requestData()
        initListener()

    }

    override fun onResume() {
        super.onResume()
        rootView.requestFocus()
    }

    override fun onDestroyView() {
        // Prevents the callbacks from touching views after they are gone.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroyView()
    }

    private fun initListener() {
        swipeRefreshLayout.setOnRefreshListener {
            requestData()
            // The pull spinner is cleared at once; progressBar shows loading instead.
            swipeRefreshLayout.isRefreshing = false
        }

        imgClose.setOnClickListener {
            // If the adapter has no initial item, no callback runs, but the dialog still closes.
            jobProfileAdapter.getItemInit()?.let { onClickCancel.invoke(it) }
            dialog?.dismiss()
        }

        btnOk.setOnClickListener {
            jobProfileAdapter.getItemSelected()?.let { onClickOk.invoke(it) }
            dialog?.dismiss()
        }
        searchView.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submit and every text change both filter; returning false leaves the SearchView's
            // default handling in place.
            override fun onQueryTextSubmit(query: String?): Boolean {
                jobProfileAdapter.notifySearching(true)
                jobProfileAdapter.filter.filter(query)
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
        showLoading(true)
        // Cancels an earlier request so a refresh during loading cannot deliver two results.
        subscription?.unsubscribe()
        subscription = apiService.getListJobProfile(mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<MutableList<ItemJobProfile>>>(){
                override fun onSuccess(responseData: ResponseData<MutableList<ItemJobProfile>>?) {
                    showNoData(false)
                    listItemJob.clear()
                    if(responseData!=null){
                          // Marks each item whose trimmed careerNameVi equals the trimmed
                          // textInput, so " Teacher" matches "Teacher "; duplicate names all get
                          // marked.
                          if(!TextUtils.isEmpty(textInput)){
                              responseData.data?.let {
                                  for(item in it){
                                      if(item.careerNameVi?.trim() == textInput?.trim()){
                                          item.isSelected = true
                                      }
                                  }
                                  // If data is null, listItemJob stays the just-cleared list, so
                                  // the adapter gets an empty list while the no-data text stays
                                  // hidden.
                                  listItemJob = it
                              }
                          }else{
                              responseData.data?.let {
                                  listItemJob = it
                              }
                          }
                    }else{
                      // A null response shows the no-data text and the adapter still receives the
                      // cleared, empty list.
                      showNoData(true)
                    }
                    showLoading(false)
                    jobProfileAdapter.setData(listItemJob)
                }

                // A failure leaves the adapter's earlier data untouched and only shows the no-data
                // text.
                override fun onError(error: Throwable?) {
                    showLoading(false)
                    showNoData(true)
                }
            })
    }

    // Returns true on the first exact match, with no trimming.
    private fun hasExistJob(list:List<ItemJobProfile>,textInput:String?):Boolean{
        for(item in list){
            if(item.careerNameVi == textInput){
                return true
            }
        }
        return false
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) progressBar.visibility = View.VISIBLE
        else progressBar.visibility = View.GONE
    }

    // Showing it hides the no-data text so the two messages never appear together; hiding leaves
    // txtNoData as it was.
    private fun showNoSearchResult(isShow: Boolean) {
        if (isShow) {
            noSearchResult.visibility = View.VISIBLE
            txtNoData.visibility = View.GONE

        } else noSearchResult.visibility = View.GONE
    }
    // Mirrors showNoSearchResult: showing hides the search message, hiding touches only txtNoData.
    private fun showNoData(isShow: Boolean) {
        if (isShow) {
            txtNoData.visibility = View.VISIBLE
            noSearchResult.visibility = View.GONE
        } else {
            txtNoData.visibility = View.GONE
        }
    }
}
