/*
 * Hosts a two-tab gallery screen: a ViewPager2 fed by VarioGalleryVpAdapter, with a TabLayout tied
 * to it through TabLayoutMediator, under a toolbar with a title and a white status bar. onCreate
 * binds the views, installs the adapter, styles the toolbar and then attaches the tabs. The
 * TAB_POSITION enum supplies the page indexes used both for the tab labels here and for the
 * adapter's choice of fragment.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.adapter.VarioGalleryVpAdapter

class GalleryVarioActivity : BaseActivity() {
    @BindView(R.id.tab_layout)
    lateinit var tabLayout: TabLayout

    @BindView(R.id.vp_gallery)
    lateinit var viewPager: ViewPager2

    private lateinit var galleryVpAdapter: VarioGalleryVpAdapter

    @BindView(R.id.title_view)
    lateinit var title: TextView

    @OnClick(R.id.layout_back)
    fun clickBack() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_vario)
        // Must come after setContentView so ButterKnife can find the views, and before initVar
        // because the lateinit view fields are read there.
        ButterKnife.bind(this)
        initVar()
        setUpToolBar()
        // Runs after initVar because TabLayoutMediator.attach needs the pager to have an adapter
        // already.
        setUpTabLayout()
    }

    private fun initVar() {
        galleryVpAdapter = VarioGalleryVpAdapter(this)
        viewPager.adapter = galleryVpAdapter
        // With only two pages, a limit of 2 keeps both the gallery and favorite pages alive while
        // off screen.
        viewPager.offscreenPageLimit = 2
        // Swiping is turned off, so the page changes only when a tab is tapped.
        viewPager.isUserInputEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // Installs a new adapter instance on the pager on every resume, so its pages are built
        // again.
        initVar()
    }

    private fun setUpTabLayout() {
        // Labels tabs by index: index 0 gets the gallery title and index 1 the favorite title.
        TabLayoutMediator(tabLayout, viewPager)
        { tab, pos ->
            when(pos) {
                TAB_POSITION.TAB_GALLERY.pos -> {
                    tab.text = getString(R.string.title_tab_gallery_winner)
                }
                TAB_POSITION.TAB_FAVORITE.pos -> {
                    tab.text = getString(R.string.title_tab_favorite_winner)
                }
            }
        }.attach()

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position) {
                    TAB_POSITION.TAB_GALLERY.pos -> {
                    }
                    TAB_POSITION.TAB_FAVORITE.pos -> {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setUpToolBar() {
        title.text = this.getString(R.string.title_gallery_winner)

        // From API 23 the light-status-bar flag gives dark icons on the white bar; on older
        // versions the window only clears the translucent flag and draws its own white bar
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = this.window
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else {
            window?.apply {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.WHITE
            }
        }
    }

    /**
     * These indexes must match the order in which VarioGalleryVpAdapter creates its pages.
     */
    enum class TAB_POSITION(val pos: Int) {
        TAB_GALLERY(0), TAB_FAVORITE(1)
    }

}
