/*
 * Shows a paged, pull-to-refresh list of promotions from the API and sends a tapped promotion to
 * one of three screens. Stored coordinates are read once at start and sent with every page request
 * of 30 items. getData starts over at page 1 and replaces the adapter contents, while loadMore
 * moves to the next page and appends. The scroll listener checks the fragment's isLoading and
 * isLastPage flags before it calls loadMore. A tap leads to the lucky draw screen after a status
 * call, to the survey screen, or to dealer promotion detail with the promotion's fields copied
 * into an Item.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.common.util.CollectionUtils
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.databinding.FragmentViewAllPromotionBinding
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.luckydraw.LuckyDrawStatus
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseLuckyDrawStatus
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseBindingFragment
import vn.co.ralvivia.hondacrm.ui.fragments.home.adapter.PromotionHomeAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.DataPromotionCoupons
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.promotioncoupons.PromotionModel
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PaginationScrollListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.extension.checkEventNoParams

class ViewAllPromotionFragment : BaseBindingFragment<FragmentViewAllPromotionBinding>(FragmentViewAllPromotionBinding::inflate) {

    /**
     * Built lazily because requireContext() only works once the fragment is attached. The adapter
     * reports isNotExpired and the callback inverts it, so clickOnItemFollow gets an expired flag;
     * for example, isNotExpired false becomes isExpired true.
     */
    private val promotionHomeAdapter: PromotionHomeAdapter by lazy {
        PromotionHomeAdapter(requireContext()) { promotionCoupons, isNotExpired ->
            clickOnItemFollow(promotionCoupons, !isNotExpired)
        }
    }

    /**
     * One-based page index. getData sets it to 1 and loadMore increments it before requesting, so
     * the first loadMore asks for page 2.
     */
    private var page = 1
    /**
     * These flags are read by the PaginationScrollListener below to decide whether scrolling may
     * trigger loadMore.
     */
    internal var isLoading = false
    internal var isLastPage = false
    /**
     * Null means no stored coordinate; they are passed as-is to every page request.
     */
    private var lat: Float? = null
    private var lon: Float? = null

    override fun initDataOnStart() {
        lat = PrefUtils.getLAT(baseContext)
        // A stored value of -1.0f is treated as "no location" and turned into null, so the request
        // carries null instead of that number.
        if (lat == -1.0f) {
            lat = null
        }
        lon = PrefUtils.getLON(baseContext)
        if (lon == -1.0f) {
            lon = null
        }
    }

    override fun initListener() {
        // The same LinearLayoutManager instance goes to both the RecyclerView and the scroll
        // listener, so the listener reads positions from the list it watches.
        val layoutManage = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvPromotion.apply {
            layoutManager = layoutManage
            adapter = promotionHomeAdapter
            addOnScrollListener(object : PaginationScrollListener(layoutManage) {
                override fun loadMoreItems() {
                    loadMore()
                }
                override fun isLastPage(): Boolean {
                    return this@ViewAllPromotionFragment.isLastPage
                }
                override fun isLoading(): Boolean {
                    return this@ViewAllPromotionFragment.isLoading
                }
            })
        }
        // The refresh spinner is cleared right after the request starts, not in the callbacks; the
        // fragment's own progress bar covers the wait.
        binding.refreshContainer.setOnRefreshListener {
            getData(true)
            binding.refreshContainer.isRefreshing = false
        }
    }

    /**
     * The first load passes false for isPullRefresh; only the swipe gesture passes true.
     */
    override fun requestApiData() {
        getData(false)
    }

    private fun getData(isPullRefresh: Boolean) {
        // Paging state is reset before the request, so a refresh starts again from page 1 even
        // after an earlier error set isLastPage.
        page = 1
        isLastPage = false
        showProgressBar()
        isLoading = true
        // Page size 30 here matches the 30 in the size comparison of the success callback.
        apiService.getListPromotionFollow(isPullRefresh, mTypeFullAccessToken, 30, page, lat, lon)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<DataPromotionCoupons>>() {
                override fun onSuccess(response: ResponseData<DataPromotionCoupons>?) {
                    hideProgressBar()
                    isLoading = false
                    val listPromotion = response?.data?.listPromotion
                    // CollectionUtils.isEmpty is true for both a null and an empty list, so a
                    // response without data also shows the not-found view.
                    showDataNotFound(CollectionUtils.isEmpty(listPromotion))
                    // setData replaces the whole adapter content, unlike addData in loadMore.
                    listPromotion?.let { promotionHomeAdapter.setData(it as MutableList<PromotionModel>) }
                    isLoading = (listPromotion?.size ?: 0) < 30
                }

                // On failure the progress bar is hidden and isLastPage is set, which makes the
                // scroll listener stop asking for more pages.
                override fun onError(error: Throwable?) {
                    hideProgressBar()
                    isLastPage = true
                }
            })
    }

    /**
     * Relies on the page value left by getData or the previous loadMore; three successful calls
     * after a refresh request pages 2, 3 and 4.
     */
    private fun loadMore() {
        page++
        showProgressBar()
        isLoading = true
        apiService.getListPromotionFollow(false, mTypeFullAccessToken, 30, page, lat, lon)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<ResponseData<DataPromotionCoupons>>() {
                override fun onSuccess(response: ResponseData<DataPromotionCoupons>?) {
                    hideProgressBar()
                    isLoading = false
                    val listPromotion = response?.data?.listPromotion
                    // addData appends the new page after the rows already shown; a null list
                    // leaves the adapter unchanged.
                    listPromotion?.let { promotionHomeAdapter.addData(it as MutableList<PromotionModel>) }
                    isLoading = (listPromotion?.size ?: 0) < 30
                }

                override fun onError(error: Throwable?) {
                    hideProgressBar()
                    isLastPage = true
                }
            })
    }

    /**
     * GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
     */
    private fun showDataNotFound(isShow: Boolean) {
        binding.viewDataNotFound.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Routing order: a lucky draw with a non-null id comes first, then a survey, then dealer
     * detail. A promotion flagged both luckyDraw and survey takes the lucky draw path, while
     * luckyDraw true with a null id falls through to the survey check.
     */
    private fun clickOnItemFollow(promotionModel: PromotionModel?, isExpired: Boolean) {
        if (promotionModel?.luckyDraw == true && promotionModel.id != null) {
            checkEventNoParams(requireContext(), "mypromotion_luckydraw_detail")
            apiService.getLuckDrawStatus(mTypeFullAccessToken, promotionModel.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseLuckyDrawStatus>() {
                    override fun onSuccess(responseLuckyDrawStatus: ResponseLuckyDrawStatus) {
                        // The status is read only when the response code equals
                        // Constants.REQUEST_OK; any other code shows the program error dialog.
                        if (responseLuckyDrawStatus.code == Constants.REQUEST_OK) {
                            val gift = responseLuckyDrawStatus.luckyDrawStatus
                            // No gift and expired shows the expired dialog. No gift and not
                            // expired opens the lucky draw with isNavigateSpin false. A received
                            // gift opens it with isNavigateSpin true whatever the expiry. A null
                            // poster opens nothing.
                            if (isNotReceiveGift(gift)) {
                                if (isExpired) {
                                    isClickable {
                                        DialogUtils.showMessageNew(
                                            activity as BaseActivity,
                                            getString(
                                                R.string.text_expired_program
                                            ),
                                            null,
                                            null
                                        )
                                    }
                                } else {
                                    if (promotionModel.poster != null) {
                                        intentToLuckyDraw(
                                            isExpired,
                                            promotionModel.poster,
                                            promotionModel.id,
                                            false
                                        )
                                    }
                                }
                            } else {
                                if (promotionModel.poster != null) {
                                    intentToLuckyDraw(
                                        isExpired,
                                        promotionModel.poster,
                                        promotionModel.id,
                                        true
                                    )
                                }
                            }
                        } else {
                            isClickable {
                                DialogUtils.showMessageNew(
                                    activity as BaseActivity,
                                    getString(
                                        R.string.text_error_program
                                    ),
                                    null,
                                    null
                                )
                            }
                        }
                    }

                    // A failed status request also goes through isClickable, so it shares the 500
                    // ms window with the other dialogs.
                    override fun onError(error: Throwable) {
                        isClickable {
                            DialogUtils.showMessageNew(
                                activity as BaseActivity,
                                getString(
                                    R.string.lb_register_course_invalid_crm_exit_error
                                ),
                                null,
                                null
                            )
                        }
                    }
                })
        } else if (promotionModel?.survey == true) {
            // Only the survey code varies; the other extras are always empty strings or false for
            // this entry point.
            val intent = Intent(baseContext, SurveyActivity::class.java)
            intent.putExtra("idSurvey", promotionModel.codeSurvey)
            intent.putExtra("id_survey_new_order_id", "")
            intent.putExtra("id_survey_new_survey_auto", "")
            intent.putExtra("KEY_OPEN_FROM_NOTIFICATION", false)
            intent.putExtra("key_notification_id", "")
            startActivity(intent)
        } else {
            // The Item is created even when promotionModel is null; its fields then keep their
            // defaults and userFollow is not set.
            val item = Item()
            if (promotionModel != null) {
                if (promotionModel.id != null) {
                    item.promotionId = promotionModel.id
                }
                if (promotionModel.address != null) {
                    item.address = promotionModel.address
                }
                if (promotionModel.dealerId != null) {
                    item.dealerId = promotionModel.dealerId
                }
                if (promotionModel.dealerName != null) {
                    item.dealerName = promotionModel.dealerName
                }
                if (promotionModel.distance != null) {
                    item.distance = promotionModel.distance
                }
                if (promotionModel.featureImage != null) {
                    item.featureImage = promotionModel.featureImage
                }
                if (promotionModel.finishedAt != null) {
                    item.finishedAt = promotionModel.finishedAt
                }
                if (promotionModel.phone != null) {
                    item.phone = promotionModel.phone
                }
                if (promotionModel.id != null) {
                    item.promotionId = promotionModel.id
                }
                if (promotionModel.title != null) {
                    item.title = promotionModel.title
                }
                if (promotionModel.startedAt != null) {
                    item.startedAt = promotionModel.startedAt
                }
                if (promotionModel.allowBooking != null) {
                    item.allowBooking = promotionModel.allowBooking
                }
                if (promotionModel.numberExpired != null) {
                    item.numberExpired = promotionModel.numberExpired
                }
                if (promotionModel.is_not_expired != null) {
                    item.is_not_expired = promotionModel.is_not_expired
                }
                if (promotionModel.promotionType != null) {
                    item.promotionType = promotionModel.promotionType
                }
                if (promotionModel.allowViewTestDrive != null) {
                    item.allowViewTestDrive = promotionModel.allowViewTestDrive
                }
                if (promotionModel.productID != null) {
                    item.productID = promotionModel.productID
                }
                if (promotionModel.productType != null) {
                    item.productType = promotionModel.productType
                }
                if (promotionModel.productName != null) {
                    item.productName = promotionModel.productName
                }
                if (promotionModel.allowUsePromotion != null) {
                    item.allowUsePromotion = promotionModel.allowUsePromotion
                }
                // Every item opened from this list is marked as followed.
                item.userFollow = 1
            }
            val detailDealerPromotionIntent =
                Intent(context, DetailDealerPromotionActivity::class.java)
            detailDealerPromotionIntent.putExtra("KEY_PROMOTION_DEALER", item)
            // Falls back to Constants.VEHICLE_MC when the model or its dealerType is null.
            val vehicleType = promotionModel?.dealerType?.toInt() ?: Constants.VEHICLE_MC
            detailDealerPromotionIntent.putExtra("vehicle_type", vehicleType)
            startActivity(detailDealerPromotionIntent)
        }
    }

    /**
     * Returns true if the status, gift_id, giftInEndIndex, its gift_code or its gift_name is null.
     * The gift counts as received only when all four values are present.
     */
    private fun isNotReceiveGift(gift: LuckyDrawStatus?): Boolean {
        return gift?.gift_id == null || gift.giftInEndIndex == null || gift.giftInEndIndex?.gift_code == null || gift.giftInEndIndex?.gift_name == null
    }

    /**
     * One timestamp serves all three dialog paths, so any accepted dialog blocks the others for
     * 500 ms. It starts at 0, so the first call always passes. With a call accepted at time 1000,
     * a call at 1400 is ignored and one at 1600 runs.
     */
    private var lastClick: Long = 0

    // Ignores calls that come within 500 ms of the last accepted one.
    private fun isClickable(callback: () -> Unit) {
        if ((System.currentTimeMillis() - lastClick) > 500L) {
            lastClick = System.currentTimeMillis()
            callback()
        }
    }

    /**
     * The extra keys and the fixed show_list false are what LuckyDrawActivity receives from this
     * screen; isNavigateSpin is true only when the gift is already received.
     */
    private fun intentToLuckyDraw(
        isExpired: Boolean,
        poster: String,
        id: Int,
        isNavigateSpin: Boolean
    ) {
        val intent = Intent(context, LuckyDrawActivity::class.java)
        intent.putExtra("id_expired", isExpired)
        intent.putExtra("key_img", poster)
        intent.putExtra("id_lucky", id)
        intent.putExtra("show_list", false)
        intent.putExtra("KEY_NAVIGATE_TO_SPIN", isNavigateSpin)
        startActivity(intent)
    }
}
