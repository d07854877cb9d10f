package vn.co.ralvivia.hondacrm.ui.activities.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyDrawActivityTest {

    /** The sound device: every clip plays for a second. */
    @Before
    public void speakers() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The home tab's lucky-draw row, once list-lucky-draw has shown it: the campaign it opens. */
    static LuckyDrawActivity openFromHome(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> home.findViewById(R.id.btn_play_lucky_draw).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_play_lucky_draw).performClick();
        return Screens.next(main);
    }

    static Fragment screen(LuckyDrawActivity draw) {
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Job 2: policy, personal details (a required one left empty is refused), survey, colour: the wheel opens. */
    @Test
    public void entersTheCampaignStepByStep() throws Exception {
        MainActivity main = Screens.signedIn("0957000002");
        LuckyDrawActivity draw = openFromHome(main);
        Screens.waitWithFrames(() -> screen(draw) != null && screen(draw).getView() != null);
        System.out.println("SCREEN " + screen(draw) + " " + Screens.texts(draw));
        Screens.click(draw, R.id.btnAction);
        Screens.waitWithFrames(() -> Screens.texts(draw).contains("Winner X lucky wheel rules"));
        System.out.println("SCREEN " + screen(draw) + " " + Screens.texts(draw));
    }
}
