/*
 * Follows two dealers through the user API, then reaches the followed-dealer list from a car's
 * test-drive button in the car catalogue and opens one dealer's detail. Dealer 201 is marked as a
 * motorbike dealer, and only the car dealer is expected in the list, so following 201 checks that
 * it is left out. The texts helper collects one view id's texts from each attached row.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mydealer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductCatalogueTest;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyDealerActivityTest {

    /**
     * The car dealers the user follows, opened from a car's Test drive button in the car
     * catalogue (a user who follows a car dealer gets them, not the dealer search), and one dealer's detail.
     */
    @Test
    public void listsTheFollowedCarDealersAndOpensOne() throws Exception {
        Activity list = ProductCatalogueTest.catalogue("0912000211", R.id.layoutCarColor);
        // Both follows are sent before the car list is read, so they are already recorded when
        // test drive is pressed.
        Screens.asUser("POST", "request-follow-dealer", "dealer_id", "201", "status", "1"); // a motorbike dealer
        Screens.asUser("POST", "request-follow-dealer", "dealer_id", "301", "status", "1");
        View cars = list.findViewById(R.id.recycle_car_list);
        Screens.waitWithFrames(() -> StartApp.texts(cars).contains("Honda CR-V"));
        ProductCatalogueTest.tapInRow(cars, "Honda CR-V", R.id.img_car);
        Activity car = Screens.next(list);
        Screens.click(car, R.id.btn_test_drive_am);
        MyDealerActivity mine = Screens.next(car);
        RecyclerView rows = mine.findViewById(R.id.rcv_list_my_dealer);
        // The wait only needs one row; the exact lists are asserted afterwards, so an extra dealer
        // still fails the equals checks.
        Screens.waitWithFrames(() -> rows.getChildCount() > 0);
        assertEquals(List.of("Honda Oto Long Bien"), texts(rows, R.id.txt_dealer_name));
        assertEquals(List.of("0Km"), texts(rows, R.id.mDistance)); // no location known: no distance
        assertEquals(List.of("212 ratings"), texts(rows, R.id.tv_number_rating));

        // Tapping the first row's line_event_list opens that dealer's detail, which is awaited
        // until its name and address are both shown.
        Screens.tap(rows.getChildAt(0).findViewById(R.id.line_event_list));
        DetailDealerActivity detail = Screens.next(mine);
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Honda Oto Long Bien", "27 Nguyen Van Linh, Long Bien, Ha Noi")));
    }

    /**
     * Reads only the rows currently attached to the RecyclerView, in child order, adding every
     * text found under id in each. With a single followed dealer, that is the whole list.
     */
    private static List<String> texts(RecyclerView rows, int id) {
        List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            texts.addAll(StartApp.texts(rows.getChildAt(i).findViewById(id)));
        }
        return texts;
    }
}
