/*
 * Shows a vehicle's fuel consumption history in two bar charts and a list. The week chart has one
 * bar per record; the month chart adds separator bars, and the list shows the records in the date
 * window on screen. onCreate starts the request for the VIN from the intent, then binds the views
 * and the adapter. When the response arrives, the records are sorted by date, copied into the week
 * and month entry and item lists, and both charts are loaded from them. The x-axis label formatter
 * also tracks scrolling: while labelling, it recomputes posLow and posHigh from the viewport and
 * calls setTextDate, which rewrites the date range text and refilters the list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.adapter.ChartFuelAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.connected.model.PersonalConsumption;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;

public class PersonalFuelConsumptionActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvWeek, tvMonth, tvDateStartEnd;
    private BarChart barChart, barChartMonth;
    private RecyclerView recyclerFuel;

    ChartFuelAdapter chartFuelAdapter;
    private boolean isWeek = true;
    /**
     * Left edge of the visible x window, read by the x-axis formatter to choose the alternate date
     * form; starts at 7 and is rewritten from the viewport by onTouchChart.
     */
    private float posLow = 7;
    /**
     * Rounded right edge of the visible window; initBarData also sets it to the dataset count, 1,
     * and scrolls the chart to it.
     */
    private int posHigh = 0;
    /**
     * Window width in columns, 7 for week and 30 for month; onTouchChart clamps posLow and posHigh
     * with it and passes it to setTextDate as the range.
     */
    private int limitColumn = 7;
    private String vin;
    /**
     * Running totals of fuelLast and tripEnd over all records, reset and refilled by
     * initDataChart.
     */
    private float sumVerage = 0, sumDistance = 0;

    /**
     * Slot counter shared by the two builder loops; each loop resets it to 1 so six data slots
     * precede each separator.
     */
    private int count = 0;
    /**
     * Week bars use the record index as x, so x indexes origindataChartsWeek; month bars use the
     * slot index, which indexes origindataChartsMonth.
     */
    private ArrayList<BarEntry> originbarEntriesWeek = new ArrayList<>();
    ArrayList<PersonalConsumption> origindataChartsWeek = new ArrayList<>();
    private ArrayList<BarEntry> originbarEntriesMonth = new ArrayList<>();
    private ArrayList<PersonalConsumption> origindataChartsMonth = new ArrayList<>();
    /**
     * Pending API request, kept so onDestroy can cancel it.
     */
    private Subscription subscription;

    /**
     * The request starts before the layout is set, but its result is delivered on the main thread,
     * so it is handled after onCreate returns. By then the charts and adapter used by onSuccess
     * exist. initViews runs setUpChart on still-empty lists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent() != null)
            vin = getIntent().getStringExtra("VIN_KEY");
        callDataChart();
        setContentView(R.layout.activity_personal_fuel_consumption);
        initViews();
        setUpRccAdapter();
        setClick();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing keeps a late response from updating the views of a destroyed activity.
        if (subscription != null)
            subscription.unsubscribe();
        super.onDestroy();
    }

    /**
     * Fetches all records for the VIN on an IO thread. A successful response is sorted, turned
     * into bar entries and items, drawn, and shown in the list. An unsuccessful response only
     * hides the progress bar. A failure is logged and shown in an error popup.
     */
    private void callDataChart() {
        showProgressBar();
        subscription = apiService.getListPersonalConsumption(mTypeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<PersonalConsumption>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<PersonalConsumption>> responseData) {
                        hideProgressBar();
                        if (responseData.isSuccess()) {
                            List<PersonalConsumption> items = responseData.getData();
                            // Bar x values and list positions are assigned in this order, so index
                            // 0 is the oldest day.
                            sort(items);
                            initDataBar(items);
                            initDataChart(items);
                            setUpChart();
                            chartFuelAdapter.setNewData(origindataChartsWeek);

                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        LogUtils.e(error.getMessage());
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Sorts ascending by calendar day. Only the yyyy-MM-dd prefix of lastTime is parsed and any
     * trailing text is ignored, so records from the same day compare equal and, since
     * Collections.sort is stable, keep their response order. An unparseable date is logged and
     * also treated as equal.
     */
    private void sort(List<PersonalConsumption> items) {
        Collections.sort(items, (o1, o2) -> {
            DateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            try {
                long date = f.parse(o1.getLastTime()).getTime();
                long date1 = f.parse(o2.getLastTime()).getTime();
                Date d1 = new Date(date);
                Date d2 = new Date(date1);
                return d1.compareTo(d2);
            } catch (ParseException e) {
                LogUtils.e(e.getMessage());
            }
            return 0;
        });
    }

    /**
     * Appends, without clearing, one week bar per record at x = index with fuelLast as height,
     * then lays the same heights into the month slots.
     */
    final void initDataBar(List<PersonalConsumption> items) {

        int j = 0;
        count = 1;
        for (int i = 0; i < items.size(); i++) {
            BarEntry item = new BarEntry(i, items.get(i).getFuelLast());
            originbarEntriesWeek.add(item);
        }

        // Every seventh slot of the month chart is an empty separator bar
        for (int i = 0; i < 115; i++) {
            // count runs from 1 to 7: slots 0-5 take records, slot 6 gets the zero bar, then count
            // restarts at 1, so separators fall at x = 6, 13, 20 and so on. Of the 115 slots, 16
            // are separators, so at most 99 records reach the month chart. The loop stops once
            // every record is placed, so no separator trails the last one.
            if (count == 7) {
                count = 0;
                if (j == originbarEntriesWeek.size())
                    break;
                originbarEntriesMonth.add(new BarEntry(i, 0));
            } else {
                if (j == originbarEntriesWeek.size())
                    break;
                originbarEntriesMonth.add(new BarEntry(i, originbarEntriesWeek.get(j).getY()));
                j++;
            }
            count++;
        }
    }

    /**
     * Resets the totals but appends records to the week item list, then builds the month item list
     * slot for slot like initDataBar, so each month bar's x indexes its matching item.
     */
    final void initDataChart(List<PersonalConsumption> items) {
        int j = 0;
        count = 1;
        sumVerage = 0;
        sumDistance = 0;
        for (int i = 0; i < items.size(); i++) {
            sumVerage = sumVerage + items.get(i).getFuelLast();
            sumDistance = sumDistance + items.get(i).getTripEnd();
            origindataChartsWeek.add(items.get(i));
        }

        // Builds the month item list in step with the month bars. Once the items run out, no
        // separator placeholder is added, as in the bar loop.
        for (int i = 0; i < 115; i++) {
            if (count == 7) {
                count = 0;
                if (j == origindataChartsWeek.size())
                    break;
                // The separator item takes the date of the record after it, so setTextDate can
                // parse it when it lands at a window edge; -1 marks its trip and fuel values.
                PersonalConsumption item = new PersonalConsumption();
                item.setLastTime(origindataChartsWeek.get(j).getLastTime());
                item.setTripEnd(-1f);
                item.setFuelLast(-1f);
                origindataChartsMonth.add(item);
            } else {
                if (j == origindataChartsWeek.size())
                    break;
                origindataChartsMonth.add(origindataChartsWeek.get(j));
                j++;
            }
            count++;
        }

    }

    /**
     * Applies formatters, data and styling to both charts, with 7 columns in view for week and 30
     * for month. It is called once from initViews on empty lists and again after the data arrives,
     * when initBarData takes its update branch; bar width is fixed at the first call.
     */
    final void setUpChart() {
        getNameLableChart(barChart, origindataChartsWeek);
        getNameLableChart(barChartMonth, origindataChartsMonth);
        initBarData(barChart, originbarEntriesWeek, origindataChartsWeek, 7);
        initBarData(barChartMonth, originbarEntriesMonth, origindataChartsMonth, 30);
        configViewBarChart(barChart);
        configViewBarChart(barChartMonth);
    }

    /**
     * Hides the description, legend and right axis, disables scaling and double-tap zoom, and
     * draws white dashed grid lines on the left and bottom axes.
     */
    private void configViewBarChart(BarChart barChart) {
        barChart.getDescription().setEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawGridBackground(false);
        barChart.getXAxis().setAxisLineWidth(1.1f);
        barChart.getAxisLeft().setAxisLineWidth(1.1f);
        barChart.animateY(500);
        Legend legend = barChart.getLegend();
        legend.setEnabled(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(true);
        barChart.setScaleEnabled(false);
        barChart.getAxisLeft().setTextColor(Color.WHITE);
        barChart.getXAxis().setTextColor(Color.WHITE);

        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.getAxisLeft().setDrawLabels(true);
        barChart.getAxisLeft().setDrawAxisLine(true);
        barChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        barChart.getAxisLeft().setAxisLineColor(getResources().getColor(R.color.white));
        barChart.getAxisLeft().setGridColor(getResources().getColor(R.color.white));

        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.getXAxis().setDrawGridLines(true);
        barChart.getXAxis().setDrawLabels(true);
        barChart.getXAxis().setDrawAxisLine(true);
        barChart.getXAxis().enableGridDashedLine(10f, 10f, 0f);
        barChart.getXAxis().setAxisLineColor(getResources().getColor(R.color.white));
        barChart.getXAxis().setGridColor(getResources().getColor(R.color.white));

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * A chart that already holds a dataset gets its entries replaced and is notified. Otherwise a
     * white dataset without value labels is created, bar width comes from isWeek, and posHigh is
     * set to the dataset count. Above 10 items the chart is zoomed so about range columns fill the
     * view; for 70 records and range 7 the x scale minimum is 10.
     */
    private void initBarData(BarChart barChart, ArrayList<BarEntry> originbarEntries, ArrayList<PersonalConsumption> origindataCharts, int range) {
        BarDataSet barDataSet;
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            barDataSet = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet.setValues(originbarEntries);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            barDataSet = new BarDataSet(originbarEntries, "");
            barDataSet.setColors(new int[]{Color.WHITE});
            barDataSet.setDrawValues(false);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            barChart.setData(data);
            if (isWeek)
                data.setBarWidth(0.25f);
            else
                data.setBarWidth(0.5f);
            barChart.setFitBars(true);
            posHigh = dataSets.size();
        }

        if (origindataCharts.size() > 10) {
            barChart.setVisibleXRangeMinimum(range);
            barChart.setScaleMinima(origindataCharts.size() / (float) range, 1.0f);
            barChart.moveViewToX(posHigh);
        }
        barDataSet.setHighLightColor(Color.WHITE);
        // The highest visible item's date goes in as start and the lowest's as end; setTextDate
        // counts its window back from the second argument.
        if(origindataCharts.size() >1 )
            setTextDate(origindataCharts.get((int) barChart.getHighestVisibleX()).getLastTime(), origindataCharts.get((int) barChart.getLowestVisibleX()).getLastTime(), range);
        barChart.animateY(500);
    }

    /**
     * Takes the date part of end and counts back 30 days when range is above 20, or 7 days
     * otherwise, giving a window of 31 or 8 calendar days counting both ends. The header shows
     * both ends through DateTimeUtils, and the adapter gets the week records inside the window.
     * end and every item date must match yyyy-MM-dd HH:mm:ss or LocalDate.parse throws.
     */
    private void setTextDate(String start, String end, int range) {
        // Create a formatter with the desired pattern
        DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

        // Parse the timestamp string into a LocalDate object
        LocalDate localDate = LocalDate.parse(end, fmt);
        LocalDate preDate = localDate.minusDays(30);
        String stDate;
        // Month callers pass 30 and week callers 7; initViews passes the record count, so there
        // more than 20 records selects the 30-day window.
        if(range>20) {
            // Month and day are not zero-padded here, so the third day of month 4 gives the text
            // -4-3.
            stDate = preDate.getYear() + "-"
                    + preDate.getMonthValue() + "-"
                    + preDate.getDayOfMonth() + " 00:00:00";
        }else{
            preDate = localDate.minusDays(7);
            stDate = preDate.getYear() + "-"
                    + preDate.getMonthValue() + "-"
                    + preDate.getDayOfMonth() + " 00:00:00";
        }
        List<PersonalConsumption> list = new ArrayList<>();
        tvDateStartEnd.setText(DateTimeUtils.convertDatePersonalConsumption(stDate, false) + "-"
                + DateTimeUtils.convertDatePersonalConsumption(end, true));
        if (origindataChartsWeek != null) {
            list.clear();
            for (PersonalConsumption item : origindataChartsWeek) {
                LocalDate parse = LocalDate.parse(item.getLastTime(), fmt);
                // Both bounds are inclusive, so a record dated exactly on the start or end day is
                // kept.
                if (parse.compareTo(preDate) >= 0 && parse.compareTo(localDate) <= 0)
                    list.add(item);
            }
            chartFuelAdapter.setNewData(list);
        }
    }

    /**
     * Configures both axes of one chart; the x formatter closes over the given item list, so its
     * labels and onTouchChart always read that list.
     */
    private void getNameLableChart(BarChart barChart, ArrayList<PersonalConsumption> origindataCharts) {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMax(0.5f);
        xAxis.setSpaceMin(0.5f);
        xAxis.setDrawGridLines(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(getResources().getColor(R.color.white));
        xAxis.setGridColor(getResources().getColor(R.color.white));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only integer x values inside the list get a label; fractional ticks, x past the
                // end and items whose lastTime equals the string -1.0 stay blank.
                int temp = (int) value;
                if (value != temp || value >= origindataCharts.size() || origindataCharts.get(temp).getLastTime().equals(String.valueOf(-1f))) {
                    return "";
                }
                // Columns near posLow get DateTimeUtils' true form when the chart has more than 10
                // items or x is 0. The week window is (posLow-0.5, posLow+1) and the month window
                // is within 2.5 of posLow; with posLow 7 that means x = 7 for week and x = 5 to 9
                // for month.
                if ((temp > posLow - 0.5 && temp < posLow + 1 && isWeek) || (temp > posLow - 2.5 && temp < posLow + 2.5 && !isWeek)) {
                    if (origindataCharts.size() > 10) {
                        return DateTimeUtils.getDateWithLong(origindataCharts.get(temp).getLastTime(), true);
                    } else if (Math.round(value) == 0) {
                        return DateTimeUtils.getDateWithLong(origindataCharts.get(temp).getLastTime(), true);
                    } else {
                        return DateTimeUtils.getDateWithLong(origindataCharts.get(temp).getLastTime(), false);
                    }
                } else {
                    // Every other label calls onTouchChart, so each redraw after scrolling
                    // refreshes posLow, posHigh, the date text and the list from the current
                    // viewport, once per such label.
                    onTouchChart(barChart, origindataCharts);
                    return DateTimeUtils.getDateWithLong(origindataCharts.get(temp).getLastTime(), false);
                }
            }
        });

        YAxis yAxis = barChart.getAxisLeft();
        yAxis.setAxisMinimum(0f);
        yAxis.setSpaceMax(0.5f);
        yAxis.setSpaceMin(0.5f);
        yAxis.setDrawGridLines(true);
        yAxis.setAxisLineColor(getResources().getColor(R.color.white));
        yAxis.setGridColor(getResources().getColor(R.color.white));
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero is shown bare; other ticks are truncated to an int, so 12.8 shows as 12 Km/
                // L.
                if (value == 0)
                    return "0";
                return (int) value + " Km/ L";
            }
        });
    }

    /**
     * Binds views and draws the still-empty charts; the date text is set here only when the week
     * list already holds more than one record.
     */
    private void initViews() {
        setTitleHeader(getString(R.string.personal_fuel_consumption));
        tvWeek = findViewById(R.id.tvWeek);
        tvMonth = findViewById(R.id.tvMonth);
        tvDateStartEnd = findViewById(R.id.tvDateStartEnd);
        recyclerFuel = findViewById(R.id.recyclerFuel);
        barChart = findViewById(R.id.barChart);
        barChartMonth = findViewById(R.id.barChartMonth);

        setUpChart();
        if(origindataChartsWeek.size() >1 )
            setTextDate(origindataChartsWeek.get(origindataChartsWeek.size() - 1).getLastTime(),
                    origindataChartsWeek.get(0).getLastTime(),
                origindataChartsWeek.size());
    }

    /**
     * The adapter is created with origindataChartsWeek; onSuccess and setTextDate later replace
     * its data through setNewData.
     */
    private void setUpRccAdapter() {
        chartFuelAdapter = new ChartFuelAdapter(origindataChartsWeek);
        recyclerFuel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerFuel.setAdapter(chartFuelAdapter);
    }

    private void setClick() {
        tvMonth.setOnClickListener(this);
        tvWeek.setOnClickListener(this);
    }

    /**
     * Clamps the visible x range to the item list: posLow into [0, size - limitColumn] and posHigh
     * into [limitColumn, size - 1], with the later checks winning when the list is shorter than
     * limitColumn. For 20 items, limit 7 and a visible range of 15.4 to 21.6, posLow becomes 13
     * and posHigh 19.
     */
    private void onTouchChart(BarChart barChart, ArrayList<PersonalConsumption> origindataCharts) {
        posLow = barChart.getLowestVisibleX();
        posHigh = Math.round(barChart.getHighestVisibleX());
        if (posLow > origindataCharts.size() - limitColumn)
            posLow = origindataCharts.size() - limitColumn;
        else if (posLow < 0)
            posLow = 0;

        if (posHigh < limitColumn) {
            posHigh = limitColumn;
        } else if (posHigh >= origindataCharts.size()) {
            posHigh = origindataCharts.size() - 1;
        }
        if (posLow < 0)
            posLow = 0;
        if (posHigh > origindataCharts.size() - 1) {
            posHigh = origindataCharts.size() - 1;
        }
        // The higher index is passed as end, so the window counts back from the rightmost visible
        // record.
        setTextDate(origindataCharts.get(Math.round(posLow)).getLastTime(), origindataCharts.get(posHigh).getLastTime(), limitColumn);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvWeek:
                eventClickChangeTime(true);
                break;
            case R.id.tvMonth:
                eventClickChangeTime(false);
                break;
        }
    }

    /**
     * Neither chart is rebuilt here; isWeek only changes the label window in the formatters, and
     * limitColumn the clamp in onTouchChart.
     */
    private void eventClickChangeTime(boolean isWeek) {
        this.isWeek = isWeek;
        setBgAndColorText();
        setVisibilityChart();
    }

    private void setVisibilityChart() {
        if (isWeek) {
            barChart.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the hidden chart's layout space.
            barChartMonth.setVisibility(View.INVISIBLE);
            barChart.animateY(500);
        } else {
            barChart.setVisibility(View.INVISIBLE);
            barChartMonth.setVisibility(View.VISIBLE);
            barChartMonth.animateY(500);
        }
    }

    /**
     * The selected tab gets a white background and black text, the other red with white text;
     * limitColumn is set to 7 or 30 to match the chart widths used in setUpChart.
     */
    private void setBgAndColorText() {
        if (isWeek) {
            limitColumn = 7;
            tvWeek.setTextColor(Color.BLACK);
            tvMonth.setTextColor(Color.WHITE);
            tvWeek.setBackgroundColor(Color.WHITE);
            tvMonth.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
        } else {
            limitColumn = 30;
            tvWeek.setTextColor(Color.WHITE);
            tvMonth.setTextColor(Color.BLACK);
            tvWeek.setBackgroundColor(ContextCompat.getColor(this, R.color.red));
            tvMonth.setBackgroundColor(Color.WHITE);
        }

    }
}
