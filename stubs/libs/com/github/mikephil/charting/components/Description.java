// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.components;

/** The chart's description text; none is set here, so an enabled description shows nothing. */
public class Description extends ComponentBase {
}
