/*
 * Walks Explore's cost estimate for a car from the home tab, through its category dialog, to the
 * result screen. The vehicle spinner drives the version, area and colour spinners, which refill
 * asynchronously, so the test waits until their contents belong to the chosen car before
 * estimating. The same estimate screen is then reused with another province, and the two results
 * are compared on plate fee and total.
 */
package vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.views;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.net.model.dealer.Province;
import vn.co.ralvivia.hondacrm.net.model.estimacost.Datum;
import vn.co.ralvivia.hondacrm.net.model.products.compare_product.ModelProduct;
import vn.co.ralvivia.hondacrm.ui.activities.estimate_cost.model.Vehicle;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EstimateCostAutomobileActivityTest {

    /** Explore's cost estimate for a Honda City G (its one colour) registered in inner Ha Noi (12% fee, 20M plate). */
    @Test
    public void estimatesACarsOnRoadCost() throws Exception {
        MainActivity main = Screens.signedIn("0912000261");
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_estimate_cost);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        EstimateCostAutomobileActivity estimate = Screens.next(main);

        Spinner cars = estimate.findViewById(R.id.spinner_vehicle);
        // Three cars load; the one named Honda City is selected by scanning the adapter's items.
        Screens.waitWithFrames(() -> cars.getAdapter().getCount() == 3);
        for (int position = 0; position < 3; position++) {
            if ("Honda City".equals(((Vehicle) cars.getAdapter().getItem(position)).getProductName())) {
                cars.setSelection(position);
            }
        }
        Spinner versions = estimate.findViewById(R.id.spinner_modle);
        Spinner areas = estimate.findViewById(R.id.spinner_area);
        Spinner colours = estimate.findViewById(R.id.spinner_color);
        // The version and colour spinners first hold the first car's data, so counts alone could
        // match stale lists; the price prefix 499 ties them to the City and its G version.
        Screens.waitWithFrames(() -> versions.getAdapter().getCount() == 2 && areas.getAdapter().getCount() == 2
                && String.valueOf(((ModelProduct) versions.getAdapter().getItem(0)).getPrice()).startsWith("499") // the City's versions, not the first car's
                && colours.getAdapter().getCount() == 1 && ((Datum) colours.getAdapter().getItem(0)).getPrice().startsWith("499")); // and the G's colour
        Screens.click(estimate, R.id.btn_estimate_cost);

        EstimateCostAutomobileResultActivity result = Screens.next(estimate);
        // The 12% fee on 499,000,000 gives 59,880,000; with the 20,000,000 plate that makes
        // 578,880,000, and the total 581,260,700 is 2,380,700 above it.
        assertTrue(Screens.texts(result).toString(), Screens.texts(result).containsAll(List.of("Honda City", "G", " Trắng ngọc trai",
                "499,000,000 VNĐ", "12%", "59,880,000 VNĐ", "20,000,000 VNĐ", "581,260,700 VNĐ")));

        // the same car registered in Hai Phong, a province of one registration area (1M plate)
        Spinner provinces = estimate.findViewById(R.id.spinner_city);
        for (int position = 0; position < provinces.getAdapter().getCount(); position++) {
            // Provinces are matched by their English name, whatever language the screen shows.
            if ("Hai Phong".equals(((Province) provinces.getAdapter().getItem(position)).getNameEn())) {
                provinces.setSelection(position);
            }
        }
        // A single area entry means Hai Phong's areas have replaced Ha Noi's two.
        Screens.waitWithFrames(() -> areas.getAdapter().getCount() == 1);
        Screens.click(estimate, R.id.btn_estimate_cost);
        EstimateCostAutomobileResultActivity haiPhong = Screens.next(estimate);
        // Only the plate changes: 20,000,000 less 1,000,000 is 19,000,000, exactly the gap between
        // 581,260,700 and 562,260,700.
        assertTrue(Screens.texts(haiPhong).toString(), Screens.texts(haiPhong).containsAll(List.of("Honda City",
                "12%", "59,880,000 VNĐ", "1,000,000 VNĐ", "562,260,700 VNĐ")));
    }
}
