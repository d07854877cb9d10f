/*
 * Checks the side menu's messages screen against messages the stub back office sends to one phone:
 * the count in its header, newest-first order, opening one message's detail, and deleting another
 * in edit mode. Deletion is confirmed on the server, where only the opened message's id must
 * remain. The send helper posts a message and returns the id the back office assigns, which the
 * test then compares with the detail intent's extra and the server's list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.net.model.message.Message;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mymessage.MyMessageDetailActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileActivityTest {

    /**
     * The side menu's messages list, empty for a new account; after the back office sends two,
     * one opened, another selected and removed.
     */
    @Test
    public void listsTheUsersMessagesOpensOneAndRemovesAnother() throws Exception {
        String phone = "0934000016";
        MainActivity main = Screens.signedIn(phone);
        Screens.menu(main, R.string.tab_profile_message);
        ProfileActivity empty = Screens.next(main);
        // The header is the localized title followed by the count in parentheses, so a new account
        // reads the title plus " (0)".
        Screens.waitWithFrames(() -> Screens.texts(empty).contains(empty.getString(R.string.tab_profile_message) + " (0)"));
        // Finished so that the next menu tap starts a fresh screen that loads both messages.
        empty.finish();

        send(phone, "Thank you for your visit", "Thank you for servicing your vehicle at Head Honda Hoang Mai.");
        // Only the second, newest message's id is kept; it must be the one opened and the one left
        // after deletion.
        int due = send(phone, "Periodic maintenance due", "Your Winner X is due for its 4,000 km service.");
        Screens.menu(main, R.string.tab_profile_message);
        ProfileActivity profile = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(profile).contains("Periodic maintenance due")); // the newest on top
        assertTrue(Screens.texts(profile).contains(profile.getString(R.string.tab_profile_message) + " (2)"));

        Screens.tapRow(profile.getWindow().getDecorView(), "Periodic maintenance due");
        Intent detail = Screens.nextIntent(profile);
        assertEquals(MyMessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The message travels as a Parcelable extra; its id must equal the one the back office
        // returned.
        assertEquals(due, (int) detail.<Message>getParcelableExtra(
                MyMessageDetailActivity.MY_MESSAGE_DATA_KEY).getId());
        MyMessageDetailActivity opened = Robolectric.buildActivity(MyMessageDetailActivity.class, detail).setup().visible().get();
        assertTrue(Screens.texts(opened).contains("Periodic maintenance due"));
        assertFalse(Screens.texts(opened).contains("Message deleted"));

        Screens.click(profile, R.id.btn_edit);
        // Frames let edit mode lay out the checkboxes before the list is read.
        Screens.frames(profile);
        RecyclerView list = profile.findViewById(R.id.listCar);
        // With the newest at position 0, the older message is position 1; a null holder means that
        // row is not laid out.
        assertNotNull("no room in the list for the older message", list.findViewHolderForAdapterPosition(1));
        View olderRow = list.findViewHolderForAdapterPosition(1).itemView;
        CheckBox older = olderRow.findViewById(R.id.checkbox_select);
        Screens.tap(older);
        assertTrue(older.isChecked());
        assertTrue("the older message shows whole", Screens.whole(olderRow));
        Screens.click(profile, R.id.btn_delete_all);
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // The server must list exactly one id for the phone, the opened message's.
        StubBackend.waitFor(() -> StubBackend.server().messageIds(phone).equals(List.of(due)));
        Screens.waitWithFrames(() -> !Screens.texts(profile).contains("Thank you for your visit"));
    }

    /** The back office sends phone a message (newest on top of the list); its id. */
    private static int send(String phone, String title, String text) throws Exception {
        // The JSON is built by concatenation, so titles and texts must hold no quotes or
        // backslashes; the content field wraps the text in a paragraph tag.
        String message = "{\"title\":\"" + title + "\",\"title_en\":\"" + title + "\",\"describe_vi\":\"" + text
                + "\",\"describe_en\":\"" + text + "\",\"content\":\"<p>" + text + "</p>\",\"feature_image\":\"\"}";
        // The back office's answer must be a JSON object whose data object has a numeric id.
        return JsonParser.parseString(StubBackend.backOffice("message", "phone", phone, "message", message))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }
}
