/*
 * One Robolectric test opens the news list from the home tab's more-news control and opens a
 * story. It then taps the story's like control twice, checking the count text after each tap. The
 * home page's view is reached through the pager's adapter, and each check after a tap waits
 * through frames because the looper is paused.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.views;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListNewsActivityTest {
    private static final String RAINY_SEASON = "Five tips for riding in the rainy season";

    /** The home tab's more-news lists the news; one opens with its 12 likes, a tap likes it, another unlikes it. */
    @Test
    public void readsNewsAndLikesIt() throws Exception {
        MainActivity main = Screens.signedIn("0934000032");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home fragment's view is taken from the adapter, and home_show_more_news is looked up
        // inside that view.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_show_more_news));
        ListNewsActivity list = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(list).contains(RAINY_SEASON));
        assertTrue(Screens.texts(list).contains("New Winner X colours arrive at dealers"));

        // tapRow finds the row in recycle_list_new by its title text.
        Screens.tapRow(list.findViewById(R.id.recycle_list_new), RAINY_SEASON);
        DetailNewsActivity news = Screens.next(list);
        TextView likes = news.findViewById(R.id.tv_unlike_new);
        // The count text starts with the number followed by a space, so a prefix of "12 " cannot
        // match 120.
        Screens.waitWithFrames(() -> likes.getText().toString().startsWith("12 "));
        assertTrue(Screens.texts(news).contains(RAINY_SEASON));

        // tv_unlike_new holds the count and also takes the taps: the first tap raises it to 13,
        // and the second brings it back to 12.
        Screens.click(news, R.id.tv_unlike_new);
        Screens.waitWithFrames(() -> likes.getText().toString().startsWith("13 "));
        Screens.click(news, R.id.tv_unlike_new);
        Screens.waitWithFrames(() -> likes.getText().toString().startsWith("12 "));
    }
}
