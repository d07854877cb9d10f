package vn.co.ralvivia.hondacrm.ui.activities.events;

import static org.junit.Assert.assertEquals;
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
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DetailEventVideoActivityTest {
    private static final String PHONE = "0934000601";

    /**
     * Job 34: the home tab's row of the events the user is interested in opens the event; "going"
     * registers the user, a second tap unregisters.
     */
    @Test
    public void goingRegistersForTheEventAndASecondTapUnregisters() throws Exception {
        Screens.signedIn(PHONE);
        Screens.asUser("POST", "send-action-event", "id", "601", "action", "2"); // interested
        MainActivity main = Screens.reopen();
        DetailEventVideoActivity event = openFromHome(main);
        assertTrue(Screens.texts(event).contains("Sân vận động Mỹ Đình, Nam Từ Liêm, Hà Nội"));
        assertEquals(View.GONE, event.findViewById(R.id.imgIconGoing).getVisibility());

        Screens.click(event, R.id.btn_will);
        StubBackend.waitFor(() -> Integer.valueOf(1).equals(StubBackend.server().eventAction(PHONE, 601)));

        DetailEventVideoActivity again = openFromHome(main);
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgIconGoing).getVisibility());
        Screens.click(again, R.id.btn_will);
        StubBackend.waitFor(() -> StubBackend.server().eventAction(PHONE, 601) == null);
        assertEquals(View.GONE, again.findViewById(R.id.imgIconGoing).getVisibility());
    }

    private static DetailEventVideoActivity openFromHome(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> StartApp.texts(home).contains("Honda Riding Day"));
        Screens.tapRow(home.findViewById(R.id.rv_event), "Honda Riding Day");
        DetailEventVideoActivity event = Screens.next(main);
        TextView title = event.findViewById(R.id.tf_tittle_event);
        Screens.waitWithFrames(() -> "Honda Riding Day".contentEquals(title.getText()));
        return event;
    }
}
