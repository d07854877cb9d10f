package vn.co.ralvivia.hondacrm.utils.customchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Day labels of the week charts: seven points, oldest at x = 0 and today at x = 6.
 */
public class DaysAgoValuesFormat extends ValueFormatter {
    private static final int DAYS = 7;
    private final SimpleDateFormat mFormat;

    public DaysAgoValuesFormat(String pattern) {
        mFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    }

    @Override
    public String getFormattedValue(float value) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, -(DAYS - 1 - Math.round(value)));
        return mFormat.format(day.getTime());
    }
}
