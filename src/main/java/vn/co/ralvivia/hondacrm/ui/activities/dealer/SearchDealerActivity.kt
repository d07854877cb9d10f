/*
 * Hosts a DealerTabFragment in frContentSearchDealer. When the launching intent carries a
 * booking-from-notification status, that status and the notification payload are passed on as the
 * fragment's arguments. The fragment is added only on first creation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealer

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabFragment
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification

class SearchDealerActivity : BaseActivity() {

    /**
     * A transaction is begun on every onCreate but committed only when there is no saved state.
     */
    lateinit var fragmentTransaction: FragmentTransaction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_dealer)

        // Kiểm tra xem intent có dữ liệu hay không
        val fragment = DealerTabFragment()
        if (intent != null) {
            val bookingFromNotificationStatus = intent.getIntExtra("BOOKING_FROM_NOTIFICATION", -1)
            // API 33 and up use the typed lookup, and older versions use the generic overload.
            // Either yields null when the extra is missing.
            val notificationData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("NOTIFICATION_DATA", DataNotification::class.java)
            } else {
                intent.getParcelableExtra<DataNotification>("NOTIFICATION_DATA")
            }
            // -1 is the default, meaning the status extra is absent. For example, status 2 is
            // forwarded with the payload, even if that payload is null.
            if (bookingFromNotificationStatus != -1) {
                val bundle = Bundle().apply {
                    putInt("BOOKING_FROM_NOTIFICATION", bookingFromNotificationStatus)
                    putParcelable("NOTIFICATION_DATA", notificationData)
                }
                fragment.arguments = bundle
            }
        }

        // Add the dealer tab fragment
        fragmentTransaction = supportFragmentManager.beginTransaction()
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            fragmentTransaction.add(R.id.frContentSearchDealer, fragment)
            fragmentTransaction.commit()
        }
    }
}
