/*
 * Robolectric tests open the intellectual property list from a signed-in user's side menu. The
 * first test follows a PDF row to OwnerManualActivity's WebView and checks the loaded URL. It then
 * switches to the third tab and follows an image row to ShowImageMedia, checking one pixel of the
 * picture. The second test rebuilds the list through ActivityController.recreate and checks that
 * its rows load again. tapRow idles the main looper for a second before it taps a list's first
 * child.
 */
package vn.co.ralvivia.hondacrm.ui.activities.intellectual_property_right_of_honda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.media_library.view.ShowImageMedia;
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListIntellectualPropertyActivityTest {

    @Test
    public void theListsPdfAndImageOpenTheirDocuments() throws Exception {
        MainActivity main = Screens.signedIn("0910000013");
        Screens.menu(main, R.string.list_intellectual_property_header);
        ListIntellectualPropertyActivity list = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(list).contains("Trademarks and logos"));
        // The test expects the first row of the PDF list to lead to the trademarks file.
        tapRow(list.findViewById(R.id.rcv_pdf_intellectual_property));
        OwnerManualActivity pdf = Screens.next(list);
        // On mobile data (Robolectric's network) the screen asks first.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_spare_part));
        WebView page = pdf.findViewById(R.id.webView);
        // The loaded URL doubles as the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("/files/trademarks.pdf"));

        // getTabAt(2) is the third tab. frames lets the pager settle before the wait for the image
        // list.
        Screens.tap(((TabLayout) list.findViewById(R.id.tabs_intellectual_property)).getTabAt(2).view);
        Screens.frames(list);
        Screens.waitWithFrames(() -> Screens.texts(list).contains("Product designs"));
        tapRow(list.findViewById(R.id.rcv_image_intellectual_property));
        ShowImageMedia image = Screens.next(list);
        ViewPager pages = image.findViewById(R.id.viewpagerShowImage);
        // The wait ends only once the first page's ImageView holds a BitmapDrawable. Any other
        // drawable type keeps it polling.
        Screens.waitWithFrames(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        // The served picture is plain red (not the error drawable).
        assertEquals(Color.rgb(204, 0, 0), ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap().getPixel(5, 5));
    }

    /** The lists, made anew (the phone turned), show their documents again. */
    @Test
    public void theListsShowAgainAfterTheScreenIsMadeAnew() throws Exception {
        MainActivity main = Screens.signedIn("0910000014");
        Screens.menu(main, R.string.list_intellectual_property_header);
        // The activity is built by hand from the started intent so that the test holds the
        // controller that recreate needs.
        ActivityController<ListIntellectualPropertyActivity> screen = Robolectric.buildActivity(ListIntellectualPropertyActivity.class,
                Screens.nextIntent(main)).setup().visible();
        Screens.waitWithFrames(() -> Screens.texts(screen.get()).contains("Trademarks and logos"));
        // recreate destroys the activity and creates it again. After that, screen.get() returns
        // the new instance, which has to load its rows itself.
        screen.recreate();
        Screens.waitWithFrames(() -> Screens.texts(screen.get()).contains("Trademarks and logos"));
    }

    private static void tapRow(RecyclerView rows) {
        // One second of main looper time lets the list lay out its rows. getChildAt(0) is null
        // until it does.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(rows.getChildAt(0));
    }
}
