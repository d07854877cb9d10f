/*
 * Shows a club ranking screen with a banner image and three tabs, each a page of a ViewPager2 that
 * the user cannot swipe, so only tab clicks change pages. onCreate binds and looks up views first,
 * then wires the pager and listeners, starts the banner request and finally selects the first tab.
 * Each time a page is selected, the pager's height is set to that page's measured content height,
 * so its full content can show inside the surrounding NestedScrollView. The banner request is held
 * in bannerSubscription until onDestroy releases it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioBanner
import vn.co.ralvivia.hondacrm.ui.activities.vario.clubranking.viewpageradapter.VarioClubRankingViewPagerAdapter

class ClubRankingVarioActivity : BaseActivity(), View.OnClickListener {

    private val TAG = ClubRankingVarioActivity::class.java.simpleName

    @BindView(R.id.viewpager)
    lateinit var viewpager: ViewPager2

    /**
     * Built on first access, which is the adapter assignment in initViewPager.
     */
    private val clubRankingViewPagerAdapter by lazy {
        VarioClubRankingViewPagerAdapter(this@ClubRankingVarioActivity)
    }

    /**
     * Ordinals are used directly as pager positions: TAB_RANKING is 0, TAB_SUB_PRIZES is 1 and
     * TAB_AWARD_STRUCTURE is 2.
     */
    enum class RankingTab {
        TAB_RANKING,
        TAB_SUB_PRIZES,
        TAB_AWARD_STRUCTURE
    }

    private lateinit var rootView: View
    /**
     * Kept so onDestroy can cancel a banner request that is still running.
     */
    private var bannerSubscription: Subscription? = null

    @BindView(R.id.nested_view_list_ranking)
    lateinit var nestedScrollView: NestedScrollView

    private lateinit var back: ImageButton
    private lateinit var title: TextView

    private lateinit var tvRankingTab: TextView
    private lateinit var tvSubPrizesTab: TextView
    private lateinit var tvAwardStructureTab: TextView

    private lateinit var rankingIndicator: View
    private lateinit var subPrizesIndicator: View
    private lateinit var awardStructureIndicator: View

    private lateinit var viewTabRanking: View
    private lateinit var viewTabSubPrizes: View
    private lateinit var viewTabAwardStructure: View

    @BindView(R.id.img_banner_gold_board)
    lateinit var imgBanner: ImageView

    /**
     * Order matters: ButterKnife.bind fills viewpager before initViewPager, and initVar fills the
     * lateinit views before initListener, initTabView and setTabPosition touch them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vario_club_ranking)
        ButterKnife.bind(this)
        setStatusBar()
        initVar()
        initViewPager()
        initListener()
        initTabView()
        requestBanner()
        // Runs after the adapter is attached, so the pager can move to page 0.
        setTabPosition(RankingTab.TAB_RANKING.ordinal)
    }

    override fun onResume() {
        super.onResume()
        rootView.requestFocus()
    }

    override fun onDestroy() {
        // Unsubscribing first means a late banner result cannot reach the views of a destroyed
        // activity.
        bannerSubscription?.unsubscribe()
        super.onDestroy()
    }

    private fun initViewPager() {
        viewpager.adapter = clubRankingViewPagerAdapter
        // A limit of 3 is at least the page count, so once all three pages have been built they
        // stay alive while tabs switch.
        viewpager.offscreenPageLimit = RankingTab.values().size
        // Swiping is off, so setTabPosition is the only way pages change and the tab indicators
        // stay in step.
        viewpager.isUserInputEnabled = false

        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The page's fragment is looked up by the tag "f" plus its position, for example
                // "f1" for sub prizes; if no fragment or view is found yet, the pager height is
                // left unchanged.
                supportFragmentManager.findFragmentByTag("f$position")?.view?.let {
                    updatePagerHeightForChild(it, viewpager)
                }
            }
        })
    }

    /**
     * Posted so the view has its laid-out width. Width is measured EXACTLY and height UNSPECIFIED,
     * which gives the full height of the content. For example, a 1080-pixel-wide page whose
     * content needs 2400 pixels makes the pager 2400 pixels tall. Layout params are reassigned
     * only when the height changes, which avoids an extra layout pass.
     */
    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)

            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            }
        }
    }

    /**
     * Both the label and its container share this listener, and onClick maps either id to the same
     * tab.
     */
    private fun initTabView() {
        viewTabRanking.setOnClickListener(this)
        tvRankingTab.setOnClickListener(this)
        viewTabSubPrizes.setOnClickListener(this)
        tvSubPrizesTab.setOnClickListener(this)
        viewTabAwardStructure.setOnClickListener(this)
        tvAwardStructureTab.setOnClickListener(this)
    }

    private fun initListener() {
        title.text = getString(R.string.title_screen_ranking_vario)

        back.setOnClickListener { onBackPressed() }
    }

    private fun initVar() {
        rootView = findViewById(R.id.root_view)
        back = findViewById(R.id.btnBack)
        title = findViewById(R.id.tvTitle)

        tvRankingTab = findViewById(R.id.tv_ranking)
        tvSubPrizesTab = findViewById(R.id.tv_sub_prizes)
        tvAwardStructureTab = findViewById(R.id.tv_award_structure)

        rankingIndicator = findViewById(R.id.ranking_indicator)
        subPrizesIndicator = findViewById(R.id.sub_prizes_indicator)
        awardStructureIndicator = findViewById(R.id.award_structure_indicator)

        viewTabRanking = findViewById(R.id.view_tab_ranking)
        viewTabSubPrizes = findViewById(R.id.view_tab_sub_prizes)
        viewTabAwardStructure = findViewById(R.id.view_tab_award_structure)
    }

    /**
     * Shows only the selected tab's indicator and moves the pager without animation. Bold and
     * normal text styles are applied only on API 23 and above, because setTextAppearance(int)
     * needs that level. A position other than 0, 1 or 2 changes nothing.
     */
    private fun setTabPosition(position: Int) {
        if (position == RankingTab.TAB_RANKING.ordinal) {
            rankingIndicator.visibility = View.VISIBLE
            subPrizesIndicator.visibility = View.GONE
            awardStructureIndicator.visibility = View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRankingTab.setTextAppearance(R.style.TextBold)
                tvSubPrizesTab.setTextAppearance(R.style.TextNormal)
                tvAwardStructureTab.setTextAppearance(R.style.TextNormal)
            }

            viewpager.setCurrentItem(RankingTab.TAB_RANKING.ordinal, false)

        } else if (position == RankingTab.TAB_SUB_PRIZES.ordinal) {
            rankingIndicator.visibility = View.GONE
            subPrizesIndicator.visibility = View.VISIBLE
            awardStructureIndicator.visibility = View.GONE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRankingTab.setTextAppearance(R.style.TextNormal)
                tvSubPrizesTab.setTextAppearance(R.style.TextBold)
                tvAwardStructureTab.setTextAppearance(R.style.TextNormal)
            }

            viewpager.setCurrentItem(RankingTab.TAB_SUB_PRIZES.ordinal, false)
        } else if (position == RankingTab.TAB_AWARD_STRUCTURE.ordinal) {
            rankingIndicator.visibility = View.GONE
            subPrizesIndicator.visibility = View.GONE
            awardStructureIndicator.visibility = View.VISIBLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvRankingTab.setTextAppearance(R.style.TextNormal)
                tvSubPrizesTab.setTextAppearance(R.style.TextNormal)
                tvAwardStructureTab.setTextAppearance(R.style.TextBold)
            }
            viewpager.setCurrentItem(RankingTab.TAB_AWARD_STRUCTURE.ordinal, false)
        }
    }

    /**
     * A null view or an unknown id matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ranking, R.id.view_tab_ranking -> {
                setTabPosition(RankingTab.TAB_RANKING.ordinal)

            }

            R.id.tv_sub_prizes, R.id.view_tab_sub_prizes -> {
                setTabPosition(RankingTab.TAB_SUB_PRIZES.ordinal)
            }

            R.id.tv_award_structure, R.id.view_tab_award_structure -> {
                setTabPosition(RankingTab.TAB_AWARD_STRUCTURE.ordinal)
            }
        }
    }

    /**
     * On API 23 and above, the status bar is white with dark icons. Below that, only the white
     * color is set, with translucency cleared and system bar drawing enabled, and only if a window
     * exists.
     */
    private fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = window
            // Dark status bar icons on a light background
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            // Change background color status bar
            window.setStatusBarColor(Color.WHITE)

        } else {
            val window = window
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.WHITE
            }
        }
    }

    /**
     * The back key is sent to onBackPressed and reported as handled. All other keys get the
     * default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so
     * Glide and the error popup run on the UI thread.
     */
    private fun requestBanner() {
        bannerSubscription = apiService.getVarioBanners(mTypeFullAccessToken, 2).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : SingleSubscriber<ResponseData<VarioBanner>>() {
                override fun onSuccess(result: ResponseData<VarioBanner>?) {

                    // Show the first banner image
                    if (!result?.data?.images.isNullOrEmpty()) {
                        // Only the first image is loaded. The gold board drawable shows while it
                        // loads and also replaces it if the load fails.
                        Glide
                            .with(this@ClubRankingVarioActivity)
                            .load(result?.data?.images?.get(0))
                            .placeholder(R.drawable.gold_board_winner)
                            .error(R.drawable.gold_board_winner)
                            .into(imgBanner)
                    }
                }

                override fun onError(error: Throwable) {
                    // A failed request shows a popup, and the banner keeps its current image.
                    showPopupRequestError(error)
                }
            })
    }

}
