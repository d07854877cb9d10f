// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Drawn by the chart at the selected entry. */
public interface IMarker {
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the entry at pixel (posX, posY) of the chart. */
    void draw(Canvas canvas, float posX, float posY);
}
