/*
 * Walks the safety-course flow against the test backend. Explore's category dialog opens the
 * course list, and a course's detail opens a four-step registration pager. Finishing the
 * registration changes the detail's booking label, and withdrawing changes it back. Activities
 * started by intent are built by hand with Robolectric, and the starting intent is kept so
 * returnResult can pass their results back. page finds each step's fragment view by class, photo
 * feeds in a made blue camera shot, and turn and nextWithProfile tap a step's button and run
 * frames. Two more tests recreate the registration and detail screens and check what they show
 * afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.activities.safetydriving.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.adapter.TimeCourseAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.models.TimeCourse;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillPersonInforFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.FillRequiredInfoFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.SelectNameAndTimeCourseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.ListTimeNothingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.SafetyDetailFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.safety.safetydriving.views.SafetyStudyActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterCourseActivityTest {
    /**
     * The course title does two jobs: it is the row tapped in the course list, and it is the text
     * the review step and the registration screen must show.
     */
    private static final String COURSE = "Safe riding basics";

    /**
     * Explore's course list; a course's four registration steps (who comes with two ID photos,
     * the session, a health certificate photo, review). The server refuses a national ID number of 11
     * digits; fixed, the registration is sent; the course then shows the registration, which is withdrawn.
     */
    @Test
    public void registersForACourseAndWithdraws() throws Exception {
        // The signed-in number is the one the personal step later shows in its phone field, taken
        // from the profile.
        MainActivity main = Screens.signedIn("0956000007");
        // Granted before any photo is taken, because photo expects the camera's capture intent to
        // follow the btnCamera tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_register_course);
        // One string both finds the category dialog and names the row tapped inside that dialog's
        // decor view.
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        ListNewSafetyActivity courses = Screens.next(main);
        View study = page(courses, SafetyStudyActivity.class).findViewById(R.id.listNewsAndPromotion);
        Screens.waitWithFrames(() -> StartApp.texts(study).contains(COURSE));
        // The car course, which the session step's spinner offers later, must not appear in this
        // list.
        assertFalse(StartApp.texts(study).contains("Defensive driving for cars"));
        Screens.tapRow(study, COURSE);
        SafetyDetailNewActivity detail = Screens.next(courses);
        TextView book = detail.findViewById(R.id.tvSubmitCourse);
        // Booking is tapped only once its layout is visible, which happens after the detail has
        // loaded.
        Screens.waitWithFrames(() -> detail.findViewById(R.id.layout_button_booking).getVisibility() == View.VISIBLE);
        Screens.click(detail, R.id.layout_button_booking);
        // The detail's intent is taken rather than followed. The registration is built from it,
        // and the intent is kept so returnResult can answer it.
        Intent registering = Screens.nextIntent(detail);
        RegisterCourseActivity register = Robolectric.buildActivity(RegisterCourseActivity.class, registering).setup().visible().get();

        View person = page(register, FillPersonInforFragment.class);
        TextView phone = person.findViewById(R.id.edt_phone);
        Screens.waitWithFrames(() -> "0956000007".contentEquals(phone.getText())); // the profile's answer
        Screens.type(register, R.id.edt_full_name, "Nguyễn Thị Lan");
        Screens.type(register, R.id.edt_birthday, "15/08/1995");
        // An 11-digit ID that the form accepts but the server refuses at submit. It is replaced by
        // 12 digits further on.
        Screens.type(register, R.id.edt_national_id, "00119500123");
        Screens.type(register, R.id.edt_address, "12 Kim Ma");
        Screens.pick(register, R.id.edt_gender, register.getString(R.string.Female));
        Screens.pick(register, R.id.edt_city, "Hà Nội");
        Screens.pick(register, R.id.edt_district, "Quận Ba Đình");
        // With one ID photo taken, Next stays disabled until the second one arrives.
        photo(register, person.findViewById(R.id.tv_add_image));
        View next = person.findViewById(R.id.layout_button_next);
        assertFalse("two photos of the ID card are needed", next.isEnabled());
        photo(register, person.findViewById(R.id.tv_add_image));
        // the ID photos show below the form: a blurred one is removed and taken again
        Screens.frames(register);
        // Frames are run first so that the photo list has laid out a view for position 0.
        View shot = ((RecyclerView) person.findViewById(R.id.recycle_image)).getLayoutManager().findViewByPosition(0);
        assertNotNull("the ID photos are not shown", shot);
        Screens.tap(shot.findViewById(R.id.imgRemoveVerifyVehicle));
        // Removing a photo leaves one, so Next must turn off again before the photo is retaken.
        Screens.waitWithFrames(() -> !next.isEnabled());
        photo(register, person.findViewById(R.id.tv_add_image));
        nextWithProfile(register, next);

        // Each step's controls are looked up through its fragment's view, because the steps are
        // pages of one pager.
        View session = page(register, SelectNameAndTimeCourseFragment.class);
        RecyclerView sessions = session.findViewById(R.id.rc_list_course);
        Screens.waitWithFrames(() -> sessions.findViewHolderForAdapterPosition(0) != null);
        // The first course has two sessions, and tapping one enables Next.
        assertEquals(2, sessions.getAdapter().getItemCount()); // the sessions still to come
        Screens.tap(sessions.findViewHolderForAdapterPosition(0).itemView);
        View sessionNext = session.findViewById(R.id.layout_button_next);
        assertTrue(sessionNext.isEnabled());
        // another course: Next waits for one of its own sessions
        Spinner course = session.findViewById(R.id.spinner_select_name_course);
        course.setSelection(1); // Defensive driving for cars
        Screens.waitWithFrames(() -> sessions.getAdapter().getItemCount() == 1);
        // The session chosen earlier belongs to the first course, so after the switch Next stays
        // off.
        assertFalse(sessionNext.isEnabled());
        course.setSelection(0);
        // Two checks are needed: the count shows the first course's list is back, and the holder
        // check shows its rows are bound, before the session is tapped again.
        Screens.waitWithFrames(() -> sessions.getAdapter().getItemCount() == 2 && sessions.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(sessions.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(sessionNext.isEnabled());
        turn(register, sessionNext);

        View required = page(register, FillRequiredInfoFragment.class);
        photo(register, required.findViewById(R.id.tv_add_image_health));
        View requiredNext = required.findViewById(R.id.layout_button_next);
        // Next is enabled only after the health certificate photo has come back.
        Screens.waitWithFrames(requiredNext::isEnabled);
        turn(register, requiredNext);

        View review = page(register, ReviewAndSubmitRegisterCourseFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(review).contains(COURSE));
        Screens.tap(review.findViewById(R.id.btn_submit_register_course));
        // The refusal dialog appears because of the 11-digit ID typed earlier.
        Screens.tap(Screens.dialogShowing("Register course invalid input").findViewById(R.id.btn_ok));
        // The dialog is dismissed outright so it does not remain the latest showing dialog that
        // nextWithProfile and photo wait on.
        ShadowDialog.getLatestDialog().dismiss();
        // The edit icon leads back to the personal step. The views found earlier are used again
        // there because the pager keeps its fragments.
        turn(register, review.findViewById(R.id.img_edit_info_submit_course));
        Screens.type(register, R.id.edt_national_id, "001195001234");
        nextWithProfile(register, next);
        // The session chosen earlier still holds, so the session step's Next is already enabled
        // and only needs waiting for.
        Screens.waitWithFrames(sessionNext::isEnabled);
        turn(register, sessionNext);
        turn(register, requiredNext);
        // The review must show the corrected 12-digit ID before it is submitted.
        Screens.waitWithFrames(() -> StartApp.texts(review).contains("001195001234"));
        Screens.tap(review.findViewById(R.id.btn_submit_register_course));
        Screens.tap(Screens.dialogShowing("Register course successfully").findViewById(R.id.btn_ok));
        // The registration's result goes to the detail, which relabels its booking button to
        // see-course.
        returnResult(detail, registering, register);
        assertEquals(detail.getString(R.string.btn_see_course), book.getText().toString());

        Screens.click(detail, R.id.layout_button_booking);
        Intent mine = Screens.nextIntent(detail);
        // Once the user is registered, booking opens the registration's review screen instead of a
        // new form.
        assertEquals(ReviewAndSubmitRegisterCourseActivity.class.getName(), mine.getComponent().getClassName());
        ReviewAndSubmitRegisterCourseActivity registration = Robolectric.buildActivity(ReviewAndSubmitRegisterCourseActivity.class, mine).setup().visible().get();
        Screens.waitWithFrames(() -> Screens.texts(registration).containsAll(java.util.List.of(COURSE, "Nguyễn Thị Lan")));
        Screens.waitWithFrames(() -> { // the health certificate's photo, served back as shot
            ImageView health = registration.findViewById(R.id.img_health_registered_certification);
            // The shot was filled with rgb(0, 0, 220). Pixel (2, 2) lies inside the 64 by 48
            // bitmap, and its blue channel of 220 passes the check against 150.
            return health != null && health.getDrawable() instanceof BitmapDrawable
                    && Color.blue(((BitmapDrawable) health.getDrawable()).getBitmap().getPixel(2, 2)) > 150;
        });
        // withdrawing sends the course's id, which this screen finds in the user's courses (list-my-course)
        Fragment form = registration.getSupportFragmentManager().findFragmentById(R.id.frame_review_submit_register_course_detail);
        // Withdraw is clicked only once the form's private mIds list, read by reflection, has been
        // filled.
        Screens.waitWithFrames(() -> !((List<?>) ReflectionHelpers.getField(form, "mIds")).isEmpty());
        Screens.click(registration, R.id.btn_un_register_course);
        // Withdrawing asks for confirmation, and the confirm dialog is found by its Ok text.
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        returnResult(detail, mine, registration);
        // After withdrawing, the detail's button shows the register label again.
        assertEquals(detail.getString(R.string.lb_submit_course), book.getText().toString());
    }

    /**
     * The registration's steps come back when the screen turns (the system makes them again); a
     * profile with a name but no birthday fills the name in.
     */
    @Test
    public void turnsTheRegistrationScreen() throws Exception {
        Screens.signedIn("0956000007");
        // The profile is given a name and no birthday, so the personal step can fill in the name
        // alone.
        Screens.asUser("POST", "customer/profile", "name", "Nguyễn Thị Lan");
        // The course id is passed as the ID_COURSE extra directly, so the course list is never
        // visited.
        Intent registering = new Intent(RuntimeEnvironment.getApplication(), RegisterCourseActivity.class).putExtra("ID_COURSE", 701);
        // recreate runs after setup, so every check below sees the steps rebuilt by the system.
        RegisterCourseActivity register = Robolectric.buildActivity(RegisterCourseActivity.class, registering).setup().visible().recreate().get();
        RecyclerView sessions = page(register, SelectNameAndTimeCourseFragment.class).findViewById(R.id.rc_list_course);
        // The adapter may still be null right after recreation, so it is checked before its count.
        Screens.waitWithFrames(() -> sessions.getAdapter() != null && sessions.getAdapter().getItemCount() == 2);
        View person = page(register, FillPersonInforFragment.class);
        Screens.waitWithFrames(() -> "0956000007".contentEquals(((TextView) person.findViewById(R.id.edt_phone)).getText()));
        assertEquals("Nguyễn Thị Lan", ((TextView) person.findViewById(R.id.edt_full_name)).getText().toString());
        // a session's row without address, day or time is used again for one that has them
        Gson gson = new Gson();
        // The first session has only an id. The second has an address, day names and start and end
        // times.
        TimeCourseAdapter rows = new TimeCourseAdapter(register, List.of(gson.fromJson("{\"id\":1}", TimeCourse.class),
                gson.fromJson("{\"id\":2,\"address\":\"1 Pham Van Dong\",\"frequency_vi\":\"Thứ bảy\",\"frequency_en\":\"Saturday\","
                        + "\"start_time\":\"08:00\",\"end_time\":\"11:30\"}", TimeCourse.class)), null);
        // One holder is bound to position 0 and then to position 1. After the second bind, all
        // three fields must be visible.
        TimeCourseAdapter.ViewHolder row = rows.onCreateViewHolder(sessions, 0);
        rows.onBindViewHolder(row, 0);
        rows.onBindViewHolder(row, 1);
        // Checks the location, day and time views of the reused row.
        for (int shown : new int[]{R.id.tv_location_course, R.id.tv_day_course, R.id.tv_time_course}) {
            assertEquals(View.VISIBLE, row.itemView.findViewById(shown).getVisibility());
        }
    }

    /** A course's detail comes back when the screen turns: its description and its sessions. */
    @Test
    public void turnsTheCourseDetail() throws Exception {
        MainActivity main = Screens.signedIn("0956000007");
        ViewPager pager = main.findViewById(R.id.viewpager);
        Screens.tap(((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView().findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_register_course);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        ListNewSafetyActivity courses = Screens.next(main);
        View study = page(courses, SafetyStudyActivity.class).findViewById(R.id.listNewsAndPromotion);
        Screens.waitWithFrames(() -> StartApp.texts(study).contains(COURSE));
        Screens.tapRow(study, COURSE);
        // The controller is kept because recreate is called on it below; detail.get() returns the
        // rebuilt activity after that.
        ActivityController<SafetyDetailNewActivity> detail = Robolectric.buildActivity(SafetyDetailNewActivity.class, Screens.nextIntent(courses)).setup().visible();
        Screens.waitWithFrames(() -> detail.get().findViewById(R.id.layout_button_booking).getVisibility() == View.VISIBLE);
        detail.recreate();
        // The sessions page must list the centre's address after the rebuild.
        Screens.waitWithFrames(() -> StartApp.texts(page(detail.get(), ListTimeNothingFragment.class)).contains("Honda Safety Driving Centre, 1 Pham Van Dong, Ha Noi"));
        WebView description = page(detail.get(), SafetyDetailFragment.class).findViewById(R.id.mContent);
        // The description is read from the last data that ShadowWebView recorded being loaded with
        // a base URL.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("Kỹ năng lái xe máy an toàn"));
    }

    /** Next on the personal step, keeping the changed details in the profile when asked. */
    private static void nextWithProfile(Activity screen, View next) throws Exception {
        Screens.waitWithFrames(next::isEnabled);
        Screens.tap(next);
        // All three checks are needed. getLatestDialog is null before any dialog is shown, and it
        // may still return an earlier dialog that has no right button.
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right));
        // Dismissed so that the next wait on getLatestDialog cannot match this dialog again.
        ShadowDialog.getLatestDialog().dismiss();
        // Frames let the pager slide to the session step before its views are used.
        Screens.frames(screen);
    }

    /** Taps a step's button and lets the form's pager slide to the step it opens. */
    private static void turn(Activity screen, View button) {
        Screens.tap(button);
        // Running frames lets the pager slide to the step the button opens before that step's
        // views are used.
        Screens.frames(screen);
    }

    /** Takes a photo for the form through add: the camera's shot returns to the screen. */
    private static void photo(Activity screen, View add) throws Exception {
        Screens.tap(add);
        // The wait needs the source dialog to be showing and to hold a btnCamera button before
        // that button is tapped.
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        Intent camera = Screens.nextIntent(screen);
        // The camera button must start an image-capture intent; that intent is then answered as if
        // it came from the camera.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The shot is 64 by 48 and filled with blue 220, so it can be recognised when the server
        // serves it back.
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.rgb(0, 0, 220));
        // The shot is returned as the data extra of an OK result to the intent the screen started.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
    }

    /** Waits for from to finish and hands its result to the screen that started it with intent. */
    private static void returnResult(Activity to, Intent intent, Activity from) throws Exception {
        // from must be finishing before its result code and intent are read.
        Screens.waitWithFrames(from::isFinishing);
        ShadowActivity finished = shadowOf(from);
        // The result is handed to to, matched against the intent that started from.
        shadowOf(to).receiveResult(intent, finished.getResultCode(), finished.getResultIntent());
    }

    /**
     * Returns the view of the first fragment of the given type among the activity's top-level
     * support fragments. The view may be null if the fragment has none, and the method throws an
     * AssertionError if no fragment of that type is found.
     */
    private static View page(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
