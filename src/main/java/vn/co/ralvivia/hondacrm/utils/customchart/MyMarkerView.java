/*
 * Builds the bubble once in the constructor. A rounded rectangle in the given colour goes behind
 * the layout's indicator_container, or behind the text when the layout has none. On each highlight
 * the text is filled from the shared MyValueFormatter.
 */
package vn.co.ralvivia.hondacrm.utils.customchart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import vn.co.ralvivia.hondacrm.R;

/**
 * The bubble over a selected chart point: its value with the chart's unit, on the chart's colour.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;
    private final MyValueFormatter mFormatter;

    public MyMarkerView(Context context, int layoutResource, int color, MyValueFormatter formatter) {
        super(context, layoutResource);
        mFormatter = formatter;
        // The layout must contain tv_content, or the next line throws.
        tvContent = findViewById(R.id.tv_content);
        tvContent.setTextColor(Color.WHITE);
        View container = findViewById(R.id.indicator_container);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(color);
        // A 4dp radius converted to pixels; at density 2.0 the radius is 8px.
        bubble.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        (container != null ? container : tvContent).setBackground(bubble);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(mFormatter.getFormattedValue(e.getY()));
        // The text is set before super, which measures and lays out the marker so the bubble fits
        // the new text.
        super.refreshContent(e, highlight);
    }
}
