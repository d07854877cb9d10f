// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

/** The data set type of line charts (LineDataSet). */
public interface ILineDataSet {
}
