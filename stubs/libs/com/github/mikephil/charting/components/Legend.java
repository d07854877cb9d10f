// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.components;

/** When enabled, the chart lists each data set's colour and label under the plot. */
public class Legend extends ComponentBase {
}
