/*
 * Covers the digital owner's manual from two entry points: the home tab's explore dialog for cars
 * and the side menu for motorcycles. The first test walks from the car list to one car's manual
 * list, then to another car with a single manual that opens straight into the viewer. It also
 * checks the viewer's mobile-data prompt, like counter and comment panel. The second test checks
 * the motorcycle list and that a single manual is handed over as a pdfUrl extra. Each activity is
 * taken with Screens.next from the one whose tap started it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.owner_manual;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.digital_owner_manual.DigitalOwnerManualActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OwnerManualActivityTest {

    /**
     * Explore's owner manual lists the cars that have one; the CR-V's two manuals are listed,
     * the City's only manual opens: its PDF, views, likes and comments; a blank comment cannot be sent.
     */
    @Test
    public void readsAManualLikesItAndComments() throws Exception {
        MainActivity main = Screens.signedIn("0956000001");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The explore button lives inside the home fragment's view, so that view is taken from the
        // pager adapter's fragment at TAB_HOME.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.owner_manual);
        // Explore opens a category dialog; the owner-manual row is found by its localized title
        // inside that dialog's decor view.
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        DigitalOwnerManualActivity cars = Screens.next(main);
        View rows = cars.findViewById(R.id.rcv_vehicle);
        Screens.waitWithFrames(() -> StartApp.texts(rows).containsAll(List.of("Honda CR-V", "Honda City")));
        // The car list must not include a motorcycle model.
        assertFalse(StartApp.texts(rows).contains("Winner X"));

        Screens.tapRow(rows, "Honda CR-V");
        ListOwnerManualActivity manuals = Screens.next(cars);
        // The car with two manuals opens a list activity; the exact list holds both titles in this
        // order.
        assertEquals(List.of("Honda CR-V 2023 owner's manual", "Honda CR-V quick guide"),
                StartApp.texts(manuals.findViewById(R.id.rv_list_om)));

        // rows still belongs to the car list activity, which remains alive under the manual list,
        // so the next screen is again taken from cars. A car with one manual opens the viewer
        // directly.
        Screens.tapRow(rows, "Honda City");
        OwnerManualActivity manual = Screens.next(cars);
        // on mobile data the viewer asks first
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_spare_part) != null);
        // Confirming the prompt lets the viewer load the PDF, whose URL is then read from the
        // WebView's shadow.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.watch_video_spare_part));
        String shown = shadowOf((WebView) manual.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(shown, shown.endsWith("/files/owner-manual-city.pdf"));
        TextView likes = manual.findViewById(R.id.tv_total_like);
        // The like count arrives asynchronously and is polled; the view count is then read without
        // waiting.
        Screens.waitWithFrames(() -> "9".contentEquals(likes.getText()));
        assertEquals("241", ((TextView) manual.findViewById(R.id.tv_total_view)).getText().toString());
        Screens.click(manual, R.id.fab_like);
        // One like raises the count by exactly one, from 9 to 10.
        Screens.waitWithFrames(() -> "10".contentEquals(likes.getText()));

        Screens.click(manual, R.id.fab_comment);
        View comments = manual.findViewById(R.id.rcv_comments);
        Screens.waitWithFrames(() -> StartApp.texts(comments).contains("Trang bảo dưỡng định kỳ rất rõ ràng."));
        View send = manual.findViewById(R.id.btn_send_message);
        Screens.type(manual, R.id.edt_comment, "   ");
        // Whitespace alone counts as blank: the send button stays unclickable until text with a
        // visible character is typed.
        assertFalse("a blank comment cannot be sent", send.isClickable());
        Screens.type(manual, R.id.edt_comment, "Clear pictures of the dashboard.");
        assertTrue(send.isClickable());
        Screens.click(manual, R.id.btn_send_message);
        // Sending is followed by a confirmation dialog with this text, which must be showing.
        Screens.dialogShowing(manual.getString(R.string.digital_owner_manual_confirm_comment));
        Screens.click(manual, R.id.rlt_mask_comment); // a tap beside the panel closes it
        Screens.click(manual, R.id.fab_comment); // and opens it again, asking for the comments
        // The posted comment is expected in the list fetched when the panel reopens.
        Screens.waitWithFrames(() -> StartApp.texts(comments).contains("Clear pictures of the dashboard."));
    }

    /**
     * The side menu's owner-manual row for motorcycles lists the motorcycle
     * categories with the models that have a manual; Winner X's only manual opens.
     */
    @Test
    public void motorcycleManualsFromTheSideMenu() throws Exception {
        MainActivity main = Screens.signedIn("0964000015");
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_moto);
        DigitalOwnerManualActivity motorcycles = Screens.next(main);
        assertTrue(Screens.texts(motorcycles).contains(motorcycles.getString(R.string.digital_owner_manual_title_mc)));
        View rows = motorcycles.findViewById(R.id.rcv_vehicle);
        // equals rather than contains: the list must hold exactly a category header followed by
        // its one model, in that order.
        Screens.waitWithFrames(() -> StartApp.texts(rows).equals(List.of("Manual clutch", "Winner X")));

        Screens.tapRow(rows, "Winner X");
        // Here the viewer is not opened; only the pdfUrl extra of the intent started by the row
        // tap is checked.
        String pdf = Screens.nextIntent(motorcycles).getStringExtra("pdfUrl");
        assertTrue(pdf, pdf.endsWith("/files/owner-manual-winner-x.pdf"));
    }
}
