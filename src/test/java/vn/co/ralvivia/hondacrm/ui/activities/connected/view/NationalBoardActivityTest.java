/*
 * Checks the national fuel-economy board, reached from the dashboard's fuel screen: the top rider
 * and the motorbike's own card before filtering, the ranking after applying a distance filter in
 * the sort dialog, and the dialog its own card opens.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NationalBoardActivityTest {
    private static final String VIN = "RLHK0SA10RY000708";

    /**
     * The national board ranks riders by fuel economy over the last 30 days; filtered to
     * riders of 100 km or more, the motorbike (113.9 km at 48.5 km/L) comes second; its own card
     * opens its profile.
     */
    @Test
    public void ranksTheMotorbikeAmongTheNationsRiders() throws Exception {
        MainActivity main = Screens.signedIn("0958000008");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, VIN).getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_national_board);
        NationalBoardActivity board = Screens.next(fuel);
        // Waits for the board's data to load, signalled by the expected top rider in the gold
        // slot.
        Screens.waitWithFrames(() -> "Vision Khoa".equals(text(board, R.id.tv_name_item_gold)));
        // Expected texts are built with String.format in the default locale, so the decimal sign
        // matches, e.g. 54.6f gives "54.6km/L"; the card's own format differs, with spaces and
        // "Km".
        assertEquals(String.format("%.1fkm/L", 54.6f), text(board, R.id.tv_distance_item_gold));
        assertEquals("My Air Blade", text(board, R.id.tv_name));
        assertEquals(String.format("%.1f Km / L", 48.5f), text(board, R.id.txtAvgFuel));

        Screens.click(board, R.id.btnSort);
        Dialog filter = ShadowDialog.getLatestDialog();
        // The third distance option is the 100 km filter the method comment describes; the
        // assertion confirms the tap checked it before applying.
        Screens.tap(filter.findViewById(R.id.radioKilometer3));
        assertTrue(((RadioButton) filter.findViewById(R.id.radioKilometer3)).isChecked());
        Screens.tap(filter.findViewById(R.id.applyContainer));
        // After filtering, the motorbike moves to silver, its ranking reads 2, and a different
        // rider takes bronze.
        Screens.waitWithFrames(() -> "My Air Blade".equals(text(board, R.id.tv_name_item_sliver)));
        assertEquals("2", text(board, R.id.txtRanking));
        assertEquals("SH Bao", text(board, R.id.tv_name_item_bronze));

        Screens.click(board, R.id.myRankingView);
        // Passes when any text in the open dialog is the motorbike's name.
        assertTrue(Screens.dialogTexts().contains("My Air Blade"));
    }

    private static String text(NationalBoardActivity board, int id) {
        return ((TextView) board.findViewById(id)).getText().toString();
    }
}
