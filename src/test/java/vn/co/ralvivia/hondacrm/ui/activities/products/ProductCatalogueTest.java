/*
 * Exercises the product catalogue from the products tab: the motorcycle and car lists with their
 * filters, and the detail pages with likes, colours, the follow form and comparison. It also
 * covers banner films and brochure downloads. Every test but one starts through catalogue(), which
 * signs in with the test's phone number and returns the list activity, and tapInRow picks rows by
 * visible text. forgetProfile clears the saved profile after each test because it persists between
 * them. Several tests wait for that profile first, because the comparison and colour logging read
 * it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.BuildConfig;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.FollowBrandBottomSheet;
import vn.co.ralvivia.hondacrm.ui.activities.prouductmotocycledetail.views.ProductMotocycleDetailActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.BannerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.productmotocycledetail.views.WebviewCatalog;
import vn.co.ralvivia.hondacrm.ui.fragments.products.banner.VideoBanner;
import vn.co.ralvivia.hondacrm.ui.customview.showimage.ShowPicture;
import vn.co.ralvivia.hondacrm.utils.Utils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductCatalogueTest {

    /** The products tab: the given half opens its catalogue. */
    public static Activity catalogue(String phone, int half) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        HomeTabs.open(main, MainActivity.TAB_PRODUCT);
        TextView motorcycles = main.findViewById(R.id.tvNameMotor);
        Screens.waitWithFrames(() -> List.of("Xe máy", "Motorcycles").contains(motorcycles.getText().toString())); // the banners' answer (price ranges) has come
        // half is the id of the motorcycle or car panel; clicking it starts a list activity, which
        // Screens.next returns.
        Screens.click(main, half);
        return Screens.next(main);
    }

    /** The motorcycle catalogue of data/products.json, then only the manual-clutch ones. */
    @Test
    public void browseAndFilterMotorcycles() throws Exception {
        Activity list = catalogue("0904100001", R.id.layoutMotorColor);
        // layoutMotorColor leads to MotorcycleProductListActivity; the car tests pass
        // layoutCarColor and get AutomobileProductListActivity.
        assertEquals(MotorcycleProductListActivity.class, list.getClass());
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Winner X"));
        List<String> shown = StartApp.texts(products);
        assertTrue(shown.toString(), shown.containsAll(List.of("Air Blade 160", "SH 160i", "Vision")));
        assertFalse(shown.contains("Honda CR-V"));

        Screens.click(list, R.id.tv_filter);
        // The filter is a PopupWindow, not an activity, so it is taken from the application's
        // shadow as the latest popup shown.
        PopupWindow filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(filter.getContentView()).contains("Xe côn tay"));
        Screens.tap(filter.getContentView(), "Xe côn tay");
        // One second of main-looper time is idled so work posted by the tick runs before apply is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(filter.getContentView().findViewById(R.id.btn_apply));
        // The wait ends once a model outside the category is gone. The list then starts with the
        // one manual-clutch model, the count reads 1, and the badge reads (1) for the one option
        // ticked.
        Screens.waitWithFrames(() -> !StartApp.texts(products).contains("Vision"));
        assertEquals("Winner X", StartApp.texts(products).get(0));
        assertFalse(StartApp.texts(products).contains("SH 160i"));
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_general_num_products)).getText().toString());
        assertEquals("(1)", ((TextView) list.findViewById(R.id.tv_condition)).getText().toString());
    }

    /** A motorcycle's general information, its colours liked, the model followed. */
    @Test
    public void motorcycleDetailFollowAndColours() throws Exception {
        Activity list = catalogue("0904100002", R.id.layoutMotorColor);
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Winner X"));
        // The tap goes to the given child of the matching row rather than to the row itself.
        tapInRow(products, "Winner X", R.id.layout_item_motorcycle_product);
        Intent opened = Screens.nextIntent(list);
        // The detail is built from the queued intent instead of Screens.next, so the same intent
        // can open a second instance at the end of the test.
        ProductMotocycleDetailActivity detail = Robolectric.buildActivity(ProductMotocycleDetailActivity.class, opened).setup().visible().get();
        // the rating (4.6) comes in an answer of its own
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Winner X", "Thể thao đường phố", "Hộp số 6 cấp, ly hợp chống trượt.", "4.6")));
        ViewGroup slides = detail.findViewById(R.id.slideGeneralMoto); // the first point's page is the last added
        // Tapping a slide image starts the full-screen picture viewer, which is checked by the
        // class named in the started intent.
        Screens.tap(slides.getChildAt(slides.getChildCount() - 1).findViewById(R.id.img_slide_motorcycles));
        assertEquals(ShowPicture.class.getName(), Screens.nextIntent(detail).getComponent().getClassName());

        TextView likes = detail.findViewById(R.id.txt_like);
        TextView colour = detail.findViewById(R.id.txt_name_of_color);
        Screens.waitWithFrames(() -> "Đỏ đen".contentEquals(colour.getText()));
        assertEquals("0", likes.getText().toString());
        Screens.tapTab(detail.findViewById(R.id.tabsTop), detail.findViewById(R.id.viewpager), 2); // price and colours
        Screens.click(detail, R.id.btn_like_color);
        // Liking the shown colour raises the count from 0 to 1.
        Screens.waitWithFrames(() -> "1".contentEquals(likes.getText()));

        TextView follow = detail.findViewById(R.id.btn_follow_detail);
        assertEquals(detail.getString(R.string.lb_follow), follow.getText().toString());
        Screens.click(detail, R.id.view_follow);
        // The follow form is a bottom-sheet fragment looked up by its tag; its Dialog holds the
        // form's views.
        FollowBrandBottomSheet sheet = (FollowBrandBottomSheet) detail.getSupportFragmentManager().findFragmentByTag("FollowBrandBottomSheet");
        Dialog form = sheet.getDialog();
        // The city spinner fills asynchronously; waiting for entries ensures the form is loaded
        // before it is checked and submitted.
        Screens.waitWithFrames(() -> ((Spinner) form.findViewById(R.id.spinner_city_follow)).getCount() > 0);
        for (int error : new int[] {R.id.tv_error_spinner_age, R.id.tv_error_spinner_gender, R.id.tv_error_spinner_city}) {
            assertFalse(form.findViewById(error).isShown()); // no mistake made yet
        }
        ((Spinner) form.findViewById(R.id.spinner_age)).setSelection(29);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(form.findViewById(R.id.btn_submit_follow_brand));
        // The button switching to the unfollow label shows the follow was accepted.
        Screens.waitWithFrames(() -> detail.getString(R.string.lb_unfollow).contentEquals(follow.getText()));

        // A fresh instance from the same intent must load both states anew: the unfollow label and
        // a like count of 1.
        ProductMotocycleDetailActivity again = Robolectric.buildActivity(ProductMotocycleDetailActivity.class, opened).setup().visible().get();
        TextView followAgain = again.findViewById(R.id.btn_follow_detail);
        Screens.waitWithFrames(() -> detail.getString(R.string.lb_unfollow).contentEquals(followAgain.getText())
                && "1".contentEquals(((TextView) again.findViewById(R.id.txt_like)).getText()));
    }

    /**
     * A car from the automobile catalogue, its general information and prices, its other
     * tabs and its owner's manuals; compared with another car's version; then the
     * catalogue filtered by body type and origin.
     */
    @Test
    public void carDetail() throws Exception {
        Activity list = catalogue("0904100003", R.id.layoutCarColor);
        // The comparison's analytics read the profile that the main screen keeps.
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null);
        assertEquals(AutomobileProductListActivity.class, list.getClass());
        View cars = list.findViewById(R.id.recycle_car_list);
        Screens.waitWithFrames(() -> StartApp.texts(cars).containsAll(List.of("Honda CR-V", "Honda City", "Honda Civic")));
        assertFalse(StartApp.texts(cars).contains("Vision"));
        // The car row is opened through its image.
        tapInRow(cars, "Honda CR-V", R.id.img_car);
        Activity detail = Screens.next(list);
        assertEquals(ProductDetailAutomobileActivity.class, detail.getClass());
        // The wait targets a colour name; then the general facts and the comma-grouped price are
        // checked in one read of the screen.
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("Trắng ngọc trai"));
        List<String> shown = Screens.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(List.of("Honda CR-V", "SUV 7 chỗ", "Bộ an toàn chủ động.", "1,029,000,000 VNĐ")));
        TabLayout tabs = detail.findViewById(R.id.tabsTop);
        // Each later tab is tapped with the looper idled, so every tab's page gets built; tab 0 is
        // then reselected, where the manual button lives.
        for (int tab = 1; tab < tabs.getTabCount(); tab++) {
            Screens.tap(tabs.getTabAt(tab).view);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Screens.tap(tabs.getTabAt(0).view);
        View manualButton = detail.findViewById(R.id.txt_general_download_owner_manual);
        // The manual button is polled until shown before it is clicked.
        Screens.waitWithFrames(manualButton::isShown);
        Screens.click(detail, R.id.txt_general_download_owner_manual);
        Activity manuals = Screens.next(detail);
        Screens.waitWithFrames(() -> Screens.texts(manuals).containsAll(List.of("Honda CR-V 2023 owner's manual", "Honda CR-V quick guide")));

        Screens.click(detail, R.id.txt_am_compare);
        Activity compare = Screens.next(detail);
        View criteria = compare.findViewById(R.id.list_criteria);
        Screens.waitWithFrames(() -> StartApp.texts(criteria).contains("1.029.000.000 VNĐ")); // the CR-V's first version, G
        Screens.click(compare, R.id.txt_select_product_to_compare);
        // The product picker is a ListPopupWindow, taken as the latest one the application showed.
        ListPopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(picker.getListView()).contains("Honda City"));
        // Passing 0 taps the matching row itself.
        tapInRow(picker.getListView(), "Honda City", 0);
        Screens.waitWithFrames(() -> StartApp.texts(criteria).contains("499.000.000 VNĐ"));
        // Rows run label, first car's value, second car's value: price, then engine, six entries
        // in all, with prices dot-grouped unlike the detail page's comma grouping.
        assertEquals(List.of("Giá đề xuất", "1.029.000.000 VNĐ", "499.000.000 VNĐ", "Động cơ", "1.5L VTEC Turbo", "1.5L i-VTEC"),
                StartApp.texts(criteria).subList(0, 6));

        // The list activity stays alive under the detail and compare screens, so its filter can
        // still be used here.
        Screens.click(list, R.id.tv_filter);
        PopupWindow filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(filter.getContentView()).contains("Sedan"));
        Screens.tap(filter.getContentView(), "Sedan");
        Screens.tap(filter.getContentView(), list.getString(R.string.chk_Imported_AM));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(filter.getContentView().findViewById(R.id.btn_apply));
        Screens.waitWithFrames(() -> !StartApp.texts(cars).contains("Honda City"));
        assertTrue(StartApp.texts(cars).contains("Honda Civic"));
        assertFalse(StartApp.texts(cars).contains("Honda CR-V"));
        // Two options ticked, a body type and an origin, give the badge (2).
        assertEquals("(2)", ((TextView) list.findViewById(R.id.tv_condition)).getText().toString());
    }

    /**
     * A car's price and colours: the next colours of the stand-in's CR-V (its version L's), its colour list;
     * its interior colours, each with its picture's page.
     */
    @Test
    public void carColours() throws Exception {
        Activity list = catalogue("0904100005", R.id.layoutCarColor);
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null); // a colour chosen is logged with the profile's id
        View cars = list.findViewById(R.id.recycle_car_list);
        Screens.waitWithFrames(() -> StartApp.texts(cars).contains("Honda CR-V"));
        tapInRow(cars, "Honda CR-V", R.id.img_car);
        Activity detail = Screens.next(list);
        Screens.waitWithFrames(() -> detail.findViewById(R.id.txt_color_version) != null // the page comes with the car's colours
                && "G".contentEquals(((TextView) detail.findViewById(R.id.txt_color_version)).getText()));
        TextView version = detail.findViewById(R.id.txt_color_version);
        Screens.tapTab(detail.findViewById(R.id.tabsTop), detail.findViewById(R.id.viewpager), 2); // price and colours
        WebView exterior = detail.findViewById(R.id.img_car3d); // the colour's exterior, its link's page
        String link = Shadows.shadowOf(exterior).getLastLoadedUrl();
        // The exterior link must end in the first colour's page, and the zoom button must pass
        // that same link as the url extra.
        assertTrue(link, exterior.isShown() && link.endsWith("/colors/4/exterior.html"));
        Screens.click(detail, R.id.img_zoom_3d_am);
        assertEquals(link, Screens.nextIntent(detail).getStringExtra("url"));
        Screens.click(detail, R.id.btn_next_color_am);
        // The first next-colour step keeps the colour but moves from version G to L; the second
        // step changes the colour name.
        assertEquals("L", version.getText().toString()); // the same white in version L
        Screens.click(detail, R.id.btn_next_color_am);
        assertEquals("Xám phong cách", ((TextView) detail.findViewById(R.id.txt_name_of_color)).getText().toString());
        Screens.click(detail, R.id.btn_select_am_color);
        Screens.dialogShowing("L").dismiss(); // the colour list, by version

        Screens.click(detail, R.id.btn_furniture);
        View interior = ((ViewGroup) detail.findViewById(R.id.view_container)).getChildAt(1); // the side added after the exterior
        WebView picture = interior.findViewById(R.id.img_car3d);
        assertTrue(picture.isShown() && Shadows.shadowOf(picture).getLastLoadedUrl().endsWith("/colors/6/furniture.html"));
        assertEquals("Nội thất đen", ((TextView) interior.findViewById(R.id.txt_name_of_color)).getText().toString());
        // Idling lets the interior side finish setting up before its next-colour button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(interior.findViewById(R.id.btn_next_color_am));
        // Stepping the interior colour moves from version G to L, as the first exterior step did.
        assertEquals("L", ((TextView) interior.findViewById(R.id.txt_color_version)).getText().toString());
    }

    /** The CR-V's film, on its banner's second page, downloaded off Wi-Fi as the user chose, is kept. */
    @Test
    public void carFilmDownloaded() throws Exception {
        Activity list = catalogue("0904100007", R.id.layoutCarColor);
        View cars = list.findViewById(R.id.recycle_car_list);
        Screens.waitWithFrames(() -> StartApp.texts(cars).contains("Honda CR-V"));
        tapInRow(cars, "Honda CR-V", R.id.img_car);
        Activity detail = Screens.next(list);
        ViewPager banner = detail.findViewById(R.id.pager_banner_automobile);
        Screens.waitWithFrames(() -> { // the key visual hands on to the film
            Screens.frames(detail);
            // Both conditions must hold: page 1 is current and the scroll has settled at exactly
            // one page width, so the film fragment is on screen.
            return banner.getCurrentItem() == 1 && banner.getScrollX() == banner.getWidth();
        });
        // The film fragment is taken from the banner adapter at index 1, to reach its play button
        // and its isDownComplete flag.
        VideoBanner film = (VideoBanner) ((BannerAdapter) banner.getAdapter()).getFragment(1);
        Screens.tap(film.getView().findViewById(R.id.img_play));
        Dialog ask = Screens.dialogShowing("Play video");
        // Ticking the download box makes the play request save the file; the wait below ends when
        // isDownComplete becomes 1.
        Screens.tap(ask.findViewById(R.id.cbDownLoad));
        Screens.tap(ask.findViewById(R.id.btn_play_video));
        Screens.waitWithFrames(() -> film.isDownComplete == 1);
        // Files.walk searches the app's external files directory recursively, and the saved bytes
        // must equal the source file under stubs/server/data/files.
        Path file = Files.walk(detail.getExternalFilesDir(null).toPath())
                .filter(path -> path.endsWith("tvc-crv.mp4")).findFirst().orElseThrow();
        assertArrayEquals(Files.readAllBytes(Path.of("stubs/server/data/files/tvc-crv.mp4")), Files.readAllBytes(file));
    }

    /** A phone without Wi-Fi opens the CR-V; its banner's film is played when the user asks. */
    @Test
    public void carFilmWithoutWifi() throws Exception {
        Activity list = catalogue("0904106611", R.id.layoutCarColor);
        // Clearing the TYPE_WIFI network info after catalogue() makes the phone look off Wi-Fi
        // from the detail screen onward.
        Shadows.shadowOf(list.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        View cars = list.findViewById(R.id.recycle_car_list);
        Screens.waitWithFrames(() -> StartApp.texts(cars).contains("Honda CR-V"));
        tapInRow(cars, "Honda CR-V", R.id.img_car);
        Activity detail = Screens.next(list);
        ViewPager banner = detail.findViewById(R.id.pager_banner_automobile);
        Screens.waitWithFrames(() -> { // the key visual hands on to the film
            Screens.frames(detail);
            return banner.getCurrentItem() == 1 && banner.getScrollX() == banner.getWidth();
        });
        VideoBanner film = (VideoBanner) ((BannerAdapter) banner.getAdapter()).getFragment(1);
        Screens.tap(film.getView().findViewById(R.id.img_play));
        // Off Wi-Fi, the test only checks that the play prompt appears after the tap.
        Screens.dialogShowing("Play video");
    }

    /** A motorcycle's brochure, downloaded from its detail and opened. */
    @Test
    public void motorcycleBrochure() throws Exception {
        Activity list = catalogue("0904100006", R.id.layoutMotorColor);
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Winner X"));
        tapInRow(products, "Winner X", R.id.layout_item_motorcycle_product);
        Activity detail = Screens.next(list);
        // The brochure button is polled until shown before it is clicked.
        Screens.waitWithFrames(() -> detail.findViewById(R.id.viewLoadCatalog).isShown());
        Screens.click(detail, R.id.viewLoadCatalog);
        WebviewCatalog brochure = Screens.next(detail);
        // isDownComplete reaching 1 marks the download done; the PDF is then found under the app's
        // Downloads directory and its text checked for the catalogue title.
        Screens.waitWithFrames(() -> brochure.isDownComplete == 1);
        Path file = Files.walk(brochure.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toPath())
                .filter(path -> path.endsWith("catalog-winner-x.pdf")).findFirst().orElseThrow();
        assertTrue(new String(Files.readAllBytes(file)).contains("(Winner X - Catalogue)"));
    }

    /** The brochure's download dialog, the phone turned while it shows, is made anew. */
    @Test
    public void brochureTurned() throws Exception {
        // No sign-in runs here, so the backend is started directly, and the screen opens with only
        // the urlCatalog extra built from BuildConfig.API_URL.
        StubBackend.start();
        Intent brochure = new Intent().putExtra("urlCatalog", BuildConfig.API_URL + "files/catalog-winner-x.pdf");
        ActivityController<WebviewCatalog> screen = Robolectric.buildActivity(WebviewCatalog.class, brochure).setup().visible();
        Screens.dialogShowing("catalog-winner-x.pdf");
        // recreate() rebuilds the activity; the new instance must show the download dialog again.
        screen.recreate();
        Screens.dialogShowing("catalog-winner-x.pdf");
    }

    /** Vision's detail, one of its feature sections without points. */
    @Test
    public void featureSectionWithoutPoints() throws Exception {
        Activity list = catalogue("0904106402", R.id.layoutMotorColor);
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Vision"));
        tapInRow(products, "Vision", R.id.layout_item_motorcycle_product);
        Activity detail = Screens.next(list);
        // Both titles must render, even though one section has no points.
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Nhỏ gọn, tiết kiệm", "Tiện ích")));
    }

    /**
     * Runs after each test, so a profile saved by one test cannot make another test's profile wait
     * pass early.
     */
    @After
    public void forgetProfile() {
        Utils.saveUserProfileLocal(null); // kept by SharedPrefs across this sandbox's tests
    }

    /** From a scooter's detail, compared with another scooter of its category. */
    @Test
    public void compareTwoMotorcycles() throws Exception {
        Activity list = catalogue("0904100004", R.id.layoutMotorColor);
        // The comparison's analytics read the profile that the main screen keeps.
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null);
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Air Blade 160"));
        tapInRow(products, "Air Blade 160", R.id.layout_item_motorcycle_product);
        Activity detail = Screens.next(list);
        Screens.click(detail, R.id.txt_motorcycle_compare);
        Activity compare = Screens.next(detail);
        View criteria = compare.findViewById(R.id.list_criteria);
        // The screen compares the first product alone as it opens: that answer comes before the pick's.
        Screens.waitWithFrames(() -> StartApp.texts(criteria).contains("56.690.000 VNĐ"));

        // The arrow of the second slot opens the picker of the same category.
        Screens.click(compare, R.id.layout_arrow_compare_vehicle_2nd);
        ListPopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(picker.getListView()).contains("SH 160i"));
        // The first entry is a header row; the exact order of the three models is asserted.
        assertEquals(List.of("Lb product list", "Air Blade 160", "SH 160i", "Vision"), StartApp.texts(picker.getListView()));
        tapInRow(picker.getListView(), "SH 160i", 0);
        Screens.waitWithFrames(() -> StartApp.texts(criteria).contains("92.490.000 VNĐ"));
        assertEquals(List.of("Giá đề xuất", "56.690.000 VNĐ", "92.490.000 VNĐ"), StartApp.texts(criteria).subList(0, 3));
        List<String> rows = StartApp.texts(criteria);
        // Tank capacity is the last row: the first scooter has no value, shown as "-", and the
        // second has one, so the sublist after the label holds exactly these two.
        assertEquals(List.of("-", "7,8 lít"), rows.subList(rows.indexOf("Dung tích bình xăng") + 1, rows.size()));
    }

    /** The hint in the comparison's empty second slot opens the list to pick the second scooter from. */
    @Test
    public void compareHintOpensTheList() throws Exception {
        Activity list = catalogue("0904106201", R.id.layoutMotorColor);
        View products = list.findViewById(R.id.recycle_motor_list);
        Screens.waitWithFrames(() -> StartApp.texts(products).contains("Air Blade 160"));
        tapInRow(products, "Air Blade 160", R.id.layout_item_motorcycle_product);
        Activity detail = Screens.next(list);
        Screens.click(detail, R.id.txt_motorcycle_compare);
        Activity compare = Screens.next(detail);
        // The hint is polled until shown, since the screen fills after it opens.
        Screens.waitWithFrames(() -> compare.findViewById(R.id.txt_select_product_to_compare).isShown());
        Screens.click(compare, R.id.txt_select_product_to_compare);
        ListPopupWindow picker = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
        // The picker must be open right after the click, before its rows have loaded.
        assertTrue(picker != null && picker.isShowing());
        Screens.waitWithFrames(() -> StartApp.texts(picker.getListView()).contains("SH 160i"));
    }

    /** Taps the view viewId (0: the row itself) in the row of list that shows text. */
    public static void tapInRow(View list, String text, int viewId) {
        ViewGroup rows = (ViewGroup) list;
        // Only children currently attached are searched, so a row scrolled out of view is not
        // found; the first row whose texts contain text is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (StartApp.texts(row).contains(text)) {
                Screens.tap(viewId == 0 ? row : row.findViewById(viewId));
                // Idling one second lets work posted by the tap, such as starting an activity, run
                // before the caller continues.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return;
            }
        }
        // The failure message lists the texts that were found, so a missing row shows what the
        // list held instead.
        fail(text + " in " + StartApp.texts(list));
    }
}
