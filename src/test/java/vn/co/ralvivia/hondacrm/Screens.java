package vn.co.ralvivia.hondacrm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/** Drives the app's screens as a person would: the app's start, typing, taps, the screen opened next. */
public final class Screens {

    public static final String PASSWORD = "Abcd@1234";

    private Screens() {
    }

    /** The app's start for one who has seen the first-start walkthrough (launcher, then the login screen). */
    public static LoginActivity openLogin() throws Exception {
        StubBackend.start();
        SaveSharedPreference.setFirstOpenUIUX200(ApplicationProvider.getApplicationContext());
        return (LoginActivity) StartApp.open();
    }

    /** A new account (password PASSWORD) logged in on the login screen: the main screen it opens. */
    public static MainActivity signedIn(String phone) throws Exception {
        LoginActivity login = openLogin();
        StubBackend.server().addAccount(phone, PASSWORD, true, false);
        type(login, R.id.edtUsername, phone);
        type(login, R.id.edtPassword, PASSWORD);
        click(login, R.id.btnLogin);
        return next(login);
    }

    /**
     * The app opened again by the user signed in to it (past the walkthrough it shows once): the main
     * screen, which loads the user's data anew (e.g. after data made with asUser or the back office).
     */
    public static MainActivity reopen() {
        SaveSharedPreference.setFirstOpenAfterUIUX200(ApplicationProvider.getApplicationContext());
        return (MainActivity) StartApp.open();
    }

    /** A call of the API as the user signed in to the app (its stored token), e.g. to add a vehicle a test starts from. */
    public static String asUser(String method, String path, String... nameValues) throws Exception {
        return StubBackend.call(PrefUtils.getFullTypeAccessToken(ApplicationProvider.getApplicationContext()), method, path, nameValues);
    }

    /** Opens the main screen's side menu. */
    public static void openMenu(MainActivity main) {
        click(main, R.id.img_menu);
        frames(main);
    }

