/*
 * Follows a customer promotion from the dealer-promotion list to its check-in screen. The QR image
 * there is decoded with ZXing, and its text is compared with the JSON of the promotion code and
 * the saved customer's id. The saved profile must exist before the code is built, so the test
 * waits for it first, and an After method resets it once the test ends.
 */
package vn.co.ralvivia.hondacrm.ui.activities.qr_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.PromotionComingMapFragment;
import vn.co.ralvivia.hondacrm.utils.Utils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QRCodeActivityTest {
    private static final String HONDA_DAY = "Honda Day check-in gift";

    /** A customer promotion's check-in button shows the QR code of its code and the customer. */
    @Test
    public void showsThePromotionsCheckInCode() throws Exception {
        MainActivity main = Screens.signedIn("0956000004");
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null); // the code carries the customer's id
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_promotion_dealer);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        ListPromotionActivity promotions = Screens.next(main);
        // The list comes from the coming-tab fragment; if several match, the last one found is
        // used.
        View running = null;
        for (Fragment page : promotions.getSupportFragmentManager().getFragments()) {
            if (page instanceof PromotionComingMapFragment) {
                running = page.getView().findViewById(R.id.listPromotion);
            }
        }
        RecyclerView list = (RecyclerView) running;
        // Lambdas can capture only effectively final locals, so one-element arrays carry the found
        // row and the next scroll position out of the wait condition.
        View[] row = new View[1];
        int[] next = new int[1];
        Screens.waitWithFrames(() -> { // the list scrolled row by row, as a person looks for the promotion
            for (int child = 0; child < list.getChildCount(); child++) {
                if (StartApp.texts(list.getChildAt(child)).contains(HONDA_DAY)) {
                    row[0] = list.getChildAt(child);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // The position cycles with the modulo, so with 5 items it scrolls 0, 1, 2, 3, 4,
                // then 0 again on later checks.
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        Screens.tapRow(row[0], HONDA_DAY);
        DetailDealerPromotionActivity detail = Screens.next(promotions);
        // The check-in button becomes visible only once the detail has loaded.
        Screens.waitWithFrames(() -> detail.findViewById(R.id.check_in_button).getVisibility() == View.VISIBLE);

        Screens.click(detail, R.id.check_in_button);
        QRCodeActivity qr = Screens.next(detail);
        assertTrue(Screens.texts(qr).contains(HONDA_DAY));
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qr_code_screen_image)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills ARGB values row by row with the width as stride, the layout
        // RGBLuminanceSource reads; the reader throws if it finds no code.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // The expected id comes from the saved profile, which the first wait made sure exists.
        assertEquals("{\"promotion_code\":\"HONDA-DAY\",\"customer_id\":\"" + Utils.getSavedUserProfile().getId() + "\"}", text);
    }

    /**
     * Runs after each test, passed or failed, so the next test starts with no saved profile.
     */
    @After
    public void forgetProfile() {
        Utils.saveUserProfileLocal(null); // kept by SharedPrefs across this sandbox's tests
    }
}
