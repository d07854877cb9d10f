/*
 * Checks the news-and-promotions list reached from the home tab, then a promotion delivered
 * through the notification centre. The promotion notification is pushed through the back office
 * before any screen opens, so it is already waiting when the notification tab is shown at the end.
 * The list must show the news and promotion items named and leave out the Thu Duc one. A promotion
 * row opens its detail screen, while a news row is checked only by the Intent it starts.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewsAndPromotionActivityTest {
    private static final String PHONE = "0956000003";

    /**
     * The home tab's news and promotions list (news and running promotions); a promotion's
     * detail, a news item opening the news screen; a promotion sent to the notification centre.
     */
    @Test
    public void listsNewsAndPromotionsAndOpensThem() throws Exception {
        MainActivity main = Screens.signedIn(PHONE);
        // The notification names category 2 in both languages and carries scenario 10 with
        // promotion_id 304. Tapping it at the end is expected to open a promotion detail screen.
        StubBackend.backOffice("notify", "phone", PHONE, "notification", "{\"category\": {\"id\": 2, \"name_en\": \"Promotions\", \"name_vi\": \"Khuyến mãi\"},"
                + " \"notifiable_type\": {\"en\": \"New promotion\", \"vi\": \"Khuyến mãi mới\"},"
                + " \"message\": {\"en\": \"Helmet week at Cau Giay.\", \"vi\": \"Tuần lễ mũ bảo hiểm tại Cầu Giấy.\"},"
                + " \"data\": {\"scenario\": 10, \"promotion_id\": 304}}");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The news title is looked up in the home fragment's own view, which is fetched from the
        // pager adapter by TAB_HOME.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_title_new_promotion));
        NewsAndPromotionActivity list = Screens.next(main);
        View rows = list.findViewById(R.id.listNewsAndPromotion);
        // The wait covers one item because the rows load asynchronously; the remaining items are
        // checked once it ends.
        Screens.waitWithFrames(() -> StartApp.texts(rows).contains("Honda Day check-in gift"));
        assertTrue(StartApp.texts(rows).containsAll(List.of("Five tips for riding in the rainy season", "Free oil change in May")));
        assertFalse(StartApp.texts(rows).contains("Year-end service at Thu Duc"));

        // The promotion row opens NewsAndPromotionDetailActivity, which is awaited until its title
        // is shown.
        Screens.tapRow(rows, "Free oil change in May");
        NewsAndPromotionDetailActivity promotion = Screens.next(list);
        Screens.waitWithFrames(() -> Screens.texts(promotion).contains("Free oil change in May"));
        // The rows still belong to the list screen, so the news row is tapped there. The Intent it
        // starts must target DetailNewsActivity with IdNews 1001, and the 0 default makes a
        // missing extra fail.
        Screens.tapRow(rows, "Five tips for riding in the rainy season");
        Intent news = Screens.nextIntent(list);
        assertEquals(DetailNewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(1001, news.getIntExtra("IdNews", 0));

        // The notification tab opens on the same main screen. Its category list fills in
        // asynchronously, so the Vietnamese promotions name is awaited before tapping.
        HomeTabs.open(main, MainActivity.TAB_NOTIFICATION);
        View categories = main.findViewById(R.id.rvCateTypeNotification);
        Screens.waitWithFrames(() -> StartApp.texts(categories).contains("Khuyến mãi"));
        Screens.tapRow(categories, "Khuyến mãi"); // the promotions, asked again
        View inbox = main.findViewById(R.id.lv_notification_list);
        Screens.waitWithFrames(() -> StartApp.texts(inbox).contains("Tuần lễ mũ bảo hiểm tại Cầu Giấy."));
        // The inbox row shows the Vietnamese message, so the row is found by that text. The detail
        // screen is then checked for the English text without its final full stop.
        Screens.tapRow(inbox, "Tuần lễ mũ bảo hiểm tại Cầu Giấy.");
        NewsAndPromotionDetailActivity notified = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(notified).contains("Helmet week at Cau Giay"));
    }
}
