/*
 * Covers e-vouchers end to end: vouchers are created through StubBackend's back-office call, then
 * the app is reopened so the home tab and the all-coupons screen load them. One test opens a
 * voucher and redeems it with a dealer code and a passcode, checking the backend's status. Another
 * books a service from a voucher tied to a scooter. The last pages the coupon list while the
 * network is switched off and back on through Robolectric's connectivity shadow.
 */
package vn.co.ralvivia.hondacrm.ui.activities.evoucher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.ViewAllPromotionCouponsActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EVoucherDetailActivityTest {

    /**
     * An e-voucher the back office gave opens from the home tab; the dealer's code and
     * passcode redeem it. The other programmes' vouchers open with their gift.
     */
    @Test
    public void opensAVoucherFromTheHomeTabAndRedeemsItAtADealer() throws Exception {
        String phone = "0934000018";
        Screens.signedIn(phone);
        // The back office answers with JSON whose data.id is the new voucher's id; only this first
        // voucher's id is kept because only it is redeemed.
        int voucher = JsonParser.parseString(StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "51"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "52");
        StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "53");
        // Reopening the main screen makes the home tab load the vouchers created after sign-in.
        MainActivity main = Screens.reopen();
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> StartApp.texts(home).contains("10% off spare parts"));
        Screens.tapRow(home, "10% off spare parts");
        EVoucherDetailActivity detail = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("10% off spare parts"));
        assertFalse(Screens.texts(detail).contains("E voucher deleted")); // shown only for a voucher that is gone
        assertFalse(Screens.texts(detail).contains("Show less")); // the programme's policy folded till Show more
        // Show more unfolds the programme's terms and turns the toggle into Show less.
        Screens.click(detail, R.id.btn_show_more);
        assertTrue(Screens.texts(detail).containsAll(List.of("Terms of use", "Valid once at any Honda dealer.", "Show less")));
        assertFalse(Screens.texts(detail).contains("Show more"));
        assertTrue(Screens.texts(detail).containsAll(List.of("Gift conditions", "10% off genuine spare parts, up to 500,000 VND."))); // the gift's policy

        // The dealer code is typed before Use; the passcode then goes into the Confirm dialog that
        // Use raises.
        Screens.type(detail, R.id.edit_text_dealer_code, "HN201");
        Screens.click(detail, R.id.btn_use);
        Dialog passcode = Screens.dialogShowing("Confirm");
        ((TextView) passcode.findViewById(R.id.edit_text_passcode)).setText("2468");
        Screens.tap(passcode.findViewById(R.id.btn_confirm));
        // Status 2 on the server marks the voucher redeemed; the screen then hides the Use button
        // and shows the success label.
        StubBackend.waitFor(() -> StubBackend.server().eVoucherStatus(phone, voucher) == 2);
        Screens.waitWithFrames(() -> detail.findViewById(R.id.btn_use).getVisibility() == View.INVISIBLE);
        assertEquals(detail.getString(R.string.text_used_e_voucher_successfully),
                ((TextView) detail.findViewById(R.id.label_distribution_info)).getText().toString());

        RecyclerView coupons = home.findViewById(R.id.rv_coupons);
        String[] gifts = {"Free car wash", "Free 20-point check"};
        for (int i = 0; i < gifts.length; i++) {
            String gift = gifts[i];
            // Positions 1 and 2 hold the other two programmes' coupons; each is scrolled into view
            // so its row is bound before it is tapped.
            coupons.scrollToPosition(i + 1);
            Screens.waitWithFrames(() -> StartApp.texts(coupons).contains(gift));
            Screens.tapRow(coupons, gift);
            // Each detail opens from main, so next(main) returns the newest activity started from
            // it.
            EVoucherDetailActivity other = Screens.next(main);
            Screens.waitWithFrames(() -> gift.contentEquals(((TextView) other.findViewById(R.id.label_title)).getText()));
            assertFalse(Screens.texts(other).contains("E voucher deleted"));
        }
    }

    /** An e-voucher of the user's scooter booked from its detail: at the dealer, the booking's service step has it chosen. */
    @Test
    public void aVoucherBookedComesChosen() throws Exception {
        String phone = "0934000019";
        Bookings.withScooter(phone, "RLHJK0955RY520001");
        // The vin ties the voucher to the user's scooter, the vehicle the booking below is made
        // for.
        StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "51", "vin", "RLHJK0955RY520001");
        MainActivity main = Screens.reopen();
        View home = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> StartApp.texts(home).contains("10% off spare parts"));
        Screens.tapRow(home, "10% off spare parts");
        EVoucherDetailActivity detail = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("10% off spare parts"));
        Screens.click(detail, R.id.btn_booking);
        // atDealer and services step from the booking screen to its service step, whose e-voucher
        // list must already hold the voucher.
        View services = Bookings.services(Bookings.atDealer(Screens.next(detail)));
        assertTrue(StartApp.texts(services.findViewById(R.id.rv_e_voucher)).contains("10% off spare parts")); // the voucher chosen
    }

    /** All coupons, pulled to refresh and scrolled to their end with no network: back online, the end loads the next page. */
    @Test
    public void theCouponsPageOnAfterLoadsFailOffline() throws Exception {
        String phone = "0934000017";
        MainActivity main = Screens.signedIn(phone);
        // Thirty-one vouchers are more than the first page: the list first shows 30, and only the
        // next page brings the 31st.
        for (int i = 0; i < 31; i++) {
            StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "51");
        }
        Screens.click(main, R.id.tvViewAllCoupons);
        ViewAllPromotionCouponsActivity all = Screens.next(main);
        RecyclerView coupons = all.findViewById(R.id.rv_coupons);
        Screens.waitWithFrames(() -> coupons.getAdapter().getItemCount() == 30);
        ConnectivityManager network = all.getApplicationContext().getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app treat itself as offline; the online info is kept so
        // it can be restored later.
        Shadows.shadowOf(network).setActiveNetworkInfo(null);
        // SwipeRefreshLayout keeps its refresh listener in a private field; calling it directly
        // has the same effect as a pull down the list.
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener"); // a pull down the list
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(coupons.getParent())).onRefresh();
        Screens.waitWithFrames(() -> !ShadowDialog.getLatestDialog().isShowing()); // the first page refused
        // Scrolling far past the end asks for the next page, which is refused offline as well.
        coupons.scrollBy(0, 100000);
        Screens.waitWithFrames(() -> !ShadowDialog.getLatestDialog().isShowing()); // the second page refused
        Shadows.shadowOf(network).setActiveNetworkInfo(online);
        // Scrolling up one pixel and back down reaches the end again once online, which loads the
        // second page's single voucher.
        coupons.scrollBy(0, -1);
        coupons.scrollBy(0, 1);
        Screens.waitWithFrames(() -> coupons.getAdapter().getItemCount() == 31);
    }
}
