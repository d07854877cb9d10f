package vn.co.ralvivia.hondacrm.utils.customchart;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * A chart value with its unit, e.g. "1,250 Km" or "12.6 V".
 */
public class MyValueFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.#");
    private final String mSuffix;

    /** suffix: the unit, with its leading space (" Km"). */
    public MyValueFormatter(String suffix) {
        mSuffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + mSuffix;
    }
}