    /** Lets a second of frames pass on screen, so what moves on a smooth scroll or an animation gets where it goes. */
    public static void frames(Activity screen) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawFrame(screen);
        }
    }

    /**
     * Taps tab index of tabs and waits, frame by frame, until the page of pager (the pager the tabs drive) has
     * slid onto the screen (the pager scrolls smoothly, and Robolectric draws no frames by itself).
     */
    public static void tapTab(TabLayout tabs, ViewPager pager, int index) {
        tap(tabs.getTabAt(index).view);
        View root = pager.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 120 && pager.getScrollX() != index * pager.getWidth(); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric draws no frames by itself: one frame, so animations and scrolled lists move on. */
    private static void drawFrame(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Opens the main screen's side menu and taps the row titled titleId. */
    public static void menu(MainActivity main, int titleId) {
        openMenu(main);
        RecyclerView rows = main.findViewById(R.id.rv_profile);
        for (int position = 0; position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            drawFrame(main);
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(position);
            if (row != null && main.getString(titleId).contentEquals(((TextView) row.itemView).getText())) {
                tap(row.itemView);
                return;
            }
        }
        fail("no menu row " + main.getString(titleId));
    }

    /** Like StubBackend.waitFor, with time passing on the main looper, so layout passes run (lists fill). */
    public static void waitWithFrames(BooleanSupplier condition) throws Exception {
        StubBackend.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** Taps the view under root that shows text. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text + " in " + StartApp.texts(root), view);
        tap(view);
    }

    /**
     * Taps view as a person does: brings it onto the screen (scrolling what holds it) and fails, naming it,
     * unless it is shown and what lies of it on the screen is at least 8dp tall and,
     * unless it is a text, 8dp wide. Every tap of the tests goes through here.
     */
    public static void tap(View view) {
        for (int tries = 0; tries < 3 && (tries == 0 || !onScreen(view)); tries++) { // again if what loads meanwhile moves it
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            ShadowLooper.idleMainLooper();
        }
        if (!onScreen(view)) {
            fail(name(view) + " is not on the screen: nobody can tap it");
        }
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        float dp = view.getResources().getDisplayMetrics().density;
        boolean text = view instanceof TextView && ((TextView) view).length() > 0; // legacy text measure: a text's width is its length in px
        if (shown.height() < 8 * dp || !text && shown.width() < 8 * dp) {
            fail(name(view) + " shows " + shown.width() + " x " + shown.height() + " px: too small to see or hit");
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent(); // a row: its list acts on the tap
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
    }

    private static boolean onScreen(View view) {
        Rect onScreen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty();
    }

    private static String name(View view) {
        if (view.getId() != View.NO_ID && view.getId() != 0) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id made in code
            }
        }
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.getClass().getSimpleName();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * A tap with a second's pause before it (the app drops taps within 600 ms of the last one)
     * and after it (some screens act on a tap after a delay).
     */
    public static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(screen.findViewById(id));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Waits for from to start a screen and returns its intent. */
    public static Intent nextIntent(Activity from) throws Exception {
        StubBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Hands screen, which has asked the gallery for a photo, a solid square of color, then crops it on the crop screen
     * screen opens for it and hands screen the crop.
     */
    public static void pickPhoto(Activity screen, int color) throws Exception {
        galleryPhoto(screen, color);
        Intent cropping = nextIntent(screen);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().visible().get();
        tapRow(crop.getWindow().getDecorView(), crop.getString(android.R.string.ok));
        shadowOf(screen).receiveResult(cropping, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Hands screen, which has asked the gallery for a photo, a solid square of color. */
    public static void galleryPhoto(Activity screen, int color) throws Exception {
        Bitmap square = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        square.eraseColor(color);
        File photo = File.createTempFile("photo", ".png", screen.getCacheDir());
        try (OutputStream out = new FileOutputStream(photo)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(nextIntent(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /** Waits for the screen that from opens next and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = nextIntent(from);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Waits for a dialog that shows text and returns it; fails naming the dialogs showing. */
    public static Dialog dialogShowing(String text) throws Exception {
        try {
            StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && dialogTexts().contains(text));
        } catch (AssertionError e) {
            List<List<String>> shown = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    shown.add(StartApp.texts(dialog.getWindow().getDecorView()));
                }
            }
            throw new AssertionError("no dialog on top shows \"" + text + "\"; those showing, the top last: " + shown);
        }
        return ShadowDialog.getLatestDialog();
    }

    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return StartApp.texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(Activity screen) {
        return StartApp.texts(screen.getWindow().getDecorView());
    }

    /** The radio button or check box under root that shows text, or null. */
    public static CompoundButton button(View root, String text) {
        if (root instanceof CompoundButton && text.contentEquals(((CompoundButton) root).getText())) {
            return (CompoundButton) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            CompoundButton found = button(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the list row under root that shows text: the nearest view holding that text that acts on a tap (one with a
     * click listener, or a row of a list, which its list acts on). Fails, naming the text, when none does.
     */
    public static void tapRow(View root, String text) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View view = find(root, text);
        assertNotNull("no row " + text + " in " + StartApp.texts(root), view);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            if (!(view.getParent() instanceof View)) {
                fail("nothing that holds " + text + " acts on a tap");
            }
            view = (View) view.getParent();
        }
        tap(view);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Whether view lies whole on the screen (a tap needs only part of it there). */
    public static boolean whole(View view) {
        Rect onScreen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(onScreen) && onScreen.height() == view.getHeight();
    }

    /** Whether the view under root that shows text lies whole on the screen. */
    public static boolean whole(View root, String text) {
        View view = find(root, text);
        return view != null && whole(view);
    }

    /** The view under root that holds text, the first one shown if any is. */
    private static View find(View root, String text) {
        View found = find(root, text, true);
        return found != null ? found : find(root, text, false);
    }

    private static View find(View root, String text, boolean shown) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && (!shown || root.isShown())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps field (again until its drop-down list shows text, which may come from the backend) and then that row. */
    public static void pick(Activity screen, int field, String text) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitWithFrames(() -> {
            ListPopupWindow open = ShadowListPopupWindow.getLatestListPopupWindow();
            if (open != null && open.isShowing() && row(open.getListView(), text) != null) {
                return true;
            }
            if (open != null) {
                open.dismiss();
            }
            tap(screen.findViewById(field));
            return false;
        });
        pick(text);
    }

    /** Taps the row that shows text in the drop-down list open now. */
    public static void pick(String text) throws Exception {
        ListPopupWindow popup = ShadowListPopupWindow.getLatestListPopupWindow();
        waitWithFrames(() -> row(popup.getListView(), text) != null);
        tap(row(popup.getListView(), text));
    }

    private static View row(ListView rows, String text) {
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            if (StartApp.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }
}
