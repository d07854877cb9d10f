// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Turns axis and entry values into label text; by default up to two decimals. */
public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#.##");

    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
