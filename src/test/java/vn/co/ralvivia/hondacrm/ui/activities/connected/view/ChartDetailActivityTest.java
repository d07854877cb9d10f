/*
 * Plays the motorbike by feeding readings through BluetoothManager.report once the connected page
 * has connected, then checks the figures on the dashboard list and in the two chart screens. The
 * expected values are worked from the readings: two fuel readings of 420 and 460 give today's mean
 * of 44, and odometer readings of 1500 and 1523 give a distance of 23.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.btu.Bluetooth.BluetoothManager;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChartDetailActivityTest {
    private static final String VIN = "RLHK0SA10RY000713";

    /**
     * What the connected unit reads from the motorbike (here the test plays the
     * motorbike) shows on the dashboard and in the charts: today's fuel economy is the mean of
     * today's readings, today's distance the spread of the odometer's.
     */
    @Test
    public void chartsTheReadingsTheUnitReports() throws Exception {
        MainActivity main = Screens.signedIn("0958000013");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        View page = ConnectedTab.open(main, VIN).getView();
        Screens.tap(page.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        BluetoothManager unit = BluetoothManager.getInstance();
        unit.report("C_METER_ECO_INST_FUEL", 420);
        unit.report("C_METER_ECO_INST_FUEL", 460);
        unit.report("C_ODO", 1500);
        unit.report("C_ODO", 1523);
        // The list view then shows the latest readings: 460 as 46.0 Km/L, a tenth of it, and the
        // odometer as it stands, 1523 Km.
        Screens.tap(page.findViewById(R.id.iv_list_view_tab));
        assertTrue(StartApp.texts(page).containsAll(List.of("46.0 Km/L", "1523 Km")));

        Screens.tapRow(page, main.getString(R.string.lb_fuel_detail));
        ChartDetailActivity fuel = Screens.next(main);
        // Today's fuel point is the mean of the two readings, (420 + 460) / 2 = 440, shown in
        // tenths as 44.
        assertEquals(44f, today(fuel.findViewById(R.id.lineChartWeek)), 0.01f);
        assertFalse(fuel.findViewById(R.id.spn_max_speed).isShown()); // no code fills it
        Screens.tapRow(page, main.getString(R.string.lb_distance));
        ChartDetailActivity distance = Screens.next(main);
        // Today's distance is the odometer's spread, 1523 - 1500 = 23.
        assertEquals(23f, today(distance.findViewById(R.id.barChart)), 0.01f);
    }

    /** The last of the week's seven points: today. */
    private static float today(View chart) {
        // Reads the first data set of either chart type; any other view fails the BarChart cast.
        DataSet<?> week = (DataSet<?>) (chart instanceof LineChart ? ((LineChart) chart).getData().getDataSetByIndex(0)
                : ((BarChart) chart).getData().getDataSetByIndex(0));
        // Index 6 assumes the week's set has at least seven points, the seventh being today; fewer
        // would throw.
        return week.getValues().get(6).getY();
    }
}
