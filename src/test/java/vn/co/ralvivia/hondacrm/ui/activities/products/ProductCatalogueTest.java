package vn.co.ralvivia.hondacrm.ui.activities.products;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductCatalogueTest {

    /** The products tab: the given half opens its catalogue. */
    private static Activity catalogue(String phone, int half) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        TabLayout tabs = main.findViewById(R.id.tabsBottom);
        ((View) tabs.getTabAt(MainActivity.TAB_PRODUCT).view).performClick();
        Screens.click(main, half);
        return Screens.next(main);
    }

    /** Job 22: the motorcycle catalogue of data/products.json, then only the manual-clutch ones. */
    @Test
    public void browseAndFilterMotorcycles() throws Exception {
        Activity list = catalogue("0904100001", R.id.layoutMotorColor);
        assertEquals(MotorcycleProductListActivity.class, list.getClass());
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Winner X"));
        List<String> shown = StartApp.texts(products);
        assertTrue(shown.toString(), shown.containsAll(List.of("Air Blade 160", "SH 160i", "Vision")));
        assertFalse(shown.contains("Honda CR-V"));

        Screens.click(list, R.id.tv_filter);
        PopupWindow filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(filter.getContentView()).contains("Xe côn tay"));
        Screens.tap(filter.getContentView(), "Xe côn tay");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        filter.getContentView().findViewById(R.id.btn_apply).performClick();
        Screens.waitWithFrames(() -> !StartApp.texts(products).contains("Vision"));
        assertEquals("Winner X", StartApp.texts(products).get(0));
        assertFalse(StartApp.texts(products).contains("SH 160i"));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_general_num_products)).getText().toString());
        assertEquals("(1)", ((TextView) list.findViewById(R.id.tv_condition)).getText().toString());
    }
}
