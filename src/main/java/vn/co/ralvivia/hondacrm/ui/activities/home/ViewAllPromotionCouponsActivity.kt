/*
 * Shows a tabbed pager whose pages come from PromotionCouponsVpAdapter, with each tab labelled
 * from the title of the TabPromotionCoupons entry at the same position. Swiping is disabled, so
 * pages change only through the tabs or code. When the intent extra is true, the coupons tab is
 * selected after the tabs are attached.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home

import android.os.Bundle

import androidx.viewpager2.widget.ViewPager2

import butterknife.BindView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.fragments.viewallfromhome.adapter.PromotionCouponsVpAdapter

class ViewAllPromotionCouponsActivity : BaseActivity() {
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.viewpager)
    lateinit var viewpagerPromotionCoupons: ViewPager2

    private val promotionCouponsVpAdapter by lazy { PromotionCouponsVpAdapter(this) }
    /**
     * Read lazily on first use in checkFocusTab, with false as the default when the extra is
     * absent.
     */
    private val isOpenCouponsTab by lazy { intent.getBooleanExtra("OPEN_EVOUCHER_LIST_KEY", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all_promotion)
        setTitleHeader(getString(R.string.all_coupon))
        initVar()
        checkFocusTab()
        showChatBotView()
    }

    private fun initVar() {
        viewpagerPromotionCoupons.adapter = promotionCouponsVpAdapter
        // Setting the limit to the number of tab entries keeps every page alive once created.
        viewpagerPromotionCoupons.offscreenPageLimit = TabPromotionCoupons.values().toList().size
        viewpagerPromotionCoupons.isUserInputEnabled = false

        // Tab position is used as an index into the enum entries, so their order must match the
        // adapter's page order.
        TabLayoutMediator(tabLayout, viewpagerPromotionCoupons) { tab, position ->
            tab.text = getString(TabPromotionCoupons.values().toList()[position].title)
        }.attach()
    }

    private fun checkFocusTab() {
        if (isOpenCouponsTab) {
            // Selecting the page after attach keeps the highlighted tab in step with the visible
            // page.
            viewpagerPromotionCoupons.currentItem = TabPromotionCoupons.TabCoupons.ordinal
        }
    }
}
