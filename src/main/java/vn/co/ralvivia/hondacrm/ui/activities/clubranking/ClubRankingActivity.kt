/*
 * Shows a screen with three tabs (ranking, sub prizes and award structure) whose pages sit in a
 * ViewPager2 that cannot be swiped, plus a banner image loaded from the API. onCreate binds views,
 * wires listeners, starts the banner request and then selects the first tab. That order matters
 * because each later step reads lateinit views set by earlier ones. A tab click goes through
 * onClick to setTabPosition, which updates the indicators and text styles and moves the pager. The
 * pager's page-selected callback then resizes the pager to fit the page being shown. The banner
 * subscription is kept so onDestroy can cancel it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.clubranking

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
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
import vn.co.ralvivia.hondacrm.ui.activities.clubranking.viewpageradapter.ClubRankingViewPagerAdapter
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.Banner

class ClubRankingActivity : BaseActivity(), View.OnClickListener {

    private val TAG = ClubRankingActivity::class.java.simpleName

    @BindView(R.id.viewpager)
    lateinit var viewpager: ViewPager2

    @BindView(R.id.nested_view_list_ranking)
    lateinit var nestedScrollView: NestedScrollView

    @BindView(R.id.img_banner_gold_board)
    lateinit var imgBanner : ImageView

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
    private lateinit var rootView: View
    /**
     * Holds the banner request so onDestroy can cancel it; it is null before the request starts
     * and after it is cancelled.
     */
    private var bannerSubscription: Subscription? = null

    /**
     * The ordinals 0, 1 and 2 serve both as tab indices and as pager positions, so the order of
     * these entries decides which page each tab shows.
     */
    enum class RankingTab {
        TAB_RANKING,
        TAB_SUB_PRIZES,
        TAB_AWARD_STRUCTURE
    }

    /**
     * Created on first access, which happens in initViewPager.
     */
    private val clubRankingViewPagerAdapter: ClubRankingViewPagerAdapter by lazy {
        ClubRankingViewPagerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_club_ranking)
        // Must run before initViewPager and requestBanner, which use the bound viewpager and
        // imgBanner; touching them earlier throws UninitializedPropertyAccessException.
        ButterKnife.bind(this@ClubRankingActivity)
        setStatusBar()
        initVar()
        initViewPager()
        initListener()
        initTabView()
        requestBanner()
        // Runs last because it reads the indicators and tab labels from initVar and moves the
        // pager set up in initViewPager.
        setTabPosition(RankingTab.TAB_RANKING.ordinal)
    }

    override fun onResume() {
        super.onResume()
        rootView.requestFocus()
    }

    override fun onDestroy() {
        // Cancelling here keeps onSuccess from calling Glide.with on an activity that has already
        // been destroyed.
        bannerSubscription?.unsubscribe()
        bannerSubscription = null
        super.onDestroy()
    }

    private fun initViewPager() {
        viewpager.adapter = clubRankingViewPagerAdapter
        // With a limit of 3, all three pages stay attached, so switching tabs does not recreate
        // their fragments.
        viewpager.offscreenPageLimit = RankingTab.values().size
        // Swiping is turned off, so pages change only through setTabPosition.
        viewpager.isUserInputEnabled = false
        viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Fires for each setCurrentItem in setTabPosition. The page fragment is looked up
                // by the tag "f" plus its position, and if no fragment or view is found, the pager
                // keeps its current height.
                supportFragmentManager.findFragmentByTag("f$position")?.view?.let {
                    updatePagerHeightForChild(it, viewpager)
                }
            }
        })
    }

    private fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so it runs after layout, when view.width holds its real value rather than 0.
        view.post {
            val wMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            // An UNSPECIFIED height lets the page report the full height of its content instead of
            // being clipped to the pager's current height.
            val hMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(wMeasureSpec, hMeasureSpec)
            // Reassigning layoutParams triggers a new layout, so it is skipped when the height
            // already matches. For example, a page measuring 1200 px in an 800 px pager makes the
            // pager 1200 px tall.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams =
                    (pager.layoutParams)
                        .also { lp -> lp.height = view.measuredHeight }
            }
        }
    }

    private fun initTabView() {
        viewTabRanking.setOnClickListener(this)
        tvRankingTab.setOnClickListener(this)
        viewTabSubPrizes.setOnClickListener(this)
        tvSubPrizesTab.setOnClickListener(this)
        viewTabAwardStructure.setOnClickListener(this)
        tvAwardStructureTab.setOnClickListener(this)
    }

    private fun initListener() {
        title.text = getString(R.string.title_screen_ranking)
        back.setOnClickListener {
            onBackPressed()
        }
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
     * Any value other than the three RankingTab ordinals changes nothing. For example, 1 shows
     * only the sub-prizes indicator, makes that label bold and moves the pager to page 1 without
     * animation.
     */
    private fun setTabPosition(position: Int) {
        if (position == RankingTab.TAB_RANKING.ordinal) {
            rankingIndicator.visibility = View.VISIBLE
            subPrizesIndicator.visibility = View.GONE
            awardStructureIndicator.visibility = View.GONE
            // setTextAppearance(int) exists only from API 23, so on older devices just the
            // indicator shows which tab is selected.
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

    override fun onClick(v: View?) {
        // Each tab's container and its label map to the same tab. A null view or any other id
        // matches no branch and does nothing.
        val id = v?.id
        if (id == R.id.tv_ranking || id == R.id.view_tab_ranking) {
            setTabPosition(RankingTab.TAB_RANKING.ordinal)
        } else if (id == R.id.tv_sub_prizes || id == R.id.view_tab_sub_prizes) {
            setTabPosition(RankingTab.TAB_SUB_PRIZES.ordinal)
        } else if (id == R.id.tv_award_structure || id == R.id.view_tab_award_structure) {
            setTabPosition(RankingTab.TAB_AWARD_STRUCTURE.ordinal)
        }
    }


    private fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning the flag replaces every other systemUiVisibility flag. Light-status-bar
            // mode draws dark icons, so they stay visible on the white bar.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.WHITE
        } else {
            window?.let {
                // statusBarColor takes effect only when the window is not translucent and draws
                // the system bar backgrounds, which is why these flags are set first.
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                it.statusBarColor = Color.WHITE
            }
        }
    }

    /**
     * The back key runs onBackPressed on key down and is consumed there; other keys go on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun requestBanner() {
        // The request runs on the IO scheduler and delivers on the main thread, because Glide's
        // into() has to be called on the main thread.
        bannerSubscription = apiService.getWinnerBanners(mTypeFullAccessToken, 2)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<Banner>>() {
                override fun onSuccess(response: ResponseData<Banner>) {
                    val images = response?.data?.images
                    // Only the first image is used. If the list is null or empty, imgBanner keeps
                    // whatever the layout gave it.
                    if (images != null && images.isNotEmpty()) {
                        Glide.with(this@ClubRankingActivity)
                                .load(images[0])
                                .placeholder(R.drawable.gold_board_winner)
                                .error(R.drawable.gold_board_winner)
                                .into(imgBanner)
                    }
                }

                override fun onError(error: Throwable) {
                    showPopupRequestError(error)
                }
            })
    }
}
