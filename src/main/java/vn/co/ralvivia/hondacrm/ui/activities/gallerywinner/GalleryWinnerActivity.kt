/*
 * Shows the winner gallery as two pages, a gallery and a favorites page, in a ViewPager2 with a
 * TabLayout of matching tab titles. onCreate inflates the layout, binds the views with
 * ButterKnife, sets the pager adapter in initVar, sets the title and status bar, and then links
 * the tabs to the pager. The order matters: the views must be bound before initVar reads them, and
 * the adapter must be set before the tab mediator attaches. Swiping is turned off, so the user
 * changes pages only by tapping a tab.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.adapter.GalleryVpAdapter

class GalleryWinnerActivity : BaseActivity() {
    /**
     * Maps each tab to its pager index. These values must match the order
     * GalleryVpAdapter.createFragment uses: 0 for the gallery and 1 for the favorites.
     */
    enum class TAB_POSITION (val pos: Int) {
        TAB_GALLERY(0),
        TAB_FAVORITE(1)
    }

    private lateinit var galleryVpAdapter : GalleryVpAdapter

    @BindView(R.id.vp_gallery)
    lateinit var viewPager: ViewPager2
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout
    
    @BindView(R.id.title)
    lateinit var title: TextView

    /**
     * ButterKnife wires this to the back view when bind runs in onCreate, so it works only after
     * binding.
     */
    @OnClick(R.id.back)
    fun clickBack() {
        onBackPressed()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_winner)
        // This must run after setContentView and before initVar; otherwise reading the lateinit
        // view fields throws UninitializedPropertyAccessException.
        ButterKnife.bind(this)

        initVar()
        setUpToolBar()
        setUpTabLayout()
    }

    private fun initVar() {
        galleryVpAdapter = GalleryVpAdapter(this)
        viewPager.adapter = galleryVpAdapter
        // With only two pages, a limit of 2 keeps both fragments created, so switching tabs does
        // not rebuild either page.
        viewPager.offscreenPageLimit = 2
        // This blocks swipe gestures only; the tab mediator can still change the page when a tab
        // is selected.
        viewPager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Sets up the pager's adapter only if it has not been created yet, so the pages and the
        // tab mediator keep the adapter from onCreate across resumes.
        if (!::galleryVpAdapter.isInitialized) initVar()
    }

    private fun setUpTabLayout() {
        // The mediator calls this lambda once for each pager position to label its tab, and
        // attach() fails unless the pager already has an adapter, which is why initVar runs first.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            // Styling each tab here
            if (position == TAB_POSITION.TAB_GALLERY.pos)
                tab.text = getString(R.string.title_tab_gallery_winner)
            else if (position == TAB_POSITION.TAB_FAVORITE.pos) {
                tab.text = getString(R.string.title_tab_favorite_winner)
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    TAB_POSITION.TAB_GALLERY.pos -> {

                    }

                    TAB_POSITION.TAB_FAVORITE.pos -> {

                    }
                }
            }
        })
    }

    private fun setUpToolBar() {
        title.text = getString(R.string.title_gallery_winner)

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so dark status icons on a white
        // bar can be requested only on that branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            // The assignment replaces every system UI flag with this one flag; it does not add to
            // the existing flags.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.statusBarColor = Color.WHITE
        }else{
            window?.apply {
                // The translucent flag is cleared and system bar background drawing is enabled,
                // because the window paints statusBarColor only under those conditions.
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.WHITE
            }
        }
    }
}
