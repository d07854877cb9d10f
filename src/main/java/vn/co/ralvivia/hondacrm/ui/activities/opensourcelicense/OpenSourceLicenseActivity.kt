/*
 * Lists open source licenses fetched from the server and shows one in a detail fragment when it is
 * tapped. onCreate wires pull-to-refresh and the list, then builds the API service and reads the
 * full-type access token before the first getData call, since getData uses both. Each fetch runs
 * on an IO thread and delivers to the main thread, where the adapter receives the data and both
 * spinners stop. Detail fragments are stacked on the back stack, and back presses pop them before
 * leaving the screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_open_source_license.*

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.opensourcelicense.OpenSourceLicenseResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class OpenSourceLicenseActivity : BaseActivity() {

    /**
     * Assigned in onCreate before the first getData call; the refresh listener set earlier cannot
     * fire until onCreate has returned.
     */
    private lateinit var apiService: ApiService
    private lateinit var mTypeFullAccessToken: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_open_source_license)
        setTitleHeader(getString(R.string.open_source_license_screen_header))

        swipeContainer.setColorSchemeResources(R.color.colorPrimary)
        swipeContainer.setOnRefreshListener {
            getData()
        }

        val context = this@OpenSourceLicenseActivity
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = openSourceLicenseAdapter
        setActionFloatingButton(false, null)

        apiService = ApiClient
            .getClient(context)
            .create(ApiService::class.java)

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(context)

        getData()
    }

    /**
     * Initialized during construction, so it already exists when onCreate attaches it, even though
     * it is declared below onCreate. Each tap adds a detail fragment over R.id.container and
     * pushes it on the back stack.
     */
    private val openSourceLicenseAdapter =
        OpenSourceLicenseAdapter { openSourceLicense, view, index ->

            supportFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                add(
                    R.id.container,
                    OpenSourceLicenseDetailFragment.newInstance(openSourceLicense)
                )
                addToBackStack("OpenSourceLicenseDetailFragment")
                commit()
            }
        }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun getData() {
        apiService.getListOpenSourceLicense(mTypeFullAccessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(object : SingleSubscriber<OpenSourceLicenseResponse>() {
                // The response may be null, in which case null is passed to submitList.
                override fun onSuccess(response: OpenSourceLicenseResponse?) {
                    openSourceLicenseAdapter.submitList(response?.data)
                    swipeContainer.isRefreshing = false
                    progressBar.visibility = View.GONE
                }

                override fun onError(error: Throwable) {
                    swipeContainer.isRefreshing = false
                    progressBar.visibility = View.GONE
                    showPopupRequestError(error)
                }

            })
    }
}
