// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** A chart drawing line data (LineChart), as handed to fill formatters. */
public interface LineDataProvider {
    LineData getData();
}
