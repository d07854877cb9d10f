// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The axis a data set's values are read against. */
    public enum AxisDependency { LEFT }
}
