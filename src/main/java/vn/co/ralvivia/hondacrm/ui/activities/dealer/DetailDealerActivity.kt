/*
 * Reads the launch extras into a booking object, then places one of two dealer-detail fragments
 * into the activity's container and passes along notification and warning context. onCreate runs
 * initData before initView, so the branch test in initView sees the dealer that initData stored.
 * With no extras, bookService stays null and the AM fragment is chosen. The "fromCase" extra
 * decides where the dealer comes from: either a standalone dealer parcel wrapped in a fresh
 * BookService, or a whole BookService parcel.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealer

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DetailAMDealerFragment
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DetailMCDealerFragment
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification

class DetailDealerActivity : BaseActivity() {

    private var isFromDTCWarning = false
    private var dataNotification: DataNotification? = null
    /**
     * -1 means no booking id came with the launch; initView forwards notification data only when
     * the value differs from it.
     */
    private var bookingFromNotification: Int = -1
    private var bookService: BookService? = null
    private var dealers2: Dealers2? = null
    lateinit var fragmentTransaction: FragmentTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_dealer)

        // Order matters: initView reads bookService, which initData fills from the intent.
        initData()
        initView()
        setActionFloatingButton(false, null)
    }

    private fun initView() {

        // Dealer type "1" is shown with the MC detail screen, everything else with the AM one
        if (bookService?.dealer != null && bookService?.dealer?.dealerType == "1") {
            val detailMCDealerFragment = DetailMCDealerFragment()
            // One bundle gathers both sets of entries, so when both conditions hold the fragment
            // gets the booking id, the notification data and the DTC flag together.
            val bundle = Bundle()

            if (bookingFromNotification != -1) {
                bundle.putInt("BOOKING_FROM_NOTIFICATION", bookingFromNotification)
                bundle.putParcelable("NOTIFICATION_DATA", dataNotification)
                detailMCDealerFragment.arguments = bundle
            }

            if (isFromDTCWarning) {
                bundle.putBoolean("key_from_dtc_warning", true)
                detailMCDealerFragment.arguments = bundle
            }

            fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fr_detail_dealer, detailMCDealerFragment)
            // commit schedules the add; the fragment is attached on a later pass of the main
            // thread, not before initView returns.
            fragmentTransaction.commit()
        } else {
            // This branch forwards only the notification entries; the DTC flag is not placed in
            // its arguments.
            val detailAMDealerFragment = DetailAMDealerFragment()
            if (bookingFromNotification != -1) {
                val bundle = Bundle()
                bundle.putInt("BOOKING_FROM_NOTIFICATION", bookingFromNotification)
                bundle.putParcelable("NOTIFICATION_DATA", dataNotification)
                detailAMDealerFragment.arguments = bundle
            }
            fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fr_detail_dealer, detailAMDealerFragment)
            fragmentTransaction.commit()
        }

    }

    fun initData() {
        val bundle = intent.extras
        if (bundle != null) {
            bookingFromNotification =
                bundle.getInt("BOOKING_FROM_NOTIFICATION", -1)
            // API 33 added the typed getParcelable overload; older releases use the untyped one,
            // which is deprecated from 33.
            dataNotification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(
                    "NOTIFICATION_DATA",
                    DataNotification::class.java
                )
            } else {
                bundle.getParcelable("NOTIFICATION_DATA")
            }

            // A missing key reads as false.
            isFromDTCWarning = bundle.getBoolean("key_from_dtc_warning")

            // A fresh BookService is created first so the testDrive path has an object to hold the
            // dealer; the other path replaces it with the parcel, which is null if "bookService"
            // is absent.
            bookService = BookService()

            // The literal comes first, so a missing fromCase compares false and takes the else
            // path.
            if ("testDrive" == bundle.getString("fromCase")) {
                this.dealers2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("bundle", Dealers2::class.java)
                } else {
                    bundle.getParcelable("bundle")
                }
                bookService?.dealer = this.dealers2
            } else {
                this.bookService = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("bookService", BookService::class.java)
                } else {
                    bundle.getParcelable("bookService")
                }
                bundle.getBoolean("iBooking")
            }
        }
    }
}
