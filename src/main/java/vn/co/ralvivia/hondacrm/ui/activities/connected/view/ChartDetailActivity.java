/*
 * Shows charts of one vehicle reading, chosen by the DetailInformationItem passed in the intent,
 * using readings stored in the Room database for the intent's VIN. onCreate matches the item's
 * name to a reading key. For key C_ODO it draws a seven-day bar chart of daily odometer
 * differences. For the other three keys it draws a line chart with hour, day and week views that a
 * segmented control switches between. Each view splits a time range into equal slots, averages or
 * picks the readings in each slot, converts the raw values per key, and then sizes the Y axis from
 * the result. The fields key, format, custom and the cached axes are shared by these steps, so
 * each chart must be set up before its data is loaded.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.ConnectedDataEntity;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.roomDatabase.VehicleRoomDb;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.models.DetailInformationItem;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.customchart.DateValueFormatter;
import vn.co.ralvivia.hondacrm.utils.customchart.DaysAgoValuesFormat;
import vn.co.ralvivia.hondacrm.utils.customchart.MyMarkerView;
import vn.co.ralvivia.hondacrm.utils.customchart.MyValueFormatter;

/**
 * Also acts as the value-selection listener for every chart it creates, although both callbacks
 * are empty.
 */
public class ChartDetailActivity extends BaseActivity implements OnChartValueSelectedListener {
    private SegmentedGroup segmentedOne, segmented2;
    private RadioButton btn1, btn2, btn3, btnOne;
    private TextView tvChart, tvInfoDetail, tvDay;
    private ImageButton imBack;
    private DetailInformationItem mDetail;
    /**
     * Series colour taken from mDetail. It must be set before initView, which paints btn1 with it.
     */
    private int color;
    private LineChart lineChartHour, lineChartWeek, lineChartDay;
    private VehicleRoomDb vehicleRoomDb;
    private String vin;
    /**
     * Reading key and unit suffix chosen in onCreate. The segment listener reads them again on
     * every switch, so they must be assigned before any switch can happen.
     */
    private String key, format;
    /**
     * The per-view axis fields are filled by linechartWeek/Day/Hour, and
     * setUpDataWeek/DatDay/DataHour read them, so the chart setup method must run first.
     */
    private YAxis yAxisWeek, yAxisDay, yAxisHour, yAxis;
    private XAxis xAxis, xAxisWeek, xAxisDay, xAxisHour;
    private BarChart barChart;
    private BarData mChartData;
    BarDataSet setbar1;
    private LineDataSet set1;
    /**
     * The Y-axis formatter built most recently. setDataLineChartCommon and the bar setup pass it
     * to the marker view, so it is reassigned before each chart is drawn.
     */
    MyValueFormatter custom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read the item through the typed getSerializableExtra overload on API 33 and later, and
        // through the older untyped call with a cast on earlier versions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mDetail = getIntent().getSerializableExtra("DETAIL_ITEM", DetailInformationItem.class);
        } else {
            mDetail = (DetailInformationItem) getIntent().getSerializableExtra("DETAIL_ITEM");
        }
        setTitleHeader(mDetail.getName());
        color = mDetail.getColor();
        initView();
        vehicleRoomDb = VehicleRoomDb.getInstance(this);
        vin = getIntent().getStringExtra("vin");
        // A name containing an asterisk has the literal "(*)" removed for the toolbar title. Any
        // other asterisk stays in the text.
        if (mDetail.getName().contains("*")) {
            tvChart.setText(mDetail.getName().replace("(*)", ""));
        } else {
            tvChart.setText(mDetail.getName());
        }
        tvInfoDetail.setText(mDetail.getDetail());
        imBack.setOnClickListener(view -> finish());
        segmented2.setTintColor(color);
        // This toggle runs before the listener below is registered, so it only marks the week
        // segment as checked and loads nothing. The week data is loaded explicitly further down.
        btn3.toggle();
        // Each switch rebuilds the selected chart from the database using the current key and
        // format, and hides the other two line charts.
        segmented2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.button21:
                    lineChartHour.setVisibility(View.VISIBLE);
                    lineChartWeek.setVisibility(View.GONE);
                    lineChartDay.setVisibility(View.GONE);
                    linechartHour();
                    // The hour view uses 12 five-minute slots and the day view uses 24 hourly
                    // slots. scrollChart receives 20 and 24 as its axis argument.
                    setUpUnitXAxis(lineChartHour, "HH:mm:ss");
                    setUpDataHour(key, format);

                    scrollChart(lineChartHour, 20);
                    break;
                case R.id.button22:
                    lineChartHour.setVisibility(View.GONE);
                    lineChartWeek.setVisibility(View.GONE);
                    lineChartDay.setVisibility(View.VISIBLE);
                    linechartDay();
                    setUpUnitXAxis(lineChartDay, "HH:mm");
                    setUpDatDay(key, format);

                    scrollChart(lineChartDay, 24);
                    break;
                case R.id.button23:
                    lineChartHour.setVisibility(View.GONE);
                    lineChartWeek.setVisibility(View.VISIBLE);
                    lineChartDay.setVisibility(View.GONE);
                    linechartWeek();
                    setUpDataWeek(key, format);
                    break;
            }

        });
        // Distance uses only the bar chart with a single week button. key is set but format stays
        // unassigned, because the bar chart builds its own " Km" formatter.
        if (mDetail.getName().equals(getResources().getString(R.string.lb_distance))) {
            key = "C_ODO";
            barChart.setVisibility(View.VISIBLE);
            lineChartHour.setVisibility(View.GONE);
            lineChartWeek.setVisibility(View.GONE);
            lineChartDay.setVisibility(View.GONE);
            setUpBarchartAgain(barChart);
            segmentedOne.setVisibility(View.VISIBLE);
            segmented2.setVisibility(View.GONE);
            segmentedOne.setTintColor(color);
            btnOne.setText(getResources().getString(R.string.week_chart));
            btnOne.toggle();
        } else {
            barChart.setVisibility(View.GONE);
            lineChartWeek.setVisibility(View.VISIBLE);
            lineChartDay.setVisibility(View.GONE);
            lineChartHour.setVisibility(View.GONE);
            // Configures the week chart and caches its axes before setUpDataWeek uses them.
            linechartWeek();
            if (mDetail.getName().equals(getResources().getString(R.string.lb_fuel_detail))) {
                key = "C_METER_ECO_INST_FUEL";
                format = " Km/L";
                setUpDataWeek(key, format);
                setUpLevelWeek();
            }
            if (mDetail.getName().equals(getResources().getString(R.string.lb_water_temperature))) {
                format = " °C";
                key = "ENG_BTU_ECT_11";
                setUpDataWeek(key, format);
                setUpLevelWeek();
            }
            if (mDetail.getName().equals(getResources().getString(R.string.lb_battery))) {
                format = " V";
                key = "ENG_BTU_VB_11";
                setUpDataWeek(key, format);
                setUpLevelWeek();
            }
        }
    }

    /**
     * Configures the distance bar chart, fills it, and sizes its Y axis. The maximum is computed
     * only after setData, because it is read from the loaded data.
     */
    private void setUpBarchartAgain(BarChart barChart) {
        barChart.setOnChartValueSelectedListener(this);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);
        // X labels are drawn by DaysAgoValuesFormat with the pattern "dd MMM", for the seven bars
        // at x = 0..6.
        DaysAgoValuesFormat valuesFormat = new DaysAgoValuesFormat("dd MMM");
        custom = new MyValueFormatter(" Km");

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(valuesFormat);


        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setGranularityEnabled(true);
        // Gridlines every 30 units, starting at zero. getMaxValueY rounds the top of the axis to a
        // multiple of 30 to match.
        leftAxis.setGranularity(30f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        custom = new MyValueFormatter(" Km");
        leftAxis.setValueFormatter(custom);
        barChart.getAxisRight().setEnabled(false);
        Legend l = barChart.getLegend();
        l.setEnabled(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, color, custom);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv);

        setData(barChart);
        // The data's maximum is truncated to an int before rounding. For example, a 50 km day
        // gives 50 → 90 on the axis.
        leftAxis.setAxisMaximum(getMaxValueY("C_ODO", (int) barChart.getData().getYMax()));
        barChart.invalidate();

    }

    /**
     * processDataDistanceDays returns today first, so this loop reverses it: bar 0 is six days ago
     * and bar 6 is today. If the chart already has a data set its values are replaced in place and
     * the existing styling is kept. Otherwise a new set is created with colour, value formatter
     * and a bar width of 0.7.
     */
    private void setData(BarChart barChart) {
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Entry> mListCO = processDataDistanceDays("C_ODO");
        for (int i = 0; i < mListCO.size(); i++) {
            float val = mListCO.get(mListCO.size() - i - 1).getY();
            values.add(new BarEntry(i, val));
        }
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1;
            set1 = new BarDataSet(values, "The year 2017");
            set1.setDrawIcons(false);
            set1.setColor(color);
            // CustomPercentFormatter returns an empty label for every value, so no numbers are
            // drawn above the bars.
            set1.setValueFormatter(new CustomPercentFormatter());

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);

            data.setValueTextSize(10f);
            data.setBarWidth(0.7f);
            barChart.setData(data);

        }
    }

    /**
     * Gives the line chart a date-based X formatter that maps each entry index to one timestamp
     * from getListTimeXAxis. The label string is both the switch key there and the date pattern.
     */
    private void setUpUnitXAxis(LineChart lineChartHour, String label) {
        ArrayList<Long> listLong = getListTimeXAxis(label);
        lineChartHour.getXAxis().setValueFormatter(new DateValueFormatter(listLong, label));
    }

    /**
     * Builds the epoch-second timestamps used as X labels. Only the two patterns below produce
     * entries, and any other label yields an empty list.
     */
    private ArrayList<Long> getListTimeXAxis(String label) {
        ArrayList<Long> listLong = new ArrayList<>();
        long currentTime = getCurrentTime();
        switch (label) {
            case "HH:mm:ss":
                // 12 points on 5-minute boundaries
                for (int i = 0; i < 12; i++) {
                    // Example: if now mod 300 is 120, the last point is now − 120 and the first
                    // point is 55 minutes before it.
                    long timeEnd = currentTime - currentTime % 300 - (11 - i) * 5 * 60;
                    listLong.add(timeEnd);
                }
                break;
            case "HH:mm":
                // The 24 points are exactly one hour apart and end at the current second. Unlike
                // the hour view, they are not aligned to a boundary.
                for (int i = 0; i < 24; i++) {
                    long timeEnd = (currentTime - (23 - i) * 60 * 60);
                    listLong.add(timeEnd);
                }
                break;
            default:
                break;
        }
        return listLong;
    }


    /**
     * Covers the last hour as 12 consecutive 300-second slots, starting at now − 3600. Each slot
     * contributes one reading from fetchDataFromToOne, and a slot with no row is plotted as 0.
     */
    private ArrayList<Entry> processDataHour(String key) {
        long currentTime = getCurrentTime();
        long timeAt = currentTime - 3600;
        ArrayList<Entry> mValues = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            long timeEnd = timeAt + getTimeUnit() * 5;
            ConnectedDataEntity data = vehicleRoomDb.connectedDataDao()
                    .fetchDataFromToOne(StringUtils.removeSpecialCharacter(vin),
                            StringUtils.removeSpecialCharacter(key), timeAt, timeEnd);
            if (data == null) {
                mValues.add(new Entry(i, 0));
            } else {
                if (key.equals("C_METER_ECO_INST_FUEL")) {
                    // A raw fuel reading of 2047 is plotted as 0, the same as a missing one.
                    if (data.getData() == 2047) {
                        mValues.add(new Entry(i, 0));
                    } else {
                        mValues.add(new Entry(i, (float) data.getData()));
                    }
                } else {
                    mValues.add(new Entry(i, (float) data.getData()));
                }

            }
            // The next slot starts where this one ended, so the slots tile the hour with no gaps.
            timeAt = timeEnd;
        }

        return formatListFinal(key, mValues);
    }

    /**
     * Covers the last 24 hours as 24 slots of 3600 seconds, each reduced by getTBValue to the mean
     * of its non-zero readings. Fuel uses the DAO's separate fuel query.
     */
    private ArrayList<Entry> processDataDay(String key) {
        ArrayList<Entry> mValues = new ArrayList<>();
        long currentTime = getCurrentTime();
        long timeAt = currentTime - 24 * 60 * 60;
        for (int i = 0; i < 24; i++) {
            ArrayList<ConnectedDataEntity> listData;
            long timeEnd = timeAt + getTimeUnit() * 60;
            if (key.equals("C_METER_ECO_INST_FUEL")) {
                listData = (ArrayList<ConnectedDataEntity>) vehicleRoomDb.connectedDataDao()
                        .fetchDataFromToFuel(StringUtils.removeSpecialCharacter(vin),
                                StringUtils.removeSpecialCharacter(key), timeAt, timeEnd);
            } else {
                listData = (ArrayList<ConnectedDataEntity>) vehicleRoomDb.connectedDataDao()
                        .fetchDataFromTo(StringUtils.removeSpecialCharacter(vin),
                                StringUtils.removeSpecialCharacter(key), timeAt, timeEnd);
            }
            mValues.add(new Entry(i, getTBValue(listData)));
            timeAt = timeEnd;
        }
        return formatListFinal(key, mValues);
    }

    /**
     * Converts raw stored values into display units for each key and returns a new list. Fuel and
     * battery are divided by 10 (raw 125 → 12.5). ENG_BTU_ECT_11 has 40 subtracted (raw 130 → 90).
     * Other keys pass through unchanged.
     */
    private ArrayList<Entry> formatListFinal(String key, ArrayList<Entry> listUnFormat) {
        ArrayList<Entry> listFormat = new ArrayList<>();
        switch (key) {
            case "C_METER_ECO_INST_FUEL":
                for (Entry item : listUnFormat) {


                    listFormat.add(new Entry(item.getX(), item.getY() / 10));

                }
                break;
            case "ENG_BTU_VB_11":
                for (Entry item : listUnFormat) {


                    listFormat.add(new Entry(item.getX(), item.getY() / 10));

                }
                break;
            case "ENG_BTU_ECT_11":
                for (Entry item : listUnFormat) {
                    // Zero marks an empty slot, so it stays at 0 instead of becoming −40.
                    if (item.getY() != 0) {
                        listFormat.add(new Entry(item.getX(), item.getY() - 40f));
                    } else {
                        listFormat.add(new Entry(item.getX(), item.getY()));
                    }

                }
                break;
            default:
                listFormat.addAll(listUnFormat);
                break;
        }

        return listFormat;
    }

    /**
     * Covers the last seven days as seven 86400-second slots starting at now − 604800, averaged
     * the same way as the day view.
     */
    private ArrayList<Entry> processDataWeek(String key) {
        long currentTime = getCurrentTime();
        long timeAt = currentTime - 7 * 24 * 60 * 60;
        ArrayList<Entry> mValues = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            long timeEnd = timeAt + getTimeUnit() * 1440;
            ArrayList<ConnectedDataEntity> listData;
            if (key.equals("C_METER_ECO_INST_FUEL")) {
                listData = (ArrayList<ConnectedDataEntity>) vehicleRoomDb.connectedDataDao()
                        .fetchDataFromToFuel(StringUtils.removeSpecialCharacter(vin),
                                StringUtils.removeSpecialCharacter(key), timeAt, timeEnd);
            } else {
                listData = (ArrayList<ConnectedDataEntity>) vehicleRoomDb.connectedDataDao()
                        .fetchDataFromTo(StringUtils.removeSpecialCharacter(vin),
                                StringUtils.removeSpecialCharacter(key), timeAt, timeEnd);
            }

            mValues.add(new Entry(i, getTBValue(listData)));
            timeAt = timeEnd;
        }
        // Side effect: installs the "dd MMM" days-ago X formatter on the week chart each time week
        // data is computed.
        DaysAgoValuesFormat valuesFormat = new DaysAgoValuesFormat("dd MMM");
        XAxis top = lineChartWeek.getXAxis();

        top.setGranularityEnabled(true);
        top.setValueFormatter(valuesFormat);

        return formatListFinal(key, mValues);
    }

    /**
     * Computes the distance for each of the last seven calendar days as the largest minus the
     * smallest positive odometer reading in that day. Example: readings 1200, 1230, 1255 give 55,
     * and a day with no positive reading gives 0. Entries are added today first, with today at x =
     * 6 down to six days ago at x = 0.
     */
    private ArrayList<Entry> processDataDistanceDays(String key) {
        long currentTime = getCurrentTime();
        long timEnd = currentTime;
        long timeAt = 0;
        ArrayList<Entry> mValues = new ArrayList<>();
        for (int i = 7; i > 0; i--) {
            if (i == 7) {
                // first range: from today's midnight until now
                int hour = 0;
                int min = 0;
                int sec = 0;
                Calendar cc = Calendar.getInstance();
                cc.set(Calendar.HOUR_OF_DAY, hour);
                cc.set(Calendar.MINUTE, min);
                cc.set(Calendar.SECOND, sec);
                // Calendar.getInstance uses the default time zone. The millisecond field is not
                // cleared, but dividing by 1000 drops it, giving local midnight in epoch seconds.
                timeAt = cc.getTimeInMillis() / 1000;
            } else {
                timEnd = timeAt;
                // Each later range is the full day before the previous start: it ends where the
                // previous range began and starts 1440 minutes earlier.
                timeAt = timEnd - getTimeUnit() * 1440;
            }
            ArrayList<ConnectedDataEntity> listCondition = (ArrayList<ConnectedDataEntity>) vehicleRoomDb.connectedDataDao()
                    .fetchDataFromTo(StringUtils.removeSpecialCharacter(vin),
                            StringUtils.removeSpecialCharacter(key), timeAt, timEnd);
            float averageConsumption = 0;
            ArrayList<Integer> listValueNotzero = new ArrayList<>();
            for (ConnectedDataEntity item : listCondition) {
                if (item.getData() > 0) {
                    listValueNotzero.add(item.getData());
                }
            }
            if (listValueNotzero.size() > 0) {
                averageConsumption = Collections.max(listValueNotzero) - Collections.min(listValueNotzero);
            }

            // This entry's x is i − 1, so x runs from 6 for today down to 0.
            mValues.add(new Entry(i - 1, averageConsumption));
        }

        return mValues;
    }

    /**
     * Returns the mean of the non-zero readings. An empty list or a list of all zeros gives 0.
     * Example: [0, 20, 40] gives 30, because the zero is neither summed nor counted.
     */
    private float getTBValue(ArrayList<ConnectedDataEntity> listData) {
        if (listData.size() == 0) {
            return 0;
        } else {
            int countValue = 0;
            float sum = 0;
            for (ConnectedDataEntity item : listData) {
                if (item.getData() != 0) {
                    sum += item.getData();
                    countValue += 1;
                }
            }
            if (countValue == 0) {
                return 0;
            } else {
                return sum / countValue;
            }
        }
    }

    /**
     * Epoch seconds. Every slot boundary and DAO query bound in this class is in seconds.
     */
    private long getCurrentTime() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Shows the hour/day/week selector. It is only called for the three line-chart keys.
     */
    private void setUpLevelWeek() {
        segmented2.setVisibility(View.VISIBLE);
        btn1.setText(getResources().getString(R.string.hour_chart));
        btn2.setText(getResources().getString(R.string.day_chart));
        btn3.setText(getResources().getString(R.string.week_chart));
    }

    /**
     * Shared styling for the week chart. It also stores the chart's X and left Y axes in xAxisWeek
     * and yAxisWeek, which setUpDataWeek needs.
     */
    private void linechartWeek() {
        lineChartWeek.setBackgroundColor(Color.WHITE);
        lineChartWeek.getDescription().setEnabled(false);
        // enable touch gestures
        lineChartWeek.setTouchEnabled(true);
        lineChartWeek.setOnChartValueSelectedListener(this);
        lineChartWeek.setDrawGridBackground(false);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartWeek.setPinchZoom(false);
        xAxisWeek = lineChartWeek.getXAxis();
        xAxisWeek.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisWeek.enableGridDashedLine(10f, 10f, 0f);
        yAxisWeek = lineChartWeek.getAxisLeft();
        lineChartWeek.getAxisRight().setEnabled(false);
        yAxisWeek.enableGridDashedLine(10f, 10f, 0f);
        lineChartWeek.animateY(1000);
        lineChartWeek.getLegend().setEnabled(false);
    }

    /**
     * Same setup as the week chart, applied to the day chart, filling xAxisDay and yAxisDay.
     */
    private void linechartDay() {
        lineChartDay.setBackgroundColor(Color.WHITE);
        lineChartDay.getDescription().setEnabled(false);
        // enable touch gestures
        lineChartDay.setTouchEnabled(true);
        lineChartDay.setOnChartValueSelectedListener(this);
        lineChartDay.setDrawGridBackground(false);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartDay.setPinchZoom(false);
        xAxisDay = lineChartDay.getXAxis();
        xAxisDay.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisDay.enableGridDashedLine(10f, 10f, 0f);
        yAxisDay = lineChartDay.getAxisLeft();
        lineChartDay.getAxisRight().setEnabled(false);
        yAxisDay.enableGridDashedLine(10f, 10f, 0f);
        lineChartDay.animateY(1000);
        lineChartDay.getLegend().setEnabled(false);
    }

    /**
     * Same setup applied to the hour chart, filling xAxisHour and yAxisHour, which setUpDataHour
     * reads.
     */
    private void linechartHour() {
        lineChartHour.setBackgroundColor(Color.WHITE);
        lineChartHour.getDescription().setEnabled(false);
        // enable touch gestures
        lineChartHour.setTouchEnabled(true);
        lineChartHour.setOnChartValueSelectedListener(this);
        lineChartHour.setDrawGridBackground(false);
        // if disabled, scaling can be done on x- and y-axis separately
        lineChartHour.setPinchZoom(false);
        xAxisHour = lineChartHour.getXAxis();
        xAxisHour.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisHour.enableGridDashedLine(10f, 10f, 0f);
        yAxisHour = lineChartHour.getAxisLeft();
        lineChartHour.getAxisRight().setEnabled(false);
        yAxisHour.enableGridDashedLine(10f, 10f, 0f);
        lineChartHour.animateY(1000);
        lineChartHour.getLegend().setEnabled(false);
    }

    /**
     * Binds the views, paints btn1 with the already-set colour, and shows today's date.
     * SimpleDateFormat uses the default locale, and formatStringDate then fixes the
     * capitalisation.
     */
    private void initView() {
        segmentedOne = findViewById(R.id.segmentedOne);
        segmented2 = findViewById(R.id.segmented2);
        tvChart = findViewById(R.id.tv_title_toolbar);
        imBack = findViewById(R.id.im_back);
        tvInfoDetail = findViewById(R.id.tv_info_detail);
        lineChartHour = findViewById(R.id.lineChart);
        lineChartDay = findViewById(R.id.lineChartDay);
        lineChartWeek = findViewById(R.id.lineChartWeek);
        barChart = findViewById(R.id.barChart);

        btn1 = findViewById(R.id.button21);
        btn2 = findViewById(R.id.button22);
        btn3 = findViewById(R.id.button23);
        btn1.setBackgroundColor(color);
        btnOne = findViewById(R.id.btnWeedk);
        tvDay = findViewById(R.id.tv_day);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM");
        String date = dateFormat.format(System.currentTimeMillis());

        tvDay.setText(formatStringDate(date));
    }

    /**
     * Builds bar data like setData, but keeps a prepared BarData in mChartData with width 0.75 for
     * setUpBarChart. The data actually on the chart is either updated in place or rebuilt with
     * width 0.9.
     */
    private void generateDataBar() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Entry> mListCO = processDataDistanceDays("C_ODO");
        for (int i = 0; i < mListCO.size(); i++) {
            float val = mListCO.get(mListCO.size() - i - 1).getY();
            entries.add(new BarEntry(i, val));
        }
        BarDataSet set1 = new BarDataSet(entries, "");
        set1.setHighlightEnabled(true);
        set1.setColors(new int[]{color});
        barChart.setHighlightFullBarEnabled(true);
        set1.setValueFormatter(new CustomPercentFormatter());
        mChartData = new BarData(set1);
        mChartData.setBarWidth(0.75f);
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            setbar1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            setbar1.setValues(entries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            setbar1 = new BarDataSet(entries, "");
            setbar1.setDrawIcons(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(setbar1);

            BarData data = new BarData(dataSets);

            data.setValueTextSize(10f);
            data.setBarWidth(0.9f);
            barChart.setData(data);

        }

    }

    /**
     * Alternative bar-chart setup that installs mChartData directly. generateDataBar must have
     * filled mChartData first, because the Y maximum is read from the chart's data.
     */
    private void setUpBarChart() {

        barChart.setOnChartValueSelectedListener(this);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawGridBackground(false);

        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularityEnabled(true);
        xAxis.setValueFormatter(new DaysAgoValuesFormat("dd MMM"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        yAxis = barChart.getAxisLeft();
        yAxis.setGranularityEnabled(true);
        yAxis.setGranularity(30f);
        yAxis.setAxisMinimum(0f);
        yAxis.enableGridDashedLine(10f, 10f, 0f);
        custom = new MyValueFormatter(" Km");
        yAxis.setValueFormatter(custom);
        barChart.getAxisRight().setDrawLabels(false);
        barChart.setData(mChartData);
        barChart.setDrawGridBackground(false);
        barChart.setPinchZoom(false);

        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, color, custom);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv);


        barChart.getLegend().setEnabled(false);
        barChart.animateY(1000);
        yAxis.setAxisMaximum(getMaxValueY("C_ODO", (int) barChart.getData().getYMax()));

    }

    /**
     * Order matters here. custom is set before setDataLineChartCommon so the marker uses this
     * unit. The axis bounds are computed after the data is set, because they read its min and max.
     * The minimum of 0 set first is then replaced by getMinValueY.
     */
    private void setUpDataWeek(String key, String format) {
        custom = new MyValueFormatter(format);
        yAxisWeek.setValueFormatter(custom);
        yAxisWeek.setAxisMinimum(0f);
        yAxisWeek.setGranularityEnabled(true);
        yAxisWeek.setGranularity(10f);
        ArrayList<Entry> listWeek = processDataWeek(key);
        xAxisWeek.setGranularityEnabled(true);
        setDataLineChartCommon(listWeek, lineChartWeek);
        yAxisWeek.setAxisMaximum(getMaxValueY(key, (int) lineChartWeek.getData().getYMax()));
        yAxisWeek.setAxisMinimum(getMinValueY(key, (int) lineChartWeek.getData().getYMin()));
    }

    /**
     * Day-view counterpart of setUpDataWeek, using the 24 hourly slots from processDataDay.
     */
    private void setUpDatDay(String key, String format) {
        custom = new MyValueFormatter(format);
        yAxisDay.setValueFormatter(custom);
        yAxisDay.setAxisMinimum(0f);
        yAxisDay.setGranularityEnabled(true);
        yAxisDay.setGranularity(10f);
        ArrayList<Entry> listDay = processDataDay(key);
        xAxisDay.setGranularityEnabled(true);
        setDataLineChartCommon(listDay, lineChartDay);
        yAxisDay.setAxisMaximum(getMaxValueY(key, (int) lineChartDay.getData().getYMax()));
        yAxisDay.setAxisMinimum(getMinValueY(key, (int) lineChartDay.getData().getYMin()));
    }

    /**
     * Hour-view counterpart of setUpDataWeek, using the 12 five-minute slots from processDataHour.
     */
    private void setUpDataHour(String key, String format) {
        custom = new MyValueFormatter(format);
        yAxisHour.setValueFormatter(custom);
        yAxisHour.setAxisMinimum(0f);
        yAxisHour.setGranularityEnabled(true);
        yAxisHour.setGranularity(10f);

        ArrayList<Entry> listHour = processDataHour(key);
        xAxisHour.setGranularityEnabled(true);
        setDataLineChartCommon(listHour, lineChartHour);
        yAxisHour.setAxisMaximum(getMaxValueY(key, (int) lineChartHour.getData().getYMax()));
        yAxisHour.setAxisMinimum(getMinValueY(key, (int) lineChartHour.getData().getYMin()));
    }

    /**
     * Reuses the chart's first data set when one exists and only swaps its values, so the styling
     * below is applied only on the first load. set1 is shared across all three line charts.
     */
    private void setDataLineChartCommon(ArrayList<Entry> listValue, LineChart lineChart) {
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set1.setValues(listValue);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(listValue, "");
            set1.setDrawIcons(false);
            set1.setDrawCircles(false);
            set1.setColor(color);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set1.setLineWidth(0f);
            set1.setFormLineWidth(1f);
            set1.setFormSize(15.f);
            set1.setValueTextSize(9f);
            lineChart.animateY(1000);
            set1.setDrawFilled(true);
            // The fill reaches down to the left axis minimum at draw time, so it follows the
            // bounds set after this call, including negative temperatures.
            set1.setFillFormatter((ILineDataSet aset, LineDataProvider dataProvider) ->
                    lineChart.getAxisLeft().getAxisMinimum()
            );
            set1.setFillAlpha(200);
            set1.setFillColor(color);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            data.setValueFormatter(new CustomPercentFormatter());
            // set data
            lineChart.setData(data);

        }

        // The marker is rebuilt on every call so that it formats values with the current custom
        // formatter and colour.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_marker_view, color, custom);
        mv.setChartView(lineChart); // For bounds control
        lineChart.setMarker(mv);
        lineChart.invalidate();
    }

    /**
     * Only ENG_BTU_ECT_11 can drop below zero after its −40 shift. A negative minimum is truncated
     * toward zero (−5.7 → −5), and all other cases give 0.
     */
    private float getMinValueY(String key, float y) {
        if (key.equals("ENG_BTU_ECT_11")) {
            if (y < 0) {
                return (int) y;
            } else {
                return 0;
            }
        } else {
            return 0;
        }

    }

    /**
     * Picks a Y-axis top for each key that sits one step above the data, or a fixed default when
     * the maximum is 0. Callers pass an int-truncated value, so y and ceylOfY are equal. Unknown
     * keys return y unchanged.
     */
    private float getMaxValueY(String key, float y) {
        int ceylOfY = (int) y;
        switch (key) {
            case "C_ODO":
                if (y == 0) {
                    y = 150;
                } else {
                    // Exact multiples get one extra step (60 → 90). Other values are rounded to
                    // the nearest step and then raised one step: 50 → round(1.67) = 2 → 90, and 95
                    // → 3 → 120.
                    if (ceylOfY % 30 == 0) {
                        y += 30;
                    } else {
                        y = Math.round(y / 30) * 30 + 30;
                    }
                }
                break;
            case "C_METER_ECO_INST_FUEL":
                if (y == 0) {
                    y = 70;
                } else {
                    // Fuel example: a maximum of 12.5 arrives as 12, 12 / 10 rounds to 1, giving
                    // 20.
                    if (ceylOfY % 10 == 0) {
                        y += 10;
                    } else {
                        y = Math.round(y / 10) * 10 + 10;
                    }
                }
                break;
            case "ENG_BTU_VB_11":
                if (y == 0) {
                    y = 20;
                } else {
                    // Battery example: 13 → round(6.5) = 7 → 16, and 14 → 16.
                    if (ceylOfY % 2 == 0) {
                        y += 2;
                    } else {
                        y = Math.round(y / 2) * 2 + 2;
                    }
                }
                break;
            case "ENG_BTU_ECT_11":
                if (y == 0) {
                    y = 220;
                } else {
                    // Temperature example: 90 → round(4.5) = 5 → 120.
                    if (ceylOfY % 20 == 0) {
                        y += 20;
                    } else {
                        y = Math.round(y / 20) * 20 + 20;
                    }
                }
                break;
            default:
                break;
        }
        return y;
    }

    /**
     * Lowercases the whole string and then uppercases the first character of each space-separated
     * word, so "05 MARCH" becomes "05 March".
     */
    public String formatStringDate(String input_str) {
        String[] words = input_str.toLowerCase().split(" ");
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < words.length; i++) {
            String word = words[i];

            if (i > 0 && word.length() > 0) {
                sb.append(" ");
            }

            String cap = word.substring(0, 1).toUpperCase() + word.substring(1);
            sb.append(cap);
        }
        return sb.toString();
    }

    /**
     * Required by OnChartValueSelectedListener. Selecting a value does nothing extra here, and the
     * marker is drawn by the chart.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Used as the value formatter for bar and line data. Every value is rendered as an empty
     * label, so no numbers are drawn beside the points.
     */
    public class CustomPercentFormatter extends IndexAxisValueFormatter {
        private DecimalFormat mFormat;

        public CustomPercentFormatter() {
            mFormat = new DecimalFormat("###,###,##0.0");
        }

        @Override
        public String getFormattedValue(float value) {
            return "";
        }
    }

    /**
     * Zooms the line chart so that about five units of X are visible, then animates to the right
     * end. Integer division gives count = 4 for both 20 and 24, so the zoom factor is 5 for the
     * hour view and 6 for the day view. highlightValue(null) clears any existing selection.
     */
    private void scrollChart(LineChart lineChart, int axis) {
        if (lineChart != null) {
            lineChart.zoom(0, 0, 0f, 0f);
            lineChart.getXAxis().setGranularity(1f);
            int count = axis / 5;
            if (lineChart.getData() != null) {
                lineChart.zoom(axis / count, 0f, 0f, 0f);
                lineChart.moveViewToAnimated(axis, 0f, YAxis.AxisDependency.LEFT, 1500);
            }
            lineChart.animateY(1000);
            lineChart.highlightValue(null);
            lineChart.notifyDataSetChanged();
        }
    }

    /**
     * Seconds per minute. Callers multiply it by 5, 60 or 1440 minutes to get the slot lengths.
     */
    private int getTimeUnit() {
        return 60;
    }
}
