/*
 * Hosts the lucky-draw flow in one navigation graph, picking its start screen from intent extras
 * and passing those extras to it as arguments. onCreate reads the stored access token, chooses a
 * start destination and sets the graph. Fragments read shared values such as programId, isExpired
 * and the isGo flags through this activity's public fields. Background music is owned here: one
 * looping player is created on demand, paused in onPause and released in onDestroy. Back presses
 * go first to two fragments' own handlers, and otherwise to the navigation back stack.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw

import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ChooseColorVehicleFragment
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ConductSurveyFragment
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabFragment
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils

class LuckyDrawActivity : BaseActivity() {

    companion object {
        const val HAVE_GIFT = "HAVE_GIFT"
    }

    lateinit var navHostFragment: NavHostFragment

    private lateinit var navController: NavController

    lateinit var mTypeFullAccessToken: String


    var statusBarUtils = StatusBarUtils()
    var isShowList = true

    var isGoInputInformation = false
    var isGoSurvey = false
    var isGoChooseColor = false
    var isGoPolicy = false

    /**
     * Both options pop back to welcomeDrawInfo. This one keeps that screen on the stack, and the
     * next one removes it as well.
     */
    val navOptionsInclusiveFalse =
        NavOptions.Builder().setPopUpTo(R.id.welcomeDrawInfo, false).build()
    val navOptionsInclusiveTrue = NavOptions.Builder().setPopUpTo(R.id.welcomeDrawInfo, true).build()

    private var musicBgMediaPlayer: MediaPlayer? = null

    var programId = 0
    var isExpired = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lucky_draw)
        val token = PrefUtils.getFullTypeAccessToken(this)
        // With no stored token, onCreate stops here and navHostFragment stays unset, which is why
        // onBackPressed checks it.
        if (TextUtils.equals(token, null)) return

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this).toString()

        setFullScreenNoStatusBar()
        changeStatusBarColor(0)

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragNavHost) as NavHostFragment
        navController = navHostFragment.navController

        isShowList = intent.getBooleanExtra("show_list", true)

        val bundle = Bundle()
        bundle.putString("key_img", "")
        // Extras are copied into the start arguments only when a single program is opened. key_img
        // is always present and is empty by default, and id_lucky goes in as key_program_id.
        if (!isShowList) {
            val destination = intent.getIntExtra("id_lucky", 0)
            val isExpired = intent.getBooleanExtra("id_expired", false)
            val keyImg = intent.getStringExtra("key_img")
            val keyDestination = intent.getStringExtra("key_destination")
            bundle.putBoolean("id_expired", isExpired)
            bundle.putInt("key_program_id", destination)
            bundle.putString("key_img", keyImg)
            bundle.putString("key_destination", keyDestination)
        }

        var finalDestination = R.id.homeVisionLuckyFragment
        if (!isShowList) {
            val isNavigateToSpin = intent.getBooleanExtra("KEY_NAVIGATE_TO_SPIN", false)
            val navigateTarget = intent.getStringExtra("key_destination") ?: "key_null"

            // When show_list is true (the default), homeVisionLuckyFragment opens. When it is
            // false, KEY_NAVIGATE_TO_SPIN true with no key_destination opens luckyDraw and also
            // stores programId and isExpired; every other case opens welcomeDrawInfo.
            if (isNavigateToSpin && navigateTarget == "key_null") {
                programId = intent.getIntExtra("id_lucky", 0)
                isExpired = intent.getBooleanExtra("id_expired", false)
                finalDestination = R.id.luckyDraw
            } else {
                finalDestination = R.id.welcomeDrawInfo
            }
        }
        val navGraph =
            navController.navInflater.inflate(R.navigation.nav_lucky_draw_graph).also {
                // The start destination must be set before setGraph, which navigates to it with
                // the bundle as its arguments.
                it.startDestination = finalDestination
            }
        navController.setGraph(
            navGraph, bundle
        )

    }

    fun playBgMusic() {
        if (isFinishing || isDestroyed) return

        // The player is created once and loops until it is paused.
        if (musicBgMediaPlayer == null) {
            musicBgMediaPlayer = MediaPlayer.create(this, R.raw.bg_play_lucky_draw).apply {
                isLooping = true
            }
        }

        if (musicBgMediaPlayer?.isPlaying == false) {
            musicBgMediaPlayer!!.start()
        }
    }

    /**
     * This pauses rather than releases, so a later playBgMusic resumes the same player.
     */
    fun pauseBgMusic() {
        if (musicBgMediaPlayer?.isPlaying == true) {
            musicBgMediaPlayer?.pause()
        }
    }

    override fun onPause() {
        pauseBgMusic()
        super.onPause()
    }

    override fun onDestroy() {
        DealerTabFragment.fromLuckyDrawScreen = false
        AppSharedPrefs.playLuckyDraw = false
        // Nulling the player after release leaves no released instance for the other methods.
        musicBgMediaPlayer?.run {
            stop()
            release()
        }
        musicBgMediaPlayer = null

        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!::navHostFragment.isInitialized) {
            super.onBackPressed()
            return
        }
        // The host's first child fragment is taken as the visible screen.
        val childFragment =
            navHostFragment.childFragmentManager.fragments[0]

        // If nothing is left to pop, the activity's default back handling runs.
        when (childFragment) {
            is ChooseColorVehicleFragment -> childFragment.handleBackPress()
            is ConductSurveyFragment -> childFragment.handleBackPress()
            else -> if (!navController.popBackStack()) {
                super.onBackPressed()
            }
        }
    }


}
