// Stand-in for MPAndroidChart v3.1 (com.github.PhilJay:MPAndroidChart), which no registry serves.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Draws only plain bars with one bar per entry and no stacks, so the full-bar highlight setting
 * has nothing to change.
 */
public class BarChart extends Chart<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A light grey bar the full height of the plot behind each bar. */
    public void setDrawBarShadow(boolean drawBarShadow) {
        this.drawBarShadow = drawBarShadow;
    }

    /** Value texts above the bar tops, or just inside them. */
    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
    }

    /** Bars are not stacked here, so a highlight always covers the whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    /** Widens the x range so the outer bars are shown whole. */
    public void setFitBars(boolean fitBars) {
        this.fitBars = fitBars;
        notifyDataSetChanged();
    }

    @Override
    protected float xExtension() {
        return fitBars && data != null ? data.getBarWidth() / 2 : 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        float base = py(Math.max(getAxisLeft().getAxisMinimum(), Math.min(getAxisLeft().getAxisMaximum(), 0f)));
        Entry selected = highlightedEntry();
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSet<?> set = data.getDataSet(i);
            paint.setTextSize(dp(set.getValueTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j < set.getValues().size(); j++) {
                Entry entry = set.getValues().get(j);
                float left = px(entry.getX() - half), right = px(entry.getX() + half), top = py(entry.getY() * phaseY);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                paint.setColor(set.getColor(j));
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (entry == selected && highlight.getDataSetIndex() == i) {
                    paint.setColor(set.getHighLightColor());
                    paint.setAlpha(120);
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    // Value texts are always black, where the library uses the data set's value
                    // text colour.
                    paint.setColor(Color.BLACK);
                    float y = drawValueAboveBar ? top - dp(4) : top + paint.getTextSize();
                    canvas.drawText(formatValue(set, entry.getY()), (left + right) / 2, y, paint);
                }
            }
        }
    }
}
