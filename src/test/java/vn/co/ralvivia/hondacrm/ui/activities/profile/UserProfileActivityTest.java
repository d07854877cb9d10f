/*
 * Tests the profile screen reached from the side menu. The first test edits the name on the edit
 * screen and reads it back on the profile screen started after saving. The second picks and crops
 * a gallery photo, waits until the server's profile refers to an uploaded file, and checks that a
 * profile screen opened later draws that picture.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserProfileActivityTest {

    @Test
    public void aNameEditedIsShownOnTheProfile() throws Exception {
        MainActivity main = Screens.signedIn("0909000001");
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_profile);
        UserProfileActivity profile = Screens.next(main);
        // A fresh account has no name, so the not_set placeholder is shown.
        assertEquals(profile.getString(R.string.not_set), name(profile));

        Screens.click(profile, R.id.llEditProfile);
        EditUserProfileActivity edit = Screens.next(profile);
        TextView phone = edit.findViewById(R.id.tv_already_phone);
        // Typing starts only after the edit screen shows the account's phone, which it writes
        // without the leading 0.
        StubBackend.waitFor(() -> phone.getText().toString().contains("909000001"));
        Screens.type(edit, R.id.edit_profile_username, "Nguyen Van An");
        Screens.type(edit, R.id.edit_profile_mail, "an@example.com");
        Screens.click(edit, R.id.btn_done);
        // Saving asks for confirmation in a dialog found by the same text and confirmed with the
        // same button id as the phone-change sheet.
        Screens.tap(Screens.dialogShowing("Change phone").findViewById(R.id.btn_change_phone));

        // The screen started after the edit screen is a profile screen that must show the new
        // name.
        assertEquals("Nguyen Van An", name(Screens.next(edit)));
    }

    /**
     * Reads the name label of a given profile screen as plain text.
     */
    private static String name(UserProfileActivity profile) {
        return ((TextView) profile.findViewById(R.id.tf_profile_username)).getText().toString();
    }

    /** A photo picked from the gallery and cropped is the profile's picture, served back to the profile screen. */
    @Test
    public void aPhotoPickedIsServedBackAsThePicture() throws Exception {
        MainActivity main = Screens.signedIn("0949000301");
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_profile);
        UserProfileActivity profile = Screens.next(main);
        Screens.click(profile, R.id.profile_image);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        // A solid, mostly blue colour makes the picture recognizable later by its blue channel
        // alone.
        Screens.pickPhoto(profile, Color.rgb(0, 0, 220));
        // The lambda cannot throw checked exceptions, so a failed request is rethrown as an
        // AssertionError.
        StubBackend.waitFor(() -> {
            try {
                return Screens.asUser("GET", "customer/profile").contains("uploads/");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Screens.click(profile, R.id.llEditProfile); // leaves; the profile opened again loads the served picture
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_profile);
        UserProfileActivity again = Screens.next(main);
        ImageView picture = again.findViewById(R.id.profile_image);
        // The picture counts as loaded once it is a bitmap whose pixel at (50, 50) has blue above
        // 150; the picked colour has 220, which leaves room for scaling and compression. The
        // bitmap must be at least 51 pixels on each side.
        Screens.waitWithFrames(() -> picture.getDrawable() instanceof BitmapDrawable
                && Color.blue(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(50, 50)) > 150);
    }
}
