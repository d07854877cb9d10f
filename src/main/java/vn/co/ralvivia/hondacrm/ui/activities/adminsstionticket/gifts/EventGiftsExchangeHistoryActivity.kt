/*
 * Lists the gifts already exchanged for one event. onCreate sets the header, then initData reads
 * the event id from the intent and requests the history. A successful reply with data present is
 * handed to a new EventGiftsExchangeHistoryAdapter, which is set on the list with a vertical
 * layout. On error, the progress bar is hidden and the shared request-error popup is shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventHistoryGift
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventHistoryGiftATResponse

class EventGiftsExchangeHistoryActivity : BaseActivity() {
    companion object {
        const val GIFTS_HISTORY_GIFT_EVENT_ID = "gifts_history_gift_event_id"
    }

    private lateinit var adapterEvent: EventGiftsExchangeHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_gifts_history)

        setTitleHeader(getString(R.string.gift_history_title_screen))
        setActionFloatingButton(false, null)
        initData()
        initAction()
    }

    private fun initData() {
        // A missing extra gives -1, and that value is still sent in the request.
        val giftEventId = intent.getIntExtra(GIFTS_HISTORY_GIFT_EVENT_ID, -1)
        getEventHistoryGiftAT(giftEventId)
    }

    private fun getEventHistoryGiftAT(eventID: Int) {
        showProgressBar()

        apiService
                .getEventHistoryGiftAT(mTypeFullAccessToken, eventID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<EventHistoryGiftATResponse>() {
                    override fun onSuccess(response: EventHistoryGiftATResponse) {
                        // A null message makes the comparison false; otherwise case is ignored.
                        // Only a "success" message with non-null data builds the list. In every
                        // other case, only the progress bar is hidden.
                        val message = response.message?.lowercase()
                        if (message == "success") {
                            response.data?.let {
                                initView(it)
                            }
                        }
                        hideProgressBar()
                    }

                    override fun onError(e: Throwable) {
                        hideProgressBar()
                        showPopupRequestError(e)
                    }
                })
    }

    private fun initView(list: ArrayList<EventHistoryGift>) {
        initAdapter(list)
    }

    private fun initAdapter(list: ArrayList<EventHistoryGift>) {
        // adapterEvent is assigned only here, after a successful load, and each successful load
        // replaces the adapter with a new one.
        adapterEvent = EventGiftsExchangeHistoryAdapter(list)
        findViewById<RecyclerView>(R.id.rv_event_gifts_history)?.adapter = adapterEvent
        findViewById<RecyclerView>(R.id.rv_event_gifts_history)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    private fun initAction() {

    }
}
