/*
 * Exercises the text-on-meter screens of a connected motorbike. Texts are typed into twelve-cell
 * rows, saved, listed, switched off, renamed and deleted, and a preview's texts are read back from
 * the unit's log. One test seeds its text through an add-tom call and checks each change through
 * list-tom, which the texts helper reads. typeOnMeter sends each key to the focused cell, and
 * meterTexts pulls the quoted text out of each BTU log line. A third test binds RcvTOMAdapter on
 * its own to a text that has no show time.
 */
package vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.models.TOMModel;
import vn.co.ralvivia.hondacrm.ui.adapters.showtextonmeter.RcvTOMAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TextOnMeterTest {
    private static final String VIN = "RLHK1WF10RY000703";

    /**
     * From the dashboard, a first text for the meter is typed (one 12-character cell row:
     * the rest of a longer text is refused) and saved; the list then opens it, and its vehicle
     * preview reaches the unit, which shows its texts in order.
     */
    @Test
    public void savesATextAndPreviewsItOnTheMeter() throws Exception {
        MainActivity main = Screens.signedIn("0958000003");
        // The motorbike is added before the tab opens so that the tab can be opened by this VIN.
        ConnectedTab.addMotorbike(VIN, "My Lead");
        View page = ConnectedTab.open(main, VIN).getView();
        // The text-on-meter row is tapped after the connect button.
        Screens.tap(page.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        Screens.tapRow(page, main.getString(R.string.lb_text_on_meter));
        TOMGuidelineActivity guideline = Screens.next(main);
        Screens.click(guideline, R.id.btn_tom_add_new_text);
        TOMAddNewTextActivity add = Screens.next(guideline);
        Screens.type(add, R.id.edt_show_text_on_meter_add_new_text_configuration_name, "Birthday");
        // The text has 14 characters. Only the first 12, HAPPY BIRTHD, stay in the row.
        typeOnMeter(add, 0, "HAPPY BIRTHDAY");
        Screens.click(add, R.id.rl_show_text_on_meter_add_image);
        // After the click above, row 1 exists and takes the second text.
        typeOnMeter(add, 1, "2025");
        Screens.click(add, R.id.btn_show_text_on_meter_add_new_text_done);
        // Saving finishes the add screen, and the check below waits for that.
        Screens.waitWithFrames(add::isFinishing);

        Screens.tapRow(page, main.getString(R.string.lb_text_on_meter));
        TOMGuidelineActivity again = Screens.next(main);
        // With a text saved, the guideline opens the list next.
        TOMActivity list = Screens.next(again);
        Screens.waitWithFrames(() -> Screens.texts(list).contains("Birthday"));
        Screens.tap(list.findViewById(R.id.item_tom_root));
        TOMDetail detail = Screens.next(list);
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Birthday", "HAPPY BIRTHD")));

        Screens.click(detail, R.id.btn_show_text_on_meter_vehicle_preview);
        Screens.waitWithFrames(() -> meterTexts().size() == 2);
        // Each row reaches the unit as 12 characters with blanks shown as underscores: HAPPY
        // BIRTHD becomes HAPPY_BIRTHD, and 2025 is followed by eight underscores.
        assertEquals(List.of("HAPPY_BIRTHD", "2025________"), meterTexts());
    }

    /**
     * A saved text's life in the list: switched off, renamed on the edit screen, and
     * deleted, after which the dashboard's entry shows the guideline again.
     */
    @Test
    public void switchesOffRenamesAndDeletesASavedText() throws Exception {
        String vin = "RLHK1WF10RY000717";
        MainActivity main = Screens.signedIn("0958000017");
        ConnectedTab.addMotorbike(vin, "My Lead");
        // The show time is one day ahead of now, written in the dd-MM-yyyy form and followed by a
        // time in the add-tom call.
        String tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // The text is seeded through the server instead of the add screen, so the list has one
        // entry when it opens.
        Screens.asUser("POST", "add-tom", "vin", vin, "name", "Weekly", "frequency", "2", "date_time_show", tomorrow + " 07:00:00",
                "list_text", "[{\"title\":\"OIL_CHECK\",\"title_en\":\"\",\"gap\":3}]");
        View page = ConnectedTab.open(main, vin).getView();
        Screens.tapRow(page, main.getString(R.string.lb_text_on_meter));
        // Two screens are passed: the guideline opened by the row, then the list it opens in turn.
        TOMActivity list = Screens.next(Screens.next(main));
        Screens.waitWithFrames(() -> Screens.texts(list).contains("Weekly"));

        Screens.click(list, R.id.sw_item_show_text_on_meter);
        // The switch's change shows up in the server's list as status 0.
        Screens.waitWithFrames(() -> texts(vin).contains("\"status\":0"));
        Screens.click(list, R.id.layout_edit);
        TOMEdit edit = Screens.next(list);
        Screens.waitWithFrames(() -> "Weekly".contentEquals(((EditText) edit.findViewById(
                R.id.edt_show_text_on_meter_add_new_text_configuration_name)).getText()));
        Screens.type(edit, R.id.edt_show_text_on_meter_add_new_text_configuration_name, "Oil check");
        Screens.click(edit, R.id.btn_show_text_on_meter_add_new_text_done);
        Screens.waitWithFrames(edit::isFinishing);
        assertTrue(texts(vin).contains("\"name\":\"Oil check\""));

        Screens.click(list, R.id.layout_delete);
        Screens.tap(Screens.dialogShowing(list.getString(R.string.show_text_on_meter_text_dialog_delete_content))
                .findViewById(R.id.btnRightDialog));
        // Deleting the only text sends the screen to the guideline.
        assertEquals(TOMGuidelineActivity.class.getName(), Screens.nextIntent(list).getComponent().getClassName());
        // The data array is pulled out of the answer, so {"data":[]} gives [], the empty list.
        assertEquals("[]", texts(vin).replaceAll(".*\"data\":(\\[.*\\]).*", "$1"));
    }

    /** A text whose show time the list's answer leaves out is listed, its time blank, instead of crashing the list. */
    @Test
    public void listsATextWithoutItsShowTime() throws Exception {
        // A bare activity hosts the adapter, so the check does not depend on any screen of the
        // app.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().visible().get();
        RecyclerView list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        RcvTOMAdapter adapter = new RcvTOMAdapter();
        list.setAdapter(adapter);
        screen.setContentView(list);
        TOMModel text = new TOMModel();
        text.setName("Weekly");
        // The model gets a name and a frequency but no show time.
        text.setFrequency(2);
        adapter.setData(List.of(text));
        // The check waits until the row has been bound and laid out.
        Screens.waitWithFrames(() -> list.getChildCount() == 1);
        assertTrue(StartApp.texts(list).contains("Weekly"));
    }

    private static String texts(String vin) {
        try {
            // Any failure is rethrown unchecked, so this call can sit inside the conditions passed
            // to waitWithFrames.
            return Screens.asUser("GET", "list-tom", "vin", vin);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types text into row's twelve one-character cells, as a keyboard does: each key into the cell that has the focus. */
    private static void typeOnMeter(TOMAddNewTextActivity add, int row, String text) throws Exception {
        RecyclerView rows = add.findViewById(R.id.rcv_add_new_text);
        Screens.waitWithFrames(() -> {
            // The scroll sits inside the wait and is repeated until the row has a bound holder.
            rows.scrollToPosition(row);
            return rows.findViewHolderForAdapterPosition(row) != null;
        });
        View cells = rows.findViewHolderForAdapterPosition(row).itemView;
        // Typing starts in the first cell. After that, each key goes to whichever cell holds the
        // focus.
        cells.findViewById(R.id.tv_input_character_one).requestFocus();
        for (char key : text.toCharArray()) {
            ((EditText) cells.findFocus()).append(String.valueOf(key));
        }
    }

    /** The texts the unit showed on the meter, in order (its log). */
    private static List<String> meterTexts() {
        List<String> texts = new ArrayList<>();
        // Only log lines tagged BTU are read, in the order they were logged.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("BTU")) {
            if (line.msg.startsWith("meter text \"")) {
                // The prefix is 12 characters long, so the text runs from index 12 to the next
                // quote: meter text "2025________" gives 2025________.
                texts.add(line.msg.substring(12, line.msg.indexOf('"', 12)));
            }
        }
        return texts;
    }
}
