// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Look and range of an axis. Widths are in dp. */
public abstract class AxisBase extends ComponentBase {
    private float axisLineWidth = 1f;
    private int textColor = Color.BLACK;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean drawAxisLine = true;
    private DashPathEffect gridDashPathEffect;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.rgb(220, 220, 220);
    private float spaceMin;
    private float spaceMax;
    private ValueFormatter valueFormatter;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private float customMinimum = Float.NaN;
    private float customMaximum = Float.NaN;
    private float axisMinimum;
    private float axisMaximum;

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float axisLineWidth) {
        this.axisLineWidth = axisLineWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean drawLabels) {
        this.drawLabels = drawLabels;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    /** Grid lines become dashes of lineLength, then spaceLength, starting at phase (pixels). */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int axisLineColor) {
        this.axisLineColor = axisLineColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    /** Room in axis units left below the smallest value when the minimum is automatic. */
    public void setSpaceMin(float spaceMin) {
        this.spaceMin = spaceMin;
    }

    /** Room in axis units left above the largest value when the maximum is automatic. */
    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    /** Null means the default number format. */
    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getGranularity() {
        return granularity;
    }

    /** The smallest step between labels; setting it turns the limit on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean granularityEnabled) {
        this.granularityEnabled = granularityEnabled;
    }

    /** About how many labels the axis shows. */
    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setAxisMinimum(float min) {
        customMinimum = min;
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        customMaximum = max;
        axisMaximum = max;
    }

    /** The set minimum, or the one computed from the data at the last layout of the chart. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range from the data bounds, keeping set limits; an empty range is widened by 1. */
    public void calculate(float dataMin, float dataMax) {
        axisMinimum = Float.isNaN(customMinimum) ? dataMin - spaceMin : customMinimum;
        axisMaximum = Float.isNaN(customMaximum) ? dataMax + spaceMax : customMaximum;
        if (axisMaximum <= axisMinimum) {
            if (Float.isNaN(customMaximum)) {
                axisMaximum = axisMinimum + 1;
            } else {
                axisMinimum = axisMaximum - 1;
            }
        }
    }
}
