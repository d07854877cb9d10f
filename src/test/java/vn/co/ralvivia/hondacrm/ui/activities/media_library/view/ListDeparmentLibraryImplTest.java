/*
 * Drives the safety-driving media library through Robolectric, starting from a signed-in main
 * screen. The side menu opens the department list, a department opens its groups, and a group
 * opens its posts. Each test walks that chain and hands every new screen to the next step. The
 * first test checks like counts toggling, each post's visible texts, and which screen each
 * show-all button starts. The second test checks the index a video post hands its player. The post
 * helper scrolls a row into view before reading it, because rows are only bound once laid out.
 */
package vn.co.ralvivia.hondacrm.ui.activities.media_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.ViewDetailPostFileActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.ViewDetailPostImageActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.ViewDetailPostVideoActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.ViewPostSafetyDrivingActivity;

/**
 * Paused looper mode queues main-thread work instead of running it at once, so the checks below
 * wait with Screens.waitWithFrames rather than asserting straight after a tap.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListDeparmentLibraryImplTest {

    /**
     * The side menu's safety driving opens the library; its safe-driving department's groups,
     * one group's posts: an image liked and unliked, each post's items in full (images, videos, files).
     */
    @Test
    public void browsesTheSafetyLibraryAndLikesAnImage() throws Exception {
        MainActivity main = Screens.signedIn("0956000008");
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_safety_driving);
        ListDeparmentLibraryImpl library = Screens.next(main);
        View departments = library.findViewById(R.id.rv_deparment);
        // The department list fills in asynchronously, and tapping before the row exists would
        // find nothing, so the test waits for the row's text first.
        Screens.waitWithFrames(() -> StartApp.texts(departments).contains("Lái xe an toàn"));
        Screens.tapRow(departments, "Lái xe an toàn");
        SafetyLibratyDetailImpl safety = Screens.next(library);
        View groups = safety.findViewById(R.id.rcv_list_category);
        Screens.waitWithFrames(() -> StartApp.texts(groups).contains("Lái xe trời mưa"));
        assertTrue(StartApp.texts(groups).contains("Lái xe ban đêm"));

        Screens.tapRow(groups, "Lái xe trời mưa");
        ViewPostSafetyDrivingActivity posts = Screens.next(safety);
        RecyclerView list = posts.findViewById(R.id.rcv_show_list_post);
        Screens.waitWithFrames(() -> StartApp.texts(list).contains("Braking on wet roads"));
        // Row 0 is the image post, and like_status_1 holds its like count, which starts at 14.
        TextView likes = post(list, 0).findViewById(R.id.like_status_1);
        assertEquals("14", likes.getText().toString());
        // Each tap toggles the like: 14 goes to 15, and tapping the new value brings it back to
        // 14. The post therefore ends as it started, and the text check below still sees 14.
        Screens.tap(likes, "14");
        Screens.waitWithFrames(() -> "15".contentEquals(likes.getText()));
        Screens.tap(likes, "15");
        Screens.waitWithFrames(() -> "14".contentEquals(likes.getText()));
        // each post shows its own section only: the title, the likes of its pictures or video, its file
        assertEquals(List.of("Braking on wet roads", "14", "3"), StartApp.texts(post(list, 0)));
        // Row 1, the video post, shows only its title and a single count, 5.
        assertEquals(List.of("Visibility in heavy rain", "5"), StartApp.texts(post(list, 1)));
        // Row 2 is a file post: it shows its title, the file name and the open-file label, with no
        // like count.
        assertEquals(List.of("Rainy season handbooks", "rain-handbook.pdf", posts.getString(R.string.lb_open_file)), StartApp.texts(post(list, 2)));

        // The image show-all button opens the image detail, whose grid is awaited until its
        // adapter holds the post's three pictures.
        Screens.tap(post(list, 0).findViewById(R.id.btn_show_all_image));
        ViewDetailPostImageActivity images = Screens.next(posts);
        View grid = images.findViewById(R.id.rcv_show_list_detail_post);
        Screens.waitWithFrames(() -> ((RecyclerView) grid).getAdapter() != null && ((RecyclerView) grid).getAdapter().getItemCount() == 3);
        // The video and file buttons are checked only by the class named in the Intent they start.
        // The list still belongs to the posts screen, so rows 1 and 2 are read there.
        Screens.tap(post(list, 1).findViewById(R.id.btn_show_all_video));
        Intent videos = Screens.nextIntent(posts);
        assertEquals(ViewDetailPostVideoActivity.class.getName(), videos.getComponent().getClassName());
        Screens.tap(post(list, 2).findViewById(R.id.btn_show_all_file));
        Intent files = Screens.nextIntent(posts);
        assertEquals(ViewDetailPostFileActivity.class.getName(), files.getComponent().getClassName());

        // The group list of the same safety screen is used again. The second group opens a fresh
        // posts screen, and its own list is read instead of the first one's.
        Screens.tapRow(groups, "Lái xe ban đêm");
        RecyclerView night = ((ViewPostSafetyDrivingActivity) Screens.next(safety)).findViewById(R.id.rcv_show_list_post);
        Screens.waitWithFrames(() -> StartApp.texts(night).contains("Lights and reflectors"));
        assertEquals(List.of("Lights and reflectors", "6"), StartApp.texts(post(night, 0))); // one picture: no second one to like
    }

    /** A video post below the first row plays from its own first video, not from its row's number. */
    @Test
    public void aVideoPostPlaysFromItsFirstVideo() throws Exception {
        // A separate account signs in, then the same menu, department and group steps lead to the
        // rainy group's posts.
        MainActivity main = Screens.signedIn("0956006481");
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_safety_driving);
        ListDeparmentLibraryImpl library = Screens.next(main);
        View departments = library.findViewById(R.id.rv_deparment);
        Screens.waitWithFrames(() -> StartApp.texts(departments).contains("Lái xe an toàn"));
        Screens.tapRow(departments, "Lái xe an toàn");
        SafetyLibratyDetailImpl safety = Screens.next(library);
        View groups = safety.findViewById(R.id.rcv_list_category);
        Screens.waitWithFrames(() -> StartApp.texts(groups).contains("Lái xe trời mưa"));
        Screens.tapRow(groups, "Lái xe trời mưa");
        ViewPostSafetyDrivingActivity posts = Screens.next(safety);
        RecyclerView list = posts.findViewById(R.id.rcv_show_list_post);
        Screens.waitWithFrames(() -> StartApp.texts(list).contains("Visibility in heavy rain"));
        // Row 1 is the video post; tapping its video area starts the player directly, without
        // going through the show-all button.
        Screens.tap(post(list, 1).findViewById(R.id.layoutVideoPost));
        Intent video = Screens.nextIntent(posts);
        assertEquals(PlayVideoMedia.class.getName(), video.getComponent().getClassName());
        // The index extra must be 0, the first video of this post, even though the row sits at
        // position 1. The -1 default makes a missing extra fail as well.
        assertEquals(0, video.getIntExtra("index", -1));
    }

    /** The post at position, scrolled into view (the images above it may push it down). */
    private static View post(RecyclerView list, int position) throws Exception {
        // RecyclerView returns null from findViewHolderForAdapterPosition for a row that has not
        // been laid out. Rows below tall image posts may be off screen, so scrolling comes first
        // and the wait lasts until a layout pass has bound the row.
        list.scrollToPosition(position);
        Screens.waitWithFrames(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
