package vn.co.ralvivia.hondacrm.utils.customchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Time labels of the hour and day charts: the x value is the index of its time (epoch seconds) in
 * the list; values outside the list get no label.
 */
public class DateValueFormatter extends ValueFormatter {
    private final List<Long> mTimes;
    private final SimpleDateFormat mFormat;

    public DateValueFormatter(List<Long> times, String pattern) {
        mTimes = times;
        mFormat = new SimpleDateFormat(pattern, Locale.getDefault());
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (mTimes == null || index < 0 || index >= mTimes.size()) {
            return "";
        }
        return mFormat.format(mTimes.get(index) * 1000L);
    }
}
