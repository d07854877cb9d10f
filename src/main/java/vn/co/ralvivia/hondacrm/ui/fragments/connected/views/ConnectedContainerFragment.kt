/*
 * Fetches the user's vehicle information, keeps only the items marked connected, and shows them as
 * ConnectedFragment pages under a count and a page indicator. A fetch starts from requestApiData
 * and again whenever the tab becomes visible. Each new fetch cancels the one before, and both
 * outcomes hide the spinner.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.views

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.databinding.FragmentConnectedContainerBinding
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseBindingFragment
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * The Connected tab: one ConnectedFragment page per vehicle of the user that has a connected unit.
 */
class ConnectedContainerFragment :
    BaseBindingFragment<FragmentConnectedContainerBinding>(FragmentConnectedContainerBinding::inflate) {

    /**
     * The spinner is shown once at start; showConnectedVehicles or onError hides it.
     */
    override fun initDataOnStart() {
        binding.loadProgressBar.visibility = View.VISIBLE
    }

    override fun initListener() {
    }

    /** The tab lists the vehicles again each time it comes to the front: a unit may have been registered since. */
    @Deprecated("Deprecated in Fragment")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A visibility change before the view exists, or after it is gone, starts no request,
        // because the result needs the binding.
        if (isVisibleToUser && view != null) {
            requestApiData()
        }
    }

    /** The list asked for last: an earlier answer still on its way would show the vehicles as they were before. */
    private var listing: Subscription? = null

    override fun requestApiData() {
        listing?.unsubscribe()
        listing = apiService.getListVehicleInformation(false, mTypeFullAccessToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicelDetailResponse>() {
                override fun onSuccess(response: VehicelDetailResponse?) {
                    // The answer is ignored if the view was destroyed in the meantime.
                    if (view == null) return
                    // A null response, data or items gives no pages, and items with a null
                    // vehicleInfo drop out. Example: flags 1, 0 and null give one page.
                    showConnectedVehicles(response?.data?.items.orEmpty().filter { it.vehicleInfo?.isConnected == CONNECTED })
                }

                override fun onError(error: Throwable) {
                    if (view == null) return
                    binding.loadProgressBar.visibility = View.GONE
                    showPopupRequestError(error)
                }
            })
    }

    private fun showConnectedVehicles(vehicles: List<Item>) {
        binding.loadProgressBar.visibility = View.GONE
        binding.tvConnectedVehicleDetailVehicleList.text = vehicles.size.toString()
        binding.layoutConnectedVehicleTop.visibility = if (vehicles.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter on each answer replaces all pages; only the page on screen is resumed.
        binding.vpgConnectedContainer.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = vehicles.size

            // Each position gets a new ConnectedFragment built from its item.
            override fun getItem(position: Int): Fragment = ConnectedFragment.newInstance(vehicles[position])
        }
        // Attached after the adapter, so the indicator sees the page count.
        binding.pagerIndicator.attachToPager(binding.vpgConnectedContainer)
    }

    companion object {
        private const val CONNECTED = 1
    }
}
