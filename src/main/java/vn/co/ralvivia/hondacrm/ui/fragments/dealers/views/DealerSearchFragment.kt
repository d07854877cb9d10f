/*
 * Shows two dealer-search buttons and fills their titles and banner images from a head/dealer
 * banner API call. Each button opens SearchDealerActivity with a vehicle-type extra. initView must
 * run before listener and requestData, because both use the lateinit views it binds. initView also
 * reads the access-token type that requestData sends. The loading dialog opened on a button tap
 * stays up until hideProgressBar runs, which onStop calls.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.dealers.views

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.products.main_screen.HeadDealerBanner
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.extension.setStatusBarColor

/**
 * A simple [Fragment] subclass.
 *
 */
@Suppress("SameParameterValue")
class DealerSearchFragment : BaseFragment() {

    private val TAG = DealerSearchFragment::class.java.simpleName


    lateinit var btnDealer: ConstraintLayout
    lateinit var btnHead: ConstraintLayout

    lateinit var imgHead: ImageView
    lateinit var txtHead: TextView
    lateinit var imgDealer: ImageView
    lateinit var txtDeader: TextView
    private var mTypeFullAccessToken: String? = null

    lateinit var btnBack: View

    var mainActivity: MainActivity? = null


    override fun getLayout(): Int = R.layout.fragment_dealer_search

    override fun initData() = Unit

    override fun initView(rootView: View) {
        btnDealer = rootView.findViewById(R.id.btn_search_am)
        btnHead = rootView.findViewById(R.id.btn_search_mc)
        imgHead = rootView.findViewById(R.id.img_motorcycle)
        txtHead = rootView.findViewById(R.id.txt_motorcycle)
        imgDealer = rootView.findViewById(R.id.img_automobile)
        txtDeader = rootView.findViewById(R.id.txt_automobile)
        btnBack = rootView.findViewById(R.id.btnBack)
        // If the host is not a MainActivity, this cast throws ClassCastException; a null activity
        // gives null, and the back button then does nothing.
        mainActivity = activity as MainActivity?
        rootView.findViewById<TextView>(R.id.tvTitle).text = resources.getString(R.string.txt_title_search_a_dealer)
        setActionFloatingButton(false, null, 0)
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(requireContext())
    }

    override fun listener() {
        btnDealer.setOnClickListener {
            showProgressBar(context)
            val intent = Intent(context, SearchDealerActivity::class.java)
            // The two buttons differ only in this extra: btnDealer (btn_search_am) sends
            // VEHICLE_AM, and btnHead (btn_search_mc) sends VEHICLE_MC.
            intent.putExtra("search_dealer_type", Constants.VEHICLE_AM)
            startActivity(intent)
        }
        btnHead.setOnClickListener {
            showProgressBar(context)
            val intent = Intent(context, SearchDealerActivity::class.java)
            intent.putExtra("search_dealer_type", Constants.VEHICLE_MC)
            startActivity(intent)
        }

        //set invisible button
        btnBack.visibility = View.INVISIBLE
        btnBack.setOnClickListener {
            mainActivity?.navigateToHomeTab()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The isAdded check guards the status-bar call, since this hint can arrive before the
        // fragment is attached, while activity is still null.
        if (isVisibleToUser && isAdded) {
            activity?.let {
                it.setStatusBarColor(R.color.gray_common_ui_2_0)
            }
        }
    }

    override fun requestData() {
        // The call runs on the IO scheduler and delivers on the main thread, because pinDataToView
        // writes to views. It sends the stored token type and the app version code.
        apiService.getHeadDealerBanner(mTypeFullAccessToken, Utils.getVersionCodeNumber(baseContext))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<HeadDealerBanner>>() {
            override fun onSuccess(response: ResponseData<HeadDealerBanner>?) {
                // A code other than 1, or missing data, is ignored silently, so the layout keeps
                // its default titles and images; exceptions while binding are only logged.
                if (response?.code == 1 && response.data != null) {
                    try {
                        pinDataToView(response.data!!)
                    } catch (e: Exception) {
                        Log.e(TAG, "pinDataToView exception: ", e)
                    }
                }
            }

            override fun onError(error: Throwable) {
                showPopupRequestError(error)
            }
        })
    }

    private fun showProgressBar(context: Context?) {
        DialogUtils.showDialogLoadProgress(context)
    }

    override fun hideProgressBar() {
        DialogUtils.hideDialogLoadProgress()
    }

    /**
     * Dismisses the loading dialog from a button tap once this fragment stops, for example when
     * the launched activity covers it.
     */
    override fun onStop() {
        super.onStop()
        hideProgressBar()
    }

    private fun pinDataToView(data: HeadDealerBanner) {
        // Only an exact "en" language picks the English titles; every other value, including null,
        // falls back to the Vietnamese ones.
        if (App.localeManager.getLanguage() == "en") {
            txtHead.text = data.headBannerTitleEn
            txtDeader.text = data.dealerBannerTitleEn
        } else {
            txtHead.text = data.headBannerTitleVi
            txtDeader.text = data.dealerBannerTitleVi
        }
        // Loads through the application context, so the request follows the app lifecycle rather
        // than this fragment's. A one-tenth-size thumbnail shows first, both the source and the
        // result are disk-cached, and the error drawable replaces a failed load.
        Glide.with(App.getAppContext())
            .asBitmap()
            .thumbnail(0.1f)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(GlideUrlCustomCacheKey(data.headBanner))
            .error(R.drawable.ic_black_mc_default)
            .into(imgHead)
        // Uses the same pipeline for the dealer banner, with the automobile default drawable shown
        // on error.
        Glide.with(App.getAppContext())
            .asBitmap()
            .thumbnail(0.1f)
            .dontTransform()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .load(GlideUrlCustomCacheKey(data.dealerBanner))
            .error(R.drawable.ic_black_am_default)
            .into(imgDealer)

    }
}
