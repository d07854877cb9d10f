/*
 * Shows a list of dealers fetched for the product passed in through the intent, and sends taps to
 * the dealer detail or dealer search screens. onCreate runs getData, initData, getMyDealer and
 * listener in that order. The token, coordinates and RecyclerView that initData sets must exist
 * before the request is built and before its success callback binds the list. The request runs on
 * an IO thread and delivers on the main thread, and its Subscription is kept so onDestroy can
 * cancel it. Both outgoing intents forward the product under "productTestDrive" with fromCase
 * "testDrive".
 */
package vn.co.ralvivia.hondacrm.ui.activities.mydealer

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.util.CollectionUtils

import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.DealerResponse2
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.net.model.products.product_list.Item
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils

class MyDealerActivity : BaseActivity(), MyDealerAdapter.IOnClickMyDealer {
    /**
     * Assigned only in getData when the intent carries extras; both navigation handlers read it,
     * so it must be set before any tap.
     */
    lateinit var product: Item

    private var lat: Float? = null
    private var lon: Float? = null
    private var mToken: String? = null
    private var mDealerSubscription: Subscription? = null
    private lateinit var rcvContent: RecyclerView
    lateinit var btnFindOtherDealer: TextView
    lateinit var listMyDealerAdapter: MyDealerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_dealer)
        getData()
        initData()
        getMyDealer()
        listener()
    }

    /**
     * When extras exist, "product" must be among them, because the !! turns a missing value into a
     * NullPointerException. API 33 and above uses the typed getParcelable overload, and older
     * versions use the untyped one.
     */
    private fun getData() {
        val bundle = intent.extras
        if (bundle != null) {
            product = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("product", Item::class.java)!!
            } else {
                bundle.getParcelable("product")!!
            }
        }
    }

    private fun initData() {
        mToken = PrefUtils.getFullTypeAccessToken(baseContext)
        lat = PrefUtils.getLAT(baseContext)
        lon = PrefUtils.getLON(baseContext)
        rcvContent = findViewById(R.id.rcv_list_my_dealer)
        btnFindOtherDealer = findViewById(R.id.btn_find_other_dealer)
    }

    private fun listener() {
        btnFindOtherDealer.setOnClickListener {
            onClickFindOther()
        }
    }

    /**
     * The list is bound only when the response, its data and its items are all present and
     * non-empty; otherwise the RecyclerView keeps no adapter and shows nothing, with no message.
     * Failures go to showPopupRequestError.
     */
    private fun getMyDealer() {
        mDealerSubscription = apiService.getMyDealerAM(
            true,
            mToken,
            1,
            Constants.VEHICLE_AM,
            lat,
            lon,
            30
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DealerResponse2?>() {
                override fun onSuccess(dealerResponse2: DealerResponse2?) {
                    if (dealerResponse2 != null) {
                        if (dealerResponse2.data != null) {
                            if (!CollectionUtils.isEmpty(dealerResponse2.data.items)) {
                                val listDealer = dealerResponse2.data.items
                                listMyDealerAdapter =
                                    MyDealerAdapter(listDealer, this@MyDealerActivity, this@MyDealerActivity)
                                rcvContent.adapter = listMyDealerAdapter
                                rcvContent.layoutManager = LinearLayoutManager(baseContext)
                            }
                        }
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Unsubscribing stops a late response from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        mDealerSubscription?.unsubscribe()
        mDealerSubscription = null
        super.onDestroy()
    }

    /**
     * Sends the tapped dealer under "bundle" together with the product, so the detail screen knows
     * it was reached from the test-drive flow.
     */
    override fun onClickItem(dealer: Dealers2) {
        val dealerActivity = Intent(baseContext, DetailDealerActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("bundle", dealer)
        bundle.putParcelable("productTestDrive", product)
        bundle.putString("fromCase", "testDrive")
        dealerActivity.putExtras(bundle)
        startActivity(dealerActivity)
    }

    /**
     * The dealer type goes straight onto the intent, while product and fromCase travel in a
     * Bundle; putExtras merges both into the same extras.
     */
    private fun onClickFindOther() {
        val intent = Intent(baseContext, SearchDealerActivity::class.java)
        val b = Bundle()
        val type = Constants.VEHICLE_AM
        intent.putExtra("search_dealer_type", type)
        b.putParcelable("productTestDrive", product)
        b.putString("fromCase", "testDrive")
        intent.putExtras(b)
        startActivity(intent)
    }
}
