/*
 * Drives the signed-in app from the product tab to one motorcycle model's community channels, then
 * to a channel's topics and one topic's detail screen. The topic detail is built three times from
 * the same intent, so each copy reloads the like count and shows whether the previous like or
 * unlike was kept. The looper is paused, so every check on loaded content waits on a condition
 * rather than reading views right after a tap.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CommunityChannelListActivityTest {

    /**
     * A motorcycle's community button lists the channels; a channel's topics, one topic liked
     * (kept when it opens again) and unliked.
     */
    @Test
    public void readsATopicAndLikesIt() throws Exception {
        MainActivity main = Screens.signedIn("0956000002");
        HomeTabs.open(main, MainActivity.TAB_PRODUCT);
        Screens.click(main, R.id.layoutMotorColor);
        Activity motorcycles = Screens.next(main);
        ViewGroup products = motorcycles.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Winner X"));
        // Only rows already laid out as children are searched, and every matching row is tapped;
        // the wait above ensures the model's row is among them.
        for (int i = 0; i < products.getChildCount(); i++) {
            if (StartApp.texts(products.getChildAt(i)).contains("Winner X")) {
                Screens.tap(products.getChildAt(i).findViewById(R.id.layout_item_motorcycle_product));
            }
        }
        Activity detail = Screens.next(motorcycles);
        Screens.click(detail, R.id.txtCommubity);
        CommunityChannelListActivity channels = Screens.next(detail);
        Screens.waitWithFrames(() -> Screens.texts(channels).containsAll(List.of("Winner X riders", "Scooter owners")));

        // The channel row is found by its visible title anywhere in the window, not by list
        // position.
        Screens.tapRow(channels.getWindow().getDecorView(), "Winner X riders");
        CommunityTopicListActivity topics = Screens.next(channels);
        View list = topics.findViewById(R.id.recycler_post_community);
        Screens.waitWithFrames(() -> StartApp.texts(list).contains("Chain care after a rainy week"));
        assertTrue(StartApp.texts(list).contains("Weekend ride to Tam Dao"));

        Screens.tapRow(list, "Chain care after a rainy week");
        // The detail is not taken from the started-activity helper but built from its intent, so
        // the same intent can create fresh copies of the screen below.
        Intent opened = Screens.nextIntent(topics);
        CommunityTopicDetailActivity topic = Robolectric.buildActivity(CommunityTopicDetailActivity.class, opened).setup().visible().get();
        TextView likes = topic.findViewById(R.id.tv_sum_like);
        // The like label is the count, a space and the localized suffix, so seven likes read "7"
        // followed by " " and that suffix.
        String liked = " " + topic.getString(R.string.lb_like_topic_s);
        Screens.waitWithFrames(() -> ("7" + liked).contentEquals(likes.getText()));
        assertEquals("Trần Minh Khoa", ((TextView) topic.findViewById(R.id.tv_creator_topic)).getText().toString());
        // One tap on a topic not yet liked raises the count by one, from 7 to 8.
        Screens.click(topic, R.id.img_like_post);
        assertEquals("8" + liked, likes.getText().toString());

        // A new screen from the same intent must load 8, which shows the like outlived the first
        // screen.
        CommunityTopicDetailActivity again = Robolectric.buildActivity(CommunityTopicDetailActivity.class, opened).setup().visible().get();
        TextView likesAgain = again.findViewById(R.id.tv_sum_like);
        Screens.waitWithFrames(() -> ("8" + liked).contentEquals(likesAgain.getText()));
        // Tapping the like again on a liked topic unlikes it, taking 8 back to 7.
        Screens.click(again, R.id.img_like_post);
        assertEquals("7" + liked, likesAgain.getText().toString());
        // A third copy must load 7, so the unlike was kept as well.
        CommunityTopicDetailActivity third = Robolectric.buildActivity(CommunityTopicDetailActivity.class, opened).setup().visible().get();
        Screens.waitWithFrames(() -> ("7" + liked).contentEquals(((TextView) third.findViewById(R.id.tv_sum_like)).getText()));
    }
}
