// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.interfaces.datasets;

/** The data set type of bar charts (BarDataSet). */
public interface IBarDataSet {
}
